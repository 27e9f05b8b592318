/*
 * Turns a set of providers into a set of their values the first time get is called, then serves
 * that same result as a read-only view on every later call.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LazySetSupplier implements Provider3 {

    public volatile Set providers = null;

    public volatile Set values = null;

    @Override
    public final Object get() {
        // Double-checked locking: the volatile values field is written only after the set is full,
        // so no reader sees it half filled; providers must be set before the first call and is
        // cleared to null once it has been read.
        if (this.values == null) {
            synchronized (this) {
                if (this.values == null) {
                    Set filled = Collections.newSetFromMap(new ConcurrentHashMap());
                    synchronized (this) {
                        Iterator iterator = this.providers.iterator();
                        while (iterator.hasNext()) {
                            filled.add(((Provider3) iterator.next()).get());
                        }
                        this.providers = null;
                    }
                    this.values = filled;
                }
            }
        }
        return Collections.unmodifiableSet(this.values);
    }
}
