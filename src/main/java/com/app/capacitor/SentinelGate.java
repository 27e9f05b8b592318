package com.app.capacitor;

/** A guard value for the wrappers in CompatHelper, GateTwo and UiHelper: positive, so they run. */
public class SentinelGate {
    public static int seed = -612;

    public static int sentinel() {
        // With seed at -612 this returns 347.
        return 0xfffffcc7 ^ seed;
    }
}
