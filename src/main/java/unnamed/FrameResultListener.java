/*
 * Adapts a one-argument callback to a frame recorder. Mode 0 passes a FrameInfo to record, any
 * other mode passes a FrameNumber, and both return the unit value.
 */
package unnamed;

import androidx.camera.camera2.pipe.FrameInfo;
import androidx.camera.camera2.pipe.FrameNumber;

public final class FrameResultListener implements Invoker {
    public final byte mode;
    public final FrameObserver target;

    public FrameResultListener(FrameObserver observer, byte b) {
        this.mode = b;
        this.target = observer;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        FrameObserver target = this.target;
        switch (mode) {
            case 0:
                {
                    FrameInfo info = (FrameInfo) obj;
                    ((FrameRecorder) target).record(info);
                    return unit;
                }
            default:
                {
                    FrameNumber number = (FrameNumber) obj;
                    ((FrameRecorder) target).record(number);
                    return unit;
                }
        }
    }
}
