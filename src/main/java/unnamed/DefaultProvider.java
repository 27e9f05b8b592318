/*
 * Supplies one fixed kind of value per instance: the index given at construction picks the branch
 * invoke() takes on every call. Branches return Compose defaults (a pull-to-refresh state, a
 * ripple configuration, Boolean.TRUE, null, kz.b) or delegate to static methods of
 * SafeActivityEmbeddingComponentProvider. One branch checks EmbeddingRule by reflection. Any
 * exception raised in a branch is rethrown unchanged, checked ones included.
 */
package unnamed;

import androidx.compose.foundation.content.internal.ReceiveContentConfigurationKt;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;
import androidx.compose.material3.RippleConfiguration;
import androidx.compose.material3.RippleKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.modifier.ProvidableModifierLocal;
import androidx.compose.ui.platform.PlatformTextInputModifierNodeKt;
import androidx.window.embedding.EmbeddingRule;
import androidx.window.embedding.SafeActivityEmbeddingComponentProvider;
import androidx.window.reflection.ReflectionUtils;

import java.lang.reflect.Method;

public final class DefaultProvider implements ya0 {
    /**
     * Selects the branch; 0 through 28 have their own cases and any other byte, negatives
     * included, falls to the default.
     */
    public final byte index;

    public DefaultProvider(byte index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.index) {
                case 0:
                    // left out: PlatformSelectionBehaviors_androidKt.a can't be had (R8-renamed field, read only to load its class): ProvidableCompositionLocal locality = PlatformSelectionBehaviors_androidKt.a;
                    mz selectionDefault = s10.a;
                    return kz.b;
                case 1:
                    // left out: PlatformTextInputModifierNodeKt.a can't be had (R8-renamed field, read only to load its class): ProvidableCompositionLocal inputState = PlatformTextInputModifierNodeKt.a;
                    // Cases 1 and 3 yield null.
                    return null;
                case 2:
                    // left out: PullToRefreshKt.a can't be had (R8-renamed field, read only to load its class): float maxDistanceDp = PullToRefreshKt.a;
                    // A new state object is created on every call.
                    return new PullToRefreshStateImpl();
                case 3:
                    // left out: ReceiveContentConfigurationKt.a can't be had (R8-renamed field, read only to load its class): ProvidableModifierLocal receiveContentConfig = ReceiveContentConfigurationKt.a;
                    return null;
                case 4:
                    return Boolean.TRUE;
                case 5:
                    // left out: RippleKt.a can't be had (R8-renamed field, read only to load its class): ProvidableCompositionLocal rippleConfig = RippleKt.a;
                    return new RippleConfiguration(0L, null, 3, null);
                case 6:
                    return SafeActivityEmbeddingComponentProvider.r();
                case 7:
                    return SafeActivityEmbeddingComponentProvider.q();
                case 8:
                    return SafeActivityEmbeddingComponentProvider.F();
                case 9:
                    // getMethod throws NoSuchMethodException when EmbeddingRule has no public
                    // getTag(); that reaches the catch below and is rethrown, not turned into
                    // FALSE. The null argument list stands for no parameters.
                    Method getTagMethod = EmbeddingRule.class.getMethod("getTag", null);
                    ReflectionUtils reflectionUtils = ReflectionUtils.INSTANCE;
                    // TRUE only when the method is public and returns String.
                    if (reflectionUtils.isPublic$window_release(getTagMethod) && reflectionUtils.doesReturn$window_release(getTagMethod, String.class)) {
                        return Boolean.TRUE;
                    } else {
                        return Boolean.FALSE;
                    }
                case 10:
                    return SafeActivityEmbeddingComponentProvider.Q();
                case 11:
                    return SafeActivityEmbeddingComponentProvider.C();
                case 12:
                    return SafeActivityEmbeddingComponentProvider.t();
                case 13:
                    return SafeActivityEmbeddingComponentProvider.y();
                case 14:
                    return SafeActivityEmbeddingComponentProvider.e();
                case 15:
                    return SafeActivityEmbeddingComponentProvider.M();
                case 16:
                    return SafeActivityEmbeddingComponentProvider.p();
                case 17:
                    return SafeActivityEmbeddingComponentProvider.m();
                case 18:
                    return SafeActivityEmbeddingComponentProvider.x();
                case 19:
                    return SafeActivityEmbeddingComponentProvider.o();
                case 20:
                    return SafeActivityEmbeddingComponentProvider.c();
                case 21:
                    return SafeActivityEmbeddingComponentProvider.j();
                case 22:
                    return SafeActivityEmbeddingComponentProvider.L();
                case 23:
                    return SafeActivityEmbeddingComponentProvider.h();
                case 24:
                    return SafeActivityEmbeddingComponentProvider.g();
                case 25:
                    return SafeActivityEmbeddingComponentProvider.i();
                case 26:
                    return SafeActivityEmbeddingComponentProvider.n();
                case 27:
                    return SafeActivityEmbeddingComponentProvider.w();
                case 28:
                    return SafeActivityEmbeddingComponentProvider.G();
                default:
                    return SafeActivityEmbeddingComponentProvider.z();
            }
        } catch (Throwable t) {
            // sneakyThrow lets checked exceptions from reflection pass through invoke(), whose
            // signature declares none.
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
