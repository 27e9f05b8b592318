package unnamed;

import androidx.camera.camera2.pipe.FrameInfo;
import androidx.camera.camera2.pipe.FrameNumber;

/** A FrameObserver that records frame infos and frame numbers. */
public interface FrameRecorder extends FrameObserver {
    void record(FrameInfo info);

    void record(FrameNumber number);
}
