package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;

/** Kotlin's checks that a value is a function of the expected arity. */
public final class TypeCheckUtils {
    private TypeCheckUtils() {
    }

    public static Object checkArity(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    public static Object cast(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
