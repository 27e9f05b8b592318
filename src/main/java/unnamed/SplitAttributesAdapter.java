/*
 * Wraps a caller's split-attributes calculator so the window extensions can call it. The adapter
 * translates the extension-side params into library form, the calculator computes a result from
 * them, and the SplitAttributes it returns is translated back.
 */
package unnamed;

import androidx.window.embedding.EmbeddingAdapter;
import androidx.window.embedding.SplitAttributes;
import androidx.window.extensions.embedding.SplitAttributesCalculatorParams;
import androidx.window.reflection.JFunction2;

public final class SplitAttributesAdapter implements JFunction2 {
    public final Invoker calculator;
    public final EmbeddingAdapter adapter;

    public SplitAttributesAdapter(EmbeddingAdapter embeddingAdapter, Invoker calculator) {
        this.adapter = embeddingAdapter;
        this.calculator = calculator;
    }

    @Override
    public final Object apply(Object obj) {
        return calculateSplitAttributes(this.adapter, this.calculator, (SplitAttributesCalculatorParams) obj);
    }

    private static Object calculateSplitAttributes(EmbeddingAdapter adapter, Invoker calculator, SplitAttributesCalculatorParams params) {
        EmbeddingAdapter.Companion companion = EmbeddingAdapter.Companion;
        // The calculator's result is cast to SplitAttributes, so a non-null return of another type
        // throws ClassCastException.
        return adapter.translateSplitAttributes((SplitAttributes) calculator.invoke(adapter.translate(params)));
    }
}
