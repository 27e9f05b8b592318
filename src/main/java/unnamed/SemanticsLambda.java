/*
 * Packs some thirty small one-argument functions into one class, picking the body by the kind byte
 * fixed at construction. Kinds 0 to 5 set accessibility semantics on a receiver, 6 rebuilds a
 * TopAppBarState from a saved list, and 7 to 13 are small callbacks and predicates. The remaining
 * kinds convert numbers and Compose size, offset and rectangle values to and from animation
 * vectors. Kinds that act only by side effect return kotlin.Unit.
 */
package unnamed;

import androidx.camera.camera2.pipe.Result3A;
import androidx.camera.core.UseCase;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpOffset;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;
import androidx.tracing.Tracer;

import java.util.List;

public final class SemanticsLambda implements Invoker {

    /**
     * Selects the branch in invoke; any value not listed there, whether above 28 or negative,
     * falls to the Rect branch.
     */
    public final byte kind;

    public SemanticsLambda(byte b) {
        this.kind = b;
    }

    @Override // unnamed.Invoker
    public final Object invoke(Object obj) {
        boolean z = false;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((SemanticsPropertyReceiver) obj).set(SemanticsProperties.INSTANCE.getLinkTestMarker(), unit);
                return unit;
            case 1:
                // Kinds 1 and 4 only cast the argument, so they do nothing except throw
                // ClassCastException on a wrong type.
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                return unit;
            case 2:
                SemanticsPropertiesKt.setTraversalGroup((SemanticsPropertyReceiver) obj, true);
                return unit;
            case 3:
                SemanticsPropertiesKt.setTraversalGroup((SemanticsPropertyReceiver) obj, true);
                return unit;
            case 4:
                SemanticsPropertyReceiver receiver2 = (SemanticsPropertyReceiver) obj;
                return unit;
            case 5:
                SemanticsPropertiesKt.selectableGroup((SemanticsPropertyReceiver) obj);
                return unit;
            case 6:
                List list = (List) obj;
                // Expects at least three Numbers, passed to the TopAppBarState constructor in list
                // order; a shorter list throws IndexOutOfBoundsException.
                return new TopAppBarState(((Number) list.get(0)).floatValue(), ((Number) list.get(1)).floatValue(), ((Number) list.get(2)).floatValue());
            // The getClass call below serves only as a null check and throws NullPointerException
            // for null.
            case 7:
                ((Result3A) obj).getClass();
                return unit;
            case 8:
                String name = (String) obj;
                Tracer.Companion companion = Tracer.Companion;
                // Answers false whatever name is given.
                return Boolean.FALSE;
            case 9:
                PointerInputChange pointerInputChange = (PointerInputChange) obj;
                // True only when the pointer was down both before and during this change, as in a
                // drag step, and false for the first press or the release.
                if (pointerInputChange.getPressed() && pointerInputChange.getPreviousPressed()) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 10:
                Offset offset = (Offset) obj;
                // Kinds 10 and 11 accept every input.
                return Boolean.TRUE;
            case 11:
                PointerInputChange pointerInputChange2 = (PointerInputChange) obj;
                return Boolean.TRUE;
            case 12:
                ((SeekableTransitionState) obj).onTotalDurationChanged$animation_core();
                return unit;
            case 13:
                UseCase useCase = (UseCase) obj;
                // Throws NullPointerException for null before the config is read.
                useCase.getClass();
                return useCase.getCurrentConfig();
            case 14:
                return new AnimationVector1D(((Float) obj).floatValue());
            case 15:
                // The int is widened to float, so 3 becomes 3.0.
                return new AnimationVector1D(((Integer) obj).intValue());
            case 16:
                // The float is cast to int, which truncates toward zero: 2.9 gives 2 and -2.9
                // gives -2.
                return Integer.valueOf((int) ((AnimationVector1D) obj).getValue());
            case 17:
                return new AnimationVector1D(((Dp) obj).getValue());
            // Java can't call the Kotlin-mangled value-class members (box-impl, constructor-impl,
            // getX-D9Ej5fM...) that these kinds use, so they go through the library's converter.
            case 18:
                return VectorConvertersKt.getVectorConverter(Dp.Companion).getConvertFromVector().invoke((AnimationVector1D) obj);
            case 19:
                return VectorConvertersKt.getVectorConverter(DpOffset.Companion).getConvertToVector().invoke((DpOffset) obj);
            case 20:
                return VectorConvertersKt.getVectorConverter(DpOffset.Companion).getConvertFromVector().invoke((AnimationVector2D) obj);
            case 21:
                Size size = (Size) obj;
                long packedSize = size.getPackedValue();
                // The packed long holds two float bit patterns, the first component in the high 32
                // bits and the second in the low 32, which the mask keeps; for example
                // 0x3F80000040000000 unpacks to 1.0 and 2.0.
                return new AnimationVector2D(Float.intBitsToFloat((int) (packedSize >> 32)), Float.intBitsToFloat((int) (size.getPackedValue() & 4294967295L)));
            case 22:
                return VectorConvertersKt.getVectorConverter(Size.Companion).getConvertFromVector().invoke((AnimationVector2D) obj);
            case 23:
                Offset offset2 = (Offset) obj;
                long packedOffset = offset2.getPackedValue();
                // Same unpacking as the Size branch, applied to the offset's packed value.
                return new AnimationVector2D(Float.intBitsToFloat((int) (packedOffset >> 32)), Float.intBitsToFloat((int) (offset2.getPackedValue() & 4294967295L)));
            case 24:
                return VectorConvertersKt.getVectorConverter(Offset.Companion).getConvertFromVector().invoke((AnimationVector2D) obj);
            case 25:
                return VectorConvertersKt.getVectorConverter(IntOffset.Companion).getConvertToVector().invoke((IntOffset) obj);
            case 26:
                return VectorConvertersKt.getVectorConverter(IntOffset.Companion).getConvertFromVector().invoke((AnimationVector2D) obj);
            case 27:
                IntSize intSize = (IntSize) obj;
                long packedIntSize = intSize.getPackedValue();
                // Here the two halves are plain ints widened to float, so a packed value of (3 <<
                // 32) | 4 gives 3.0 and 4.0.
                return new AnimationVector2D((int) (packedIntSize >> 32), (int) (intSize.getPackedValue() & 4294967295L));
            case 28:
                return VectorConvertersKt.getVectorConverter(IntSize.Companion).getConvertFromVector().invoke((AnimationVector2D) obj);
            default:
                // The Rect becomes a four-component vector in left, top, right, bottom order.
                Rect rect = (Rect) obj;
                return new AnimationVector4D(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom());
        }
    }
}
