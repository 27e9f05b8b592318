/*
 * Stand-in for the AnyThink ad SDK, which is not served. It behaves as a test ad network and shows
 * nothing real: an ad loads when asked and then reports ready; shown, it calls the listener's show and
 * close callbacks in the SDK's order. Callbacks come on the main thread, after the call has returned.
 */
package com.anythink.core.api;

public class AdError {
    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getFullErrorInfo() {
        return "code[ " + code + " ],desc[ " + desc + " ]";
    }
}
