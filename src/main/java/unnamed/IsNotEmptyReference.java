/*
 * Exposes kotlin.text.StringsKt.isNotEmpty as a shared one-argument function object: invoke casts
 * its argument to CharSequence and returns true when its length is above zero, boxed as a Boolean.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class IsNotEmptyReference extends MethodReferenceBase implements Invoker {
    public static final IsNotEmptyReference IS_NOT_EMPTY = new IsNotEmptyReference(1, StringsKt.class, "isNotEmpty", "isNotEmpty(Ljava/lang/CharSequence;)Z", 1);

    @Override
    public final Object invoke(final Object charSequence) {
        // Any CharSequence is accepted.
        // getClass() makes null throw NullPointerException before length is read.
        final CharSequence text = (CharSequence) charSequence;
        text.getClass();
        // Length 0 gives false; length 3 gives true.
        return text.length() > 0;
    }

    public IsNotEmptyReference(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }
}
