package unnamed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/** Orders by the selector's key, largest first (Kotlin's compareByDescending): the newest install comes first. */
public final class ManifestComparator implements Comparator<Object> {
    public final Function1<Object, ? extends Comparable<?>> selector;
    public final byte kind;

    public ManifestComparator(Function1<Object, ? extends Comparable<?>> selector, byte kind) {
        this.selector = selector;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(this.selector.invoke(b), this.selector.invoke(a));
    }
}
