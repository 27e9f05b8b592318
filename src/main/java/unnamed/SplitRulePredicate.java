/*
 * Adapts a split rule's parent-window check into a Predicate2 over WindowMetrics: for the given
 * metrics it reports whether checkParentMetrics accepts them with the stored context. The kind
 * byte only decides which rule subtype the stored rule is cast to (pin for 0, placeholder for 1,
 * pair otherwise). All three then call the same method, so a rule whose subtype does not match its
 * kind throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.view.WindowMetrics;

import androidx.window.embedding.EmbeddingAdapter;
import androidx.window.embedding.SplitPairRule;
import androidx.window.embedding.SplitPinRule;
import androidx.window.embedding.SplitPlaceholderRule;
import androidx.window.embedding.SplitRule;
import androidx.window.reflection.Predicate2;

public final class SplitRulePredicate implements Predicate2 {
    public final Context context;
    public final SplitRule rule;
    /**
     * Fixed at construction, so a predicate always casts the rule to the same subtype.
     */
    public final byte kind;

    public SplitRulePredicate(SplitRule rule, Context context, byte kind) {
        this.kind = kind;
        this.rule = rule;
        this.context = context;
    }

    @Override
    public final boolean test(Object obj) {
        switch (kind) {
            case 0: {
                SplitRule splitRule = (SplitPinRule) this.rule;
                Context context2 = this.context;
                // The tested object must be a WindowMetrics, or the cast throws.
                WindowMetrics windowMetrics = (WindowMetrics) obj;
                EmbeddingAdapter.Companion companion = EmbeddingAdapter.Companion;
                return splitRule.checkParentMetrics$window_release(context2, windowMetrics);
            }
            case 1: {
                SplitRule splitRule2 = (SplitPlaceholderRule) this.rule;
                Context context3 = this.context;
                WindowMetrics windowMetrics2 = (WindowMetrics) obj;
                EmbeddingAdapter.Companion companion2 = EmbeddingAdapter.Companion;
                return splitRule2.checkParentMetrics$window_release(context3, windowMetrics2);
            }
            // Reached by every kind other than 0 and 1, negatives included.
            default: {
                SplitRule splitRule3 = (SplitPairRule) this.rule;
                Context context4 = this.context;
                WindowMetrics windowMetrics3 = (WindowMetrics) obj;
                EmbeddingAdapter.Companion companion3 = EmbeddingAdapter.Companion;
                return splitRule3.checkParentMetrics$window_release(context4, windowMetrics3);
            }
        }
    }
}
