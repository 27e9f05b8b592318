package unnamed;

/** The device policy and keyguard services that DeviceSecurityState reads. */
public final class SystemServices {
    public final Object devicePolicyManager;
    public final Object keyguardManager;

    public SystemServices(Object devicePolicyManager, Object keyguardManager) {
        this.devicePolicyManager = devicePolicyManager;
        this.keyguardManager = keyguardManager;
    }
}
