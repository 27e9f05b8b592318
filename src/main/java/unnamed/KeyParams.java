package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** A value built by its initializer on first use, then kept. */
public final class KeyParams {
    private final Lazy<Object> value;

    public KeyParams(Function0<?> initializer) {
        this.value = LazyKt.lazy((Function0<Object>) initializer);
    }

    public Object getValue() {
        return value.getValue();
    }
}
