package com.app.capacitor;

/** A guard value for UiHelper's wrappers: positive, so they run. */
public class OpaqueGuard {
    /** Negative, so UiHelper.gateCheck() is positive (1). */
    public static int seed = -70;

    public static int level() {
        // With seed at -70 this returns 322.
        return 0xfffffef8 ^ seed;
    }
}
