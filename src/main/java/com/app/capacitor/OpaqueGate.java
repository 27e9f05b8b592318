package com.app.capacitor;

/** A guard value for the wrappers in CompatHelper, GateTwo and UiHelper: positive, so they run. */
public class OpaqueGate {
    public static int seed = -845;

    public static int gate() {
        // With seed at -845 this returns 402.
        return 0xfffffd21 ^ seed;
    }
}
