package com.app.capacitor;

/** A guard value for the wrappers in CompatHelper, GateTwo and UiHelper: positive, so they run. */
public class OpaqueFlag {
    public static int seed = -377;

    public static int flag() {
        // With seed at -377 this returns 129.
        return 0xfffffe06 ^ seed;
    }
}
