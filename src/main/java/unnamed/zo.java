/*
 * Wraps a Java Class and answers Kotlin-style questions about it: a qualified name in b(), a
 * simple name in c(), and in d whether an object is an instance, where the listed function
 * interfaces are checked by arity rather than by type. The static map pairs each listed interface
 * with its list position, which d uses as that arity. Equality and hashing both go through
 * KClassFactory, so the two agree.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.TypeIntrinsics;

public final class zo implements vl0, ReflectionMarker {
    public static final Map b;

    public final Class a;

    static {
        Iterable iterableAsList = ArraysKt.asList(new Class[]{DatePickerParams.class, Invoker.class, TwoArgFunction.class, ColumnContent.class, ContentSlot.class, ComposeIndexFunction.class, ThreeArgFunction.class, ComposableLambda.class, FourArgFunction.class, ComposableLambda.class, ComposableLambda.class, ComposableLambda.class, OneArgFunction.class, ComposableLambda.class, ComposableLambda.class, ComposableLambda.class, ComposableLambda.class, ComposableLambda.class, ComposableLambda.class, ComposableLambda.class, ComposableLambda.class, ComposableLambda.class, FiveArgFunction.class});
        ArrayList arrayList = new ArrayList(CapacityUtil.capacityFor(iterableAsList, 10));
        int i = 0;
        for (Object obj : iterableAsList) {
            int next = i + 1;
            // The counter can only turn negative after int overflow, which is handed to
            // CapacityUtil.throwCountOverflow before any pair is added.
            if (i < 0) {
                CapacityUtil.throwCountOverflow();
                throw null;
            }
            // The position is the arity that d checks, so DatePickerParams maps to 0, Invoker to 1
            // and TwoArgFunction to 2.
            arrayList.add(new Pair2((Class) obj, Integer.valueOf(i)));
            i = next;
        }
        b = es0.h(arrayList);
    }

    public zo(Class cls) {
        // getClass throws NullPointerException for a null argument, so a is never null.
        cls.getClass();
        this.a = cls;
    }

    @Override
    public final Class a() {
        return this.a;
    }

    public final String b() {
        Class cls = this.a;
        // Anonymous and local classes have no qualified name, so null is returned.
        if (cls.isAnonymousClass() || cls.isLocalClass()) {
            return null;
        }
        if (cls.isArray()) {
            Class componentType = cls.getComponentType();
            String arrayName = null;
            // Only primitive component types get a special name, the component's Kotlin name with
            // Array appended; object arrays and unmapped primitives fall back to kotlin.Array.
            if (componentType.isPrimitive()) {
                String componentName = KotlinClassNameSource.getKotlinClassifierName(componentType.getName());
                if (componentName != null) {
                    arrayName = componentName.concat("Array");
                }
            }
            return arrayName == null ? "kotlin.Array" : arrayName;
        }
        String name = KotlinClassNameSource.getKotlinClassifierName(cls.getName());
        return name == null ? cls.getCanonicalName() : name;
    }

    public final String c() {
        Class cls = this.a;
        if (cls.isAnonymousClass()) {
            return null;
        }
        if (cls.isLocalClass()) {
            String simpleName = cls.getSimpleName();
            // For a local class, the text after the enclosing method's or constructor's name plus
            // $ is taken; with neither, the text after the position indexOf reports for $ is
            // taken, or the whole name when it reports -1.
            Method enclosingMethod = cls.getEnclosingMethod();
            if (enclosingMethod != null) {
                return StringSearch.substringAfter(simpleName, enclosingMethod.getName() + "$");
            }
            Constructor enclosingConstructor = cls.getEnclosingConstructor();
            if (enclosingConstructor != null) {
                return StringSearch.substringAfter(simpleName, enclosingConstructor.getName() + "$");
            }
            int index = StringSearch.indexOf(simpleName, '$', 0, 6);
            if (index == -1) {
                return simpleName;
            }
            return simpleName.substring(index + 1, simpleName.length());
        }
        if (cls.isArray()) {
            Class componentType = cls.getComponentType();
            String arrayName = null;
            if (componentType.isPrimitive()) {
                String componentName = KotlinClassNameSource.getKotlinClassifierSimpleName(componentType.getName());
                if (componentName != null) {
                    arrayName = componentName.concat("Array");
                }
            }
            // As in b(), but with bare names, so object arrays are called Array.
            return arrayName == null ? "Array" : arrayName;
        }
        String name = KotlinClassNameSource.getKotlinClassifierSimpleName(cls.getName());
        return name == null ? cls.getSimpleName() : name;
    }

    public final boolean d(Object obj) {
        Class cls = this.a;
        cls.getClass();
        Map map = b;
        map.getClass();
        // A hit means the class is one of the listed function interfaces, so obj only has to be a
        // function of that arity.
        Integer num = (Integer) map.get(cls);
        if (num != null) {
            return TypeIntrinsics.isFunctionOfArity(obj, num.intValue());
        }
        // Class.isInstance is always false for a primitive class, so it is first replaced by what
        // PrimitiveWrappers.wrapperOf and KClassFactory return.
        if (cls.isPrimitive()) {
            cls = KClassFactory.getOrCreateKotlinClass(PrimitiveWrappers.wrapperOf(cls));
        }
        return cls.isInstance(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Two wrappers are equal when KClassFactory yields equal results for them, which matches
        // hashCode.
        return (obj instanceof zo) && KClassFactory.getOrCreateKotlinClass(this).equals(KClassFactory.getOrCreateKotlinClass((vl0) obj));
    }

    @Override
    public final int hashCode() {
        return KClassFactory.getOrCreateKotlinClass(this).hashCode();
    }

    @Override
    public final String toString() {
        return this.a.toString() + " (Kotlin reflection is not available)";
    }
}
