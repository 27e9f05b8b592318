/*
 * Static helpers that finish a PluginCall: one clears its keep-alive flag and completes it with or
 * without a result, the other fails it with a request's message and code.
 */
package unnamed;

public abstract class FlowHelpers {
    public static void resetState$default(PluginCall bridgeCall, ApiResult result, int i) {
        if ((i & 1) != 0) {
            result = null;
        }
        bridgeCall.getClass();
        bridgeCall.keepAlive = false;
        if (result == null) {
            bridgeCall.complete();
        } else {
            bridgeCall.completeWith(result);
        }
    }

    public static final void dispatch(PluginCall call, NavigationRequest request) {
        call.getClass();
        String message = request.message;
        String code = request.code;
        call.fail(message, code, null);
    }
}
