/*
 * Stand-in for the AnyThink ad SDK, which is not served. It loads nothing and shows nothing:
 * every load reports no fill, no ad is ever ready, and no reward is ever granted.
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

    /** The error every load of this stand-in reports. */
    static AdError noFill() {
        return new AdError("4001", "No fill: the ad SDK is not part of this build");
    }
}
