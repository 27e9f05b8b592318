package unnamed;

import androidx.camera.camera2.pipe.Result3A;
import androidx.camera.core.UseCase;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.animation.core.SeekableTransitionState;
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
                return new TopAppBarState(((Number) list.get(0)).floatValue(), ((Number) list.get(1)).floatValue(), ((Number) list.get(2)).floatValue());
            case 7:
                ((Result3A) obj).getClass();
                return unit;
            case 8:
                String name = (String) obj;
                Tracer.Companion companion = Tracer.Companion;
                return Boolean.FALSE;
            case 9:
                PointerInputChange pointerInputChange = (PointerInputChange) obj;
                if (pointerInputChange.getPressed() && pointerInputChange.getPreviousPressed()) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 10:
                Offset offset = (Offset) obj;
                return Boolean.TRUE;
            case 11:
                PointerInputChange pointerInputChange2 = (PointerInputChange) obj;
                return Boolean.TRUE;
            case 12:
                ((SeekableTransitionState) obj).onTotalDurationChanged$animation_core();
                return unit;
            case 13:
                UseCase useCase = (UseCase) obj;
                useCase.getClass();
                return useCase.getCurrentConfig();
            case 14:
                return new AnimationVector1D(((Float) obj).floatValue());
            case 15:
                return new AnimationVector1D(((Integer) obj).intValue());
            case 16:
                return Integer.valueOf((int) ((AnimationVector1D) obj).getValue());
            case 17:
                return new AnimationVector1D(((Dp) obj).getValue());
            // left out: this kind needs Kotlin-mangled value-class members (constructor-impl, box-impl, DpOffset.getX-D9Ej5fM, IntOffset.getX-impl) that Java can't call:
            // case 18:
            //     return Dp.box_impl(Dp.constructor_impl(((AnimationVector1D) obj).getValue()));
            // left out: this kind needs Kotlin-mangled value-class members (constructor-impl, box-impl, DpOffset.getX-D9Ej5fM, IntOffset.getX-impl) that Java can't call:
            // case 19:
            //     DpOffset dpOffset = (DpOffset) obj;
            //     long packedDpOffset = dpOffset.unbox_impl();
            //     return new AnimationVector2D(DpOffset.getX_D9Ej5fM(packedDpOffset), DpOffset.getY_D9Ej5fM(dpOffset.unbox_impl()));
            // left out: this kind needs Kotlin-mangled value-class members (constructor-impl, box-impl, DpOffset.getX-D9Ej5fM, IntOffset.getX-impl) that Java can't call:
            // case 20:
            //     AnimationVector2D animationVector2D = (AnimationVector2D) obj;
            //     float dpX = Dp.constructor_impl(animationVector2D.getV1());
            //     float dpY = Dp.constructor_impl(animationVector2D.getV2());
            //     return DpOffset.box_impl(DpOffset.constructor_impl(((long) Float.floatToRawIntBits(dpX) << 32) | (Float.floatToRawIntBits(dpY) & 4294967295L)));
            case 21:
                Size size = (Size) obj;
                long packedSize = size.getPackedValue();
                return new AnimationVector2D(Float.intBitsToFloat((int) (packedSize >> 32)), Float.intBitsToFloat((int) (size.getPackedValue() & 4294967295L)));
            // left out: this kind needs Kotlin-mangled value-class members (constructor-impl, box-impl, DpOffset.getX-D9Ej5fM, IntOffset.getX-impl) that Java can't call:
            // case 22:
            //     AnimationVector2D animationVector2D2 = (AnimationVector2D) obj;
            //     float v1 = animationVector2D2.getV1();
            //     float v2 = animationVector2D2.getV2();
            //     return Size.box_impl(Size.constructor_impl((Float.floatToRawIntBits(v2) & 4294967295L) | ((long) Float.floatToRawIntBits(v1) << 32)));
            case 23:
                Offset offset2 = (Offset) obj;
                long packedOffset = offset2.getPackedValue();
                return new AnimationVector2D(Float.intBitsToFloat((int) (packedOffset >> 32)), Float.intBitsToFloat((int) (offset2.getPackedValue() & 4294967295L)));
            // left out: this kind needs Kotlin-mangled value-class members (constructor-impl, box-impl, DpOffset.getX-D9Ej5fM, IntOffset.getX-impl) that Java can't call:
            // case 24:
            //     AnimationVector2D animationVector2D3 = (AnimationVector2D) obj;
            //     float v12 = animationVector2D3.getV1();
            //     float v22 = animationVector2D3.getV2();
            //     return Offset.box_impl(Offset.constructor_impl((Float.floatToRawIntBits(v22) & 4294967295L) | ((long) Float.floatToRawIntBits(v12) << 32)));
            // left out: this kind needs Kotlin-mangled value-class members (constructor-impl, box-impl, DpOffset.getX-D9Ej5fM, IntOffset.getX-impl) that Java can't call:
            // case 25:
            //     IntOffset intOffset = (IntOffset) obj;
            //     long packedIntOffset = intOffset.unbox_impl();
            //     return new AnimationVector2D(IntOffset.getX_impl(packedIntOffset), IntOffset.getY_impl(intOffset.unbox_impl()));
            // left out: this kind needs Kotlin-mangled value-class members (constructor-impl, box-impl, DpOffset.getX-D9Ej5fM, IntOffset.getX-impl) that Java can't call:
            // case 26:
            //     AnimationVector2D animationVector2D4 = (AnimationVector2D) obj;
            //     int roundToInt = Math.round(animationVector2D4.getV1());
            //     return IntOffset.box_impl(IntOffset.constructor_impl((Math.round(animationVector2D4.getV2()) & 4294967295L) | ((long) roundToInt << 32)));
            case 27:
                IntSize intSize = (IntSize) obj;
                long packedIntSize = intSize.getPackedValue();
                return new AnimationVector2D((int) (packedIntSize >> 32), (int) (intSize.getPackedValue() & 4294967295L));
            // left out: this kind needs Kotlin-mangled value-class members (constructor-impl, box-impl, DpOffset.getX-D9Ej5fM, IntOffset.getX-impl) that Java can't call:
            // case 28:
            //     AnimationVector2D animationVector2D5 = (AnimationVector2D) obj;
            //     int roundToInt2 = Math.round(animationVector2D5.getV1());
            //     if (roundToInt2 < 0) {
            //         roundToInt2 = 0;
            //     }
            //     int roundToInt3 = Math.round(animationVector2D5.getV2());
            //     return IntSize.box_impl(IntSize.constructor_impl(((roundToInt3 >= 0 ? roundToInt3 : 0) & 4294967295L) | ((long) roundToInt2 << 32)));
            default:
                Rect rect = (Rect) obj;
                return new AnimationVector4D(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom());
        }
    }
}
