package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null-safe equality tests, as Kotlin's == compiles them (Intrinsics.areEqual).
 */
public final class StringMatcher {
    private StringMatcher() {
    }

    public static boolean matches(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalsNullSafe(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
