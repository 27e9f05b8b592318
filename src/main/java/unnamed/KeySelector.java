package unnamed;

import kotlin.jvm.functions.Function1;

/** The install time bundles are ordered by: of a PackageManifest (kind 10) or of a (dir, manifest) ValuePair (kind 11). */
public final class KeySelector implements Function1<Object, Long> {
    public final byte kind;

    public KeySelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public Long invoke(Object item) {
        PackageManifest manifest = this.kind == 11 ? (PackageManifest) ((ValuePair) item).second : (PackageManifest) item;
        return manifest.installedAt;
    }
}
