package unnamed;

import android.content.res.Resources;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.TextFieldDelegateKt;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.foundation.text.TextLinkScopeKt;
import androidx.compose.foundation.text.input.internal.selection.SelectionMovementDeletionContext;
import androidx.compose.foundation.text.selection.BaseTextPreparedSelection;
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.NonNullValueClassSaver;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class TextFieldSelectionLambda implements Invoker {
    // Selects which behaviour invoke runs.
    public final byte variant;

    public TextFieldSelectionLambda(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke(Object object) {

        byte b = this.variant;

        UnitValue unitValue = UnitValue.INSTANCE;

        switch (b) {
            case 0: {
                ((Resources) object).getClass();
                return Boolean.TRUE;
            }
            case 1: {
                Resources resources = (Resources) object;
                resources.getClass();
                return ((resources.getConfiguration().uiMode & 48) != 32 ? false : true) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 2: {
                Placeable.PlacementScope zOrder = (Placeable.PlacementScope) object;
                return unitValue;
            }
            case 3: {
                ((Float) object).getClass();
                return unitValue;
            }
            case 4: {
                // TextFieldDelegateKt.a is the R8 name of EmptyTextReplacement, read here through its getter.
                ((Integer) object).intValue();
                return TextFieldDelegateKt.getEmptyTextReplacement();
            }
            case 5: {
                ((SelectionMovementDeletionContext) object).moveCursorLeftByChar();
                return unitValue;
            }
            case 6: {
                ((SelectionMovementDeletionContext) object).moveCursorRightByChar();
                return unitValue;
            }
            case 7: {
                TextFieldValue textFieldValue = (TextFieldValue) object;
                return unitValue;
            }
            case 8: {
                ((TextFieldPreparedSelection) object).moveCursorLeft();
                return unitValue;
            }
            case 9: {
                ((TextFieldPreparedSelection) object).moveCursorRight();
                return unitValue;
            }
            // left out: this kind needs the Kotlin-mangled getSelection-d9O1mEE and TextRange.getEnd-impl, which Java can't call:
            // case 10: {
            //     BaseTextPreparedSelection baseTextPreparedSelection = (TextFieldPreparedSelection) object;

            //     int precedingIndex = baseTextPreparedSelection.getPrecedingCodePointOrEmojiStartIndex();

            //     Object object2;

            //     if (precedingIndex != -1) {
            //         object2 = (Object) new DeleteSurroundingTextCommand(TextRange.getEnd_impl(baseTextPreparedSelection.getSelection_d9O1mEE()) - precedingIndex, 0);
            //     } else {
            //         object2 = null;
            //     }

            //     return object2;
            // }
            // left out: this kind needs the Kotlin-mangled getSelection-d9O1mEE and TextRange.getEnd-impl, which Java can't call:
            // case 11: {
            //     BaseTextPreparedSelection baseTextPreparedSelection0 = (TextFieldPreparedSelection) object;
            //     int nextIndex = baseTextPreparedSelection0.getNextCharacterIndex();
            //     Object object3 = nextIndex != -1 ? (Object) new DeleteSurroundingTextCommand(0, nextIndex - TextRange.getEnd_impl(baseTextPreparedSelection0.getSelection_d9O1mEE())) : null;
            //     return object3;
            // }
            // left out: this kind needs the Kotlin-mangled getSelection-d9O1mEE and TextRange.getEnd-impl, which Java can't call:
            // case 12: {
            //     BaseTextPreparedSelection baseTextPreparedSelection1 = (TextFieldPreparedSelection) object;

            //     Number number = baseTextPreparedSelection1.getPreviousWordOffset();

            //     Object object4;

            //     if (number != null) {
            //         object4 = (Object) new DeleteSurroundingTextCommand(
            //                 TextRange.getEnd_impl(baseTextPreparedSelection1.getSelection_d9O1mEE()) - number.intValue(),
            //                 0
            //         );
            //     } else {
            //         object4 = null;
            //     }

            //     return object4;
            // }
            // left out: this kind needs the Kotlin-mangled getSelection-d9O1mEE and TextRange.getEnd-impl, which Java can't call:
            // case 13: {
            //     BaseTextPreparedSelection baseTextPreparedSelection2 = (TextFieldPreparedSelection) object;
            //     Number number0 = baseTextPreparedSelection2.getNextWordOffset();

            //     Object object5;

            //     if (number0 != null) {
            //         object5 = (Object) new DeleteSurroundingTextCommand(
            //                 0,
            //                 number0.intValue() - TextRange.getEnd_impl(baseTextPreparedSelection2.getSelection_d9O1mEE())
            //         );
            //     } else {
            //         object5 = null;
            //     }

            //     return object5;
            // }
            // left out: this kind needs the Kotlin-mangled getSelection-d9O1mEE and TextRange.getEnd-impl, which Java can't call:
            // case 14: {
            //     BaseTextPreparedSelection baseTextPreparedSelection3 = (TextFieldPreparedSelection) object;

            //     Number number1 = baseTextPreparedSelection3.getLineStartByOffset();

            //     Object object6;

            //     if (number1 != null) {
            //         object6 = (Object) new DeleteSurroundingTextCommand(
            //                 TextRange.getEnd_impl(baseTextPreparedSelection3.getSelection_d9O1mEE()) - number1.intValue(),
            //                 0
            //         );
            //     } else {
            //         object6 = null;
            //     }

            //     return object6;
            // }
            // left out: this kind needs the Kotlin-mangled getSelection-d9O1mEE and TextRange.getEnd-impl, which Java can't call:
            // case 15: {
            //     BaseTextPreparedSelection baseTextPreparedSelection4 = (TextFieldPreparedSelection) object;
            //     Number number2 = baseTextPreparedSelection4.getLineEndByOffset();
            //     Object object7 = number2 != null ? (Object) new DeleteSurroundingTextCommand(0, number2.intValue() - TextRange.getEnd_impl(baseTextPreparedSelection4.getSelection_d9O1mEE())) : null;
            //     return object7;
            // }
            case 16: {
                TextFieldValue textFieldValue0 = (TextFieldValue) object;
                return unitValue;
            }
            case 17: {

                List list = (List) object;

                TextFieldScrollerPosition.Companion companion = TextFieldScrollerPosition.Companion;

                Object object8 = list.get(1);
                object8.getClass();

                Orientation orientation = ((Boolean) object8).booleanValue() ? Orientation.Vertical : Orientation.Horizontal;

                Object object9 = list.get(0);

                object9.getClass();

                return new TextFieldScrollerPosition(orientation, (Float) object9);
            }
            case 18: {
                TextFieldValue textFieldValue1 = (TextFieldValue) object;
                return unitValue;
            }
            case 19: {
                return (Rect) object != null ? false : true;
            }
            // Restoring a TextFieldValue needs its Kotlin-mangled selection members and synthetic
            // default constructor, so it goes through the library's own TextFieldValue saver.
            case 20: {
                return TextFieldValue.Companion.getSaver().restore(object);
            }
            case 21: {
                List list0 = (List) object;
                return unitValue;
            }
            case 22: {
                ImeAction imeAction = (ImeAction) object;
                return unitValue;
            }
            case 23: {
                List list1 = (List) object;
                return unitValue;
            }
            case 24: {
                ImeAction imeAction0 = (ImeAction) object;
                return unitValue;
            }
            case 25: {
                TextLayoutResult textLayoutResult = (TextLayoutResult) object;
                // left out: TextKt.a can't be had (R8-renamed field, read only to load its class): ProvidableCompositionLocal providableCompositionLocal = TextKt.a;
                return unitValue;
            }
            case 26: {
                TextLayoutResult textLayoutResult0 = (TextLayoutResult) object;
                // left out: TextKt.a can't be had (R8-renamed field, read only to load its class): ProvidableCompositionLocal providableCompositionLocal0 = TextKt.a;
                return unitValue;
            }
            case 27: {
                TextLayoutResult textLayoutResult1 = (TextLayoutResult) object;
                // left out: TextKt.a can't be had (R8-renamed field, read only to load its class): ProvidableCompositionLocal providableCompositionLocal1 = TextKt.a;
                return unitValue;
            }
            case 28: {
                TextLayoutResult textLayoutResult2 = (TextLayoutResult) object;
                // left out: TextKt.a can't be had (R8-renamed field, read only to load its class): ProvidableCompositionLocal providableCompositionLocal2 = TextKt.a;
                return unitValue;
            }
            default: {
                AnnotatedString.Range range = (AnnotatedString.Range) object;
                // left out: TextLinkScopeKt._access$isNullOrEmpty and SpanStyle's default constructor can't be had (synthetic), so link styles are not added:
                // if (range.getItem() instanceof LinkAnnotation) {
                //     Object object10 = range.getItem();
                //     object10.getClass();
                //     if (!TextLinkScopeKt._access$isNullOrEmpty(((LinkAnnotation) object10).getStyles())) {
                //         Object object11 = range.getItem();

                //         object11.getClass();

                //         TextLinkStyles textLinkStyles = ((LinkAnnotation) object11).getStyles();

                //         SpanStyle spanStyle;

                //         if (textLinkStyles != null) {
                //             spanStyle = textLinkStyles.getStyle();
                //         } else {
                //             spanStyle = null;
                //         }

                //         if (spanStyle == null) {
                //             spanStyle = new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                //                     null, null, null, null, 65535, null);
                //         }

                //         return ArraysKt.asList(
                //                 new AnnotatedString.Range[]{range, new AnnotatedString.Range(spanStyle, range.getStart(), range.getEnd())}
                //         );
                //     }
                // }

                return ArraysKt.asList(new AnnotatedString.Range[]{range});
            }
        }
    }
}
