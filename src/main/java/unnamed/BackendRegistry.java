/*
 * Creates backends by name on first request and caches them. getBackend returns a cached backend
 * when there is one; otherwise it asks the factory source for a factory, builds the backend from
 * the context and the two time sources held by the QrCodeReader, and stores it under the name. The
 * whole lookup runs inside the registry's monitor, so concurrent callers asking for one name share
 * one instance.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class BackendRegistry {
    public final SystemServices backendFactories;
    public final QrCodeReader creationContext;
    public final HashMap backendCache = new HashMap();

    public BackendRegistry(Context context, QrCodeReader qrCodeReader) {
        this.backendFactories = new SystemServices((Object) context);
        this.creationContext = qrCodeReader;
    }

    public final Backend getBackend(String backendName) {
        synchronized (this) {
            if (this.backendCache.containsKey(backendName)) {
                return (Backend) this.backendCache.get(backendName);
            }
            CctBackendFactory factory = this.backendFactories.getFactory(backendName);
            // An unknown name returns null and caches nothing, so each later request repeats the
            // factory lookup.
            if (factory == null) {
                return null;
            }
            QrCodeReader qrCodeReader = this.creationContext;
            Context context = (Context) qrCodeReader.matrix;
            Backend backend = factory.create(new BackendContext(context, (TimeSource) qrCodeReader.copy, (TimeSource) qrCodeReader.version, backendName));
            this.backendCache.put(backendName, backend);
            return backend;
        }
    }
}
