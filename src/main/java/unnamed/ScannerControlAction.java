/*
 * Runs one of four scanner screen actions, chosen by mode, against a scanner activity and a
 * Compose MutableState. Modes 0 and 1 flip a Boolean held in the state, and mode 1 also switches
 * the torch. Mode 2 stores 2 and sets zoom to 1.0, and any other mode stores 3 and sets zoom to
 * 2.0. Camera calls happen only when the activity holds a non-null Camera whose CameraControl is
 * non-null.
 */
package unnamed;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.compose.runtime.MutableState;

import com.outsystems.plugins.barcode.view.OSBARCScannerActivity;

public final class ScannerControlAction extends LambdaBase implements ZeroArgFunction {

    /**
     * Selects the action: 0, 1, 2, or any other value for the fallback action.
     */
    public final byte mode;

    public final OSBARCScannerActivity activity;

    public final MutableState state;

    public ScannerControlAction(OSBARCScannerActivity oSBARCScannerActivity, MutableState mutableState, byte b) {
        super(0);
        this.mode = b;
        this.activity = oSBARCScannerActivity;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        UnitValue unitValue = UnitValue.INSTANCE;
        OSBARCScannerActivity oSBARCScannerActivity = this.activity;
        MutableState mutableState = this.state;
        switch (b) {
            case 0:
                // Inverts the activity's E field, then the Boolean in the state; the state must
                // hold a Boolean here, or the cast throws.
                oSBARCScannerActivity.E = !oSBARCScannerActivity.E;
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unitValue;
            case 1:
                try {
                    Camera camera = oSBARCScannerActivity.z;
                    if (camera != null) {
                        CameraControl cameraControl = camera.getCameraControl();
                        if (cameraControl != null) {
                            // The torch is set to the inverse of the current state value, and the
                            // state is flipped afterward, so the two agree once both steps
                            // succeed.
                            cameraControl.enableTorch(!((Boolean) mutableState.getValue()).booleanValue());
                        }
                    }
                    mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                } catch (Exception e) {
                    // Any exception is caught and its message read and dropped. If enableTorch
                    // throws, the state is left unflipped.
                    e.getMessage();
                }
                return unitValue;
            case 2:
                // Stores an Integer in the state even when no camera is available; only the zoom
                // call is skipped.
                mutableState.setValue(2);
                Camera camera = oSBARCScannerActivity.z;
                if (camera != null) {
                    CameraControl cameraControl = camera.getCameraControl();
                    if (cameraControl != null) {
                        cameraControl.setZoomRatio(1.0f);
                    }
                }
                return unitValue;
            default:
                // Any mode value other than 0 to 2 ends up here, storing 3 and asking for 2.0
                // zoom.
                mutableState.setValue(3);
                Camera camera2 = oSBARCScannerActivity.z;
                if (camera2 != null) {
                    CameraControl cameraControl2 = camera2.getCameraControl();
                    if (cameraControl2 != null) {
                        cameraControl2.setZoomRatio(2.0f);
                    }
                }
                return unitValue;
        }
    }
}
