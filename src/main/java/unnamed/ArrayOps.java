package unnamed;

import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;

/** The Kotlin array functions NativeApiClient calls, handed on to kotlin.collections. */
public final class ArrayOps {
    public static <T> Set<T> setOf(T[] elements) {
        return SetsKt.setOf(elements);
    }

    public static byte[] copyOfRange(byte[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    public static Byte getOrNull(int index, byte[] array) {
        return ArraysKt.getOrNull(array, index);
    }
}
