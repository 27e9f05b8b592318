/*
 * Turns the outcome of one finished API call into a report for ApiManager. onComplete maps the
 * task to a status code and sub-code, and decides from the config snapshot, plus a RetryRule from
 * findRetryRule where one applies, whether timing figures are included. It then posts a
 * ReportMessage to the manager's handler. Nothing is posted when the manager is not ready, the
 * snapshot is disabled, the key has no client state, the connection is of another type, or no rule
 * matches.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.gms.common.api.Status;

public final class ResultReporter implements CompletionListener {
    public final ApiManager client;
    public final short requestId;
    public final ClientKey key;
    public final long timeoutMs;
    public final long timestamp;

    public ResultReporter(ApiManager client, int requestId, ClientKey apiProvider, long timeToWaitMs, long startTimeMs) {
        this.client = client;
        // Only the low 16 bits are kept, so an id of 70000 is stored as 4464, and ids from 32768
        // to 65535 become negative.
        this.requestId = (short) requestId;
        this.key = apiProvider;
        this.timeoutMs = timeToWaitMs;
        this.timestamp = startTimeMs;
    }

    /** Returns the rule if it is enabled, applies to the given id and the attempt count is below its limit; else null. */
    public static RetryRule findRetryRule(ClientState state,
            com.google.android.gms.common.internal.a connection, int messageId) {
        ConnectionInfo connData = connection.u;
        RetryRule rule = connData == null ? null : connData.retryRule;
        if (rule == null || !rule.enabled) return null;
        int[] retryCodes = rule.retryCodes;
        // When retryCodes is present it is the only list consulted and skipCodes is ignored; for
        // example, retryCodes {3, 7} with messageId 5 returns null.
        if (retryCodes != null) {
            boolean matched = false;
            for (int code : retryCodes) {
                if (code == messageId) { matched = true; break; }
            }
            if (!matched) return null;
        } else {
            int[] skipCodes = rule.skipCodes;
            if (skipCodes != null) {
                for (int code : skipCodes) {
                    if (code == messageId) return null;
                }
            }
        }
        // With maxAttempts 3, the rule is returned for attempts 0 to 2 and null from 3 on.
        return state.attempts < rule.maxAttempts ? rule : null;
    }

    @Override
    public final void onComplete(CompletedTask nativeResult) {
        ApiManager manager = this.client;
        if (!manager.isReady()) {
            return;
        }
        ConfigSnapshot c = (ConfigSnapshot) ConfigHolder3.get().value;
        if (c != null && !c.enabled) {
            return;
        }
        ClientKey api = this.key;
        ClientState clientState = (ClientState) manager.clients.get(api);
        if (clientState != null) {
            if (clientState.connection instanceof com.google.android.gms.common.internal.a) {
                long timeToWaitMs = this.timeoutMs;
                // Timing can only be reported for a positive wait. The config can turn it off
                // through &=, and a matching retry rule below replaces the decision.
                boolean allowRetry = timeToWaitMs > 0;
                short state = clientState.connection.p;
                int maxRetries;
                int delayMs;
                int maxAttempts;
                if (c != null) {
                    allowRetry &= c.allowRetry;
                    delayMs = c.delayMs;
                    maxRetries = c.retries;
                    maxAttempts = c.samplePercent;
                    // The rule check applies only when a config exists, connection.u is set and
                    // m() is false; if no rule matches, the whole report is dropped.
                    if (clientState.connection.u != null && !clientState.connection.m()) {
                        RetryRule rule = findRetryRule(clientState, clientState.connection, this.requestId);
                        if (rule == null) return;
                        allowRetry = rule.allowRetry && timeToWaitMs > 0;
                        maxRetries = rule.maxAttempts;
                    }
                } else {
                    // Without a config snapshot these fixed values are used, and allowRetry
                    // depends only on the wait.
                    delayMs = 5000;
                    maxAttempts = 0;
                    maxRetries = 100;
                }
                int statusCode;
                int subCode = 0;
                // Success gives 0 with sub-code 0, and cancellation gives 100 with -1. A
                // StatusException gives status.a with the dialog host's errorCode, or -1 when d is
                // null. Any other failure gives 101 with -1.
                if (nativeResult.isSuccess()) {
                    statusCode = 0;
                } else if (nativeResult.canceled) {
                    subCode = -1;
                    statusCode = 100;
                } else {
                    Exception exception = nativeResult.getException();
                    if (exception instanceof StatusException) {
                        StatusException statusException = (StatusException) exception;
                        Status status = statusException.status;
                        statusCode = status.a;
                        DialogHost dialogHost = status.d;
                        subCode = dialogHost != null ? dialogHost.errorCode : -1;
                    } else {
                        statusCode = 101;
                        subCode = -1;
                    }
                }

                int elapsedMs = -1;
                long currentTimeMs;
                // When timing is not allowed, the wait and the wall-clock time are zeroed and
                // elapsedMs stays -1.
                if (allowRetry) {
                    long startTimeMs = this.timestamp;
                    currentTimeMs = System.currentTimeMillis();
                    // timestamp must come from elapsedRealtime for this difference to hold; the
                    // int cast wraps for gaps above Integer.MAX_VALUE ms, about 24.8 days.
                    elapsedMs = (int) (SystemClock.elapsedRealtime() - startTimeMs);
                } else {
                    timeToWaitMs = 0;
                    currentTimeMs = 0;
                }
                ReportEntry entry = new ReportEntry(this.requestId, statusCode, subCode,
                        timeToWaitMs, currentTimeMs, null, null, state, elapsedMs);
                ReportMessage message = new ReportMessage(entry, maxAttempts, delayMs, maxRetries);
                // Message what 18 carries the ReportMessage as its obj; it is handled on the
                // handler's thread, not here.
                manager.handler.sendMessage(manager.handler.obtainMessage(18, message));
            }
        }
    }
}
