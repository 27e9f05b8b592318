/*
 * Mutable property reference that reads its delegate, getter and setter from the reflected
 * property returned by getReflectedProperty, cast back to this type. invoke returns get().
 * getGetterField and getSetterField call the matching accessor, discard its result and return
 * null.
 */
package unnamed;

public abstract class PropertyReferenceImpl extends PropertyReferenceBase implements MutablePropertyRef {
    public PropertyReferenceImpl(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final ReflectedCallable getReflected() {
        // Touches the factory field and then returns this object itself as the reflected form.
        ReflectionSupport.factory.getClass();
        return this;
    }

    @Override
    public Object getDelegate() {
        // Throws ClassCastException if the reflected property is not a PropertyReferenceImpl.
        return ((PropertyReferenceImpl) getReflectedProperty()).getDelegate();
    }

    @Override
    public ZeroArgGetter getGetter() {
        return ((PropertyReferenceImpl) getReflectedProperty()).getGetter();
    }

    public ZeroArgSetter getSetter() {
        return ((PropertyReferenceImpl) getReflectedProperty()).getSetter();
    }

    @Override
    public Object invoke() {
        return get();
    }

    public PropertyGetter getGetterField() {
        getGetter();
        return null;
    }

    public PropertySetter getSetterField() {
        getSetter();
        return null;
    }
}
