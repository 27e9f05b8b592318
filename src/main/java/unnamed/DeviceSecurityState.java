/*
 * Reads one device security fact from the services held in a SystemServices holder, chosen by
 * kind. Kind 0 maps the storage encryption status to a lowercase label; any other kind reports
 * whether the keyguard is secured.
 */
package unnamed;

import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;

public final class DeviceSecurityState extends LambdaBase implements ZeroArgFunction {
    public final byte kind;
    public final SystemServices holder;

    public DeviceSecurityState(SystemServices holder, byte kind) {
        super(0);
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                DevicePolicyManager devicePolicyManager = (DevicePolicyManager) holder.devicePolicyManager;

                // Status 4, like any code not listed here, falls to the default and yields an
                // empty string.
                return switch (devicePolicyManager.getStorageEncryptionStatus()) {
                    /* ENCRYPTION_STATUS_UNSUPPORTED */
                    case 0 -> "unsupported";
                    /* ENCRYPTION_STATUS_INACTIVE */
                    case 1 -> "inactive";
                    /* ENCRYPTION_STATUS_ACTIVATING */
                    case 2 -> "activating";
                    /* ENCRYPTION_STATUS_ACTIVE */
                    case 3 -> "active";
                    /* ENCRYPTION_STATUS_ACTIVE_PER_USER */
                    case 5 -> "active_per_user";
                    default -> "";
                };
            }
            default: {
                KeyguardManager keyguardManager = (KeyguardManager) holder.keyguardManager;

                // The boolean is boxed, so invoke returns a String for kind 0 and a Boolean
                // otherwise.
                return keyguardManager.isKeyguardSecure();
            }
        }
    }
}
