package com.app.capacitor;

/** A guard value for the wrappers in CompatHelper, GateTwo and UiHelper: positive, so they run. */
public class CheckGate {
    public static int seed = -531;

    public static int check() {
        // With seed at -531 this returns 275.
        return 0xfffffcfe ^ seed;
    }
}
