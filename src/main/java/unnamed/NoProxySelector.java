/*
 * ProxySelector singleton that routes every non-null URI directly. select returns a one-element
 * list holding Proxy.NO_PROXY, and connectFailed ignores failures.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override
    public final void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
    }

    @Override
    public final List select(URI uri) {
        if (uri != null) {
            return CollectionsKt.listOf(Proxy.NO_PROXY);
        } else {
            // A null uri is reported through Preconditions2. null is returned only if that call
            // comes back without throwing.
            Preconditions2.reportNullArgument("uri must not be null");
            return null;
        }
    }
}
