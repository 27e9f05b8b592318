/*
 * Keeps an Android ContentResolver in a final field, stored as given.
 */
package unnamed;

import android.content.ContentResolver;

public final class ResolverHolder {
    public final ContentResolver resolver;

    public ResolverHolder(final ContentResolver resolver) {
        this.resolver = resolver;
    }
}
