/*
 * Stand-in for the AnyThink ad SDK, which is not served. It behaves as a test ad network and shows
 * nothing real: an ad loads when asked and then reports ready; shown, it calls the listener's show and
 * close callbacks in the SDK's order. Callbacks come on the main thread, after the call has returned.
 */
package com.anythink.splashad.api;

public interface IATSplashEyeAd {
    void destroy();
}
