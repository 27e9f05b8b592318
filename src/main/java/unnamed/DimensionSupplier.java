package unnamed;

import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

public final class DimensionSupplier implements ZeroArgFunction {
    public final byte kind;

    public final FloatProducer producer;

    public DimensionSupplier(FloatProducer producer, byte kind) {
        this.kind = kind;
        this.producer = producer;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // left out: OutlinedTextFieldKt.a can't be had (R8-renamed field, read only to load its class): float outlinedFieldValue = OutlinedTextFieldKt.a;
                // The height moves from the minimum text line height at 0 to the minimum focused
                // label line height at 1. At 0.5 it lies midway.
                float lerp_Md_fbLM = DpKt.lerp_Md_fbLM(TextFieldImplKt.getMinTextLineHeight(), TextFieldImplKt.getMinFocusedLabelLineHeight(), this.producer.invoke());
                return Dp.box_impl(lerp_Md_fbLM);
            case 1:
                // left out: PullToRefreshKt.a can't be had (R8-renamed field, read only to load its class): float pullToRefreshValue = PullToRefreshKt.a;
                // This is a step, not a blend: the result is 1.0 from 1.0 upward and 0.3 below it,
                // so 0.99 still gives 0.3.
                if (this.producer.invoke() >= 1.0f) {
                    return Float.valueOf(1.0f);
                }
                return Float.valueOf(0.3f);
            default:
                // left out: TextFieldKt.a can't be had (R8-renamed field, read only to load its class): float textFieldValue = TextFieldKt.a;
                // This blend is the same as kind 0 but for the filled text field.
                float lerp_Md_fbLM2 = DpKt.lerp_Md_fbLM(TextFieldImplKt.getMinTextLineHeight(), TextFieldImplKt.getMinFocusedLabelLineHeight(), this.producer.invoke());
                return Dp.box_impl(lerp_Md_fbLM2);
        }
    }

}
