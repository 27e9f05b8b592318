/*
 * Checks at runtime that a value is an instance of a Kotlin class reference, and otherwise throws
 * ClassCastException naming the class's qualified name.
 */
package unnamed;

import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KClass;

public abstract class CastChecker {
    public static final void checkCast(KClass kClass, Object obj) {
        kClass.getClass();
        if (!((ClassReference) kClass).isInstance(obj)) {
            StringBuilder sb = new StringBuilder("Value cannot be cast to ");
            ClassReference classReference = (ClassReference) kClass;
            sb.append(classReference.getQualifiedName());
            throw new ClassCastException(sb.toString());
        }
        obj.getClass();
    }
}
