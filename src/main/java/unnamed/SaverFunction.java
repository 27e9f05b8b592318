package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.text.selection.Selectable;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.foundation.text.selection.SelectionState;
import androidx.compose.material3.SearchBarState;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.autofill.ContentDataType;
import androidx.compose.ui.autofill.ContentType;
import androidx.compose.ui.autofill.FillableData;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.semantics.CredentialRequestData;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.EmojiSupportMatch;
import androidx.compose.ui.text.PlatformParagraphStyle;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.Savers_androidKt;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.UrlAnnotation;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.LineBreak;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextMotion;
import androidx.compose.ui.unit.TextUnit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SaverFunction implements TwoArgFunction{
    public final byte type;

    public SaverFunction(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object t1, Object t2) {
        switch (type) {
            case 0:
                return SaversKt.save(((UrlAnnotation) t2).getUrl());
            // left out: this kind needs members that can't be had from Java (Kotlin-mangled SpanStyle getters such as getColor-0d7_KjU, value-class box-impl/unbox-impl, R8 SaversKt.i, Savers_androidKt.e, SelectionRegistrarImpl.d):
            // case 1: {
            //     Object[] values = new Object[14];
            //     SaverScope scope = (SaverScope) t1;
            //     SpanStyle style = (SpanStyle) t2;
            //     Color.Companion colorCompanion = Color.Companion;
            //     values[0] = SaversKt.save(Color.box_impl(style.getColor_0d7_KjU()), SaversKt.getSaver(colorCompanion), scope);
            //     TextUnit.Companion unitCompanion = TextUnit.Companion;
            //     values[1] = SaversKt.save(TextUnit.box_impl(style.getFontSize_XSAIIZE()), SaversKt.getSaver(unitCompanion), scope);
            //     values[2] = SaversKt.save(style.getFontWeight(), SaversKt.getSaver(FontWeight.Companion), scope);
            //     values[3] = SaversKt.save(style.getFontStyle_4Lr2A7w(), SaversKt.getSaver(FontStyle.Companion), scope);
            //     values[4] = SaversKt.save(style.getFontSynthesis_ZQGJjVo(), SaversKt.getSaver(FontSynthesis.Companion), scope);
            //     values[5] = SaversKt.save(Integer.valueOf(-1));
            //     values[6] = SaversKt.save(style.getFontFeatureSettings());
            //     values[7] = SaversKt.save(TextUnit.box_impl(style.getLetterSpacing_XSAIIZE()), SaversKt.getSaver(unitCompanion), scope);
            //     values[8] = SaversKt.save(style.getBaselineShift_5SSeXJ0(), SaversKt.getSaver(BaselineShift.Companion), scope);
            //     values[9] = SaversKt.save(style.getTextGeometricTransform(), SaversKt.getSaver(TextGeometricTransform.Companion), scope);
            //     values[10] = SaversKt.save(style.getLocaleList(), SaversKt.getSaver(LocaleList.Companion), scope);
            //     values[11] = SaversKt.save(Color.box_impl(style.getBackground_0d7_KjU()), SaversKt.getSaver(colorCompanion), scope);
            //     values[12] = SaversKt.save(style.getTextDecoration(), SaversKt.getSaver(TextDecoration.Companion), scope);
            //     values[13] = SaversKt.save(style.getShadow(), SaversKt.getSaver(Shadow.Companion), scope);
            //     return CollectionsKt.listOf(values);
            // }
            // left out: this kind needs members that can't be had from Java (Kotlin-mangled SpanStyle getters such as getColor-0d7_KjU, value-class box-impl/unbox-impl, R8 SaversKt.i, Savers_androidKt.e, SelectionRegistrarImpl.d):
            // case 2: {
            //     Object[] values = new Object[4];
            //     SaverScope scope = (SaverScope) t1;
            //     TextLinkStyles styles = (TextLinkStyles) t2;
            //     SpanStyle style = styles.getStyle();
            //     Saver spanStyleSaver = SaversKt.i;
            //     values[0] = SaversKt.save(style, spanStyleSaver, scope);
            //     values[1] = SaversKt.save(styles.getFocusedStyle(), spanStyleSaver, scope);
            //     values[2] = SaversKt.save(styles.getHoveredStyle(), spanStyleSaver, scope);
            //     values[3] = SaversKt.save(styles.getPressedStyle(), spanStyleSaver, scope);
            //     return CollectionsKt.listOf(values);
            // }
            // left out: this kind needs members that can't be had from Java (Kotlin-mangled SpanStyle getters such as getColor-0d7_KjU, value-class box-impl/unbox-impl, R8 SaversKt.i, Savers_androidKt.e, SelectionRegistrarImpl.d):
            // case 3:
            //     Object[] objArr = new Object[2];
            //     objArr[0] = SaversKt.save(Boolean.valueOf(((PlatformParagraphStyle) t2).getIncludeFontPadding()));
            //     PlatformParagraphStyle platformParagraphStyle = (PlatformParagraphStyle) t2;
            //     objArr[1] = SaversKt.save(EmojiSupportMatch.box_impl(platformParagraphStyle.getEmojiSupportMatch__3YsG6Y()), Savers_androidKt.getSaver(EmojiSupportMatch.Companion), (SaverScope) t1);
            //     return CollectionsKt.listOf(objArr);
            // left out: this kind needs members that can't be had from Java (Kotlin-mangled SpanStyle getters such as getColor-0d7_KjU, value-class box-impl/unbox-impl, R8 SaversKt.i, Savers_androidKt.e, SelectionRegistrarImpl.d):
            // case 4:
            //     return ((EmojiSupportMatch) t2).unbox_impl();
            // left out: this kind needs members that can't be had from Java (Kotlin-mangled SpanStyle getters such as getColor-0d7_KjU, value-class box-impl/unbox-impl, R8 SaversKt.i, Savers_androidKt.e, SelectionRegistrarImpl.d):
            // case 5:
            //     return ((LineBreak) t2).unbox_impl();
            // left out: this kind needs members that can't be had from Java (Kotlin-mangled SpanStyle getters such as getColor-0d7_KjU, value-class box-impl/unbox-impl, R8 SaversKt.i, Savers_androidKt.e, SelectionRegistrarImpl.d):
            // case 6:
            //     Object[] objArr2 = new Object[2];
            //     TextMotion.Linearity box_impl = TextMotion.Linearity.box_impl(((TextMotion) t2).getLinearity_4e0Vf04$ui_text());
            //     objArr2[0] = SaversKt.save(box_impl, Savers_androidKt.e, (SaverScope) t1);
            //     objArr2[1] = SaversKt.save(Boolean.valueOf(((TextMotion) t2).getSubpixelTextPositioning$ui_text()));
            //     return CollectionsKt.listOf(objArr2);
            // left out: this kind needs members that can't be had from Java (Kotlin-mangled SpanStyle getters such as getColor-0d7_KjU, value-class box-impl/unbox-impl, R8 SaversKt.i, Savers_androidKt.e, SelectionRegistrarImpl.d):
            // case 7:
            //     return ((TextMotion.Linearity) t2).unbox_impl();
            case 8:
                return ((ScrollState) t2).getValue();
            case 9:
                return Float.valueOf(((SearchBarState) t2).getProgress());
            case 10:
                boolean booleanValue = ((Boolean) t2).booleanValue();
                Selection selectAllSelection = ((Selectable) t1).getSelectAllSelection();
                if (selectAllSelection != null) {
                    if (booleanValue) {
                        selectAllSelection = new Selection(selectAllSelection.getEnd(), selectAllSelection.getStart(), true);
                    }
                    return selectAllSelection;
                }
                break;
            // left out: this kind needs members that can't be had from Java (Kotlin-mangled SpanStyle getters such as getColor-0d7_KjU, value-class box-impl/unbox-impl, R8 SaversKt.i, Savers_androidKt.e, SelectionRegistrarImpl.d):
            // case 11:
            //     return ((SelectionRegistrarImpl) t2).d.get();
            case 12:
                SelectionState.Companion companion = SelectionState.Companion;
                SelectionState selectionState$foundation = (SelectionState) t2;
                List<AnnotatedString> selectedTexts = selectionState$foundation.getSelectedTexts();
                SaverScope saverScope = (SaverScope) t1;
                ArrayList<Object> arrayList = new ArrayList<>(selectedTexts.size());
                int size = selectedTexts.size();
                for (int i2 = 0; i2 < size; i2++) {
                    arrayList.add(AnnotatedString.Companion.getSaver().save(saverScope, selectedTexts.get(i2)));
                }
                Selection selection$foundation = selectionState$foundation.getSelection$foundation();
                Selection.AnchorInfo start = selection$foundation != null ? selection$foundation.getStart() : null;
                Integer startOffset = start != null ? Integer.valueOf(start.getOffset()) : null;
                Selection selection$foundation2 = selectionState$foundation.getSelection$foundation();
                Selection.AnchorInfo start2 = selection$foundation2 != null ? selection$foundation2.getStart() : null;
                Long startId = start2 != null ? Long.valueOf(start2.getSelectableId()) : null;
                Selection selection$foundation3 = selectionState$foundation.getSelection$foundation();
                Selection.AnchorInfo start3 = selection$foundation3 != null ? selection$foundation3.getStart() : null;
                ResolvedTextDirection startDirection = start3 != null ? start3.getDirection() : null;
                String startDirectionName = startDirection != null ? startDirection.name() : null;
                Selection selection$foundation4 = selectionState$foundation.getSelection$foundation();
                Selection.AnchorInfo end = selection$foundation4 != null ? selection$foundation4.getEnd() : null;
                Integer endOffset = end != null ? Integer.valueOf(end.getOffset()) : null;
                Selection selection$foundation5 = selectionState$foundation.getSelection$foundation();
                Selection.AnchorInfo end2 = selection$foundation5 != null ? selection$foundation5.getEnd() : null;
                Long endId = end2 != null ? Long.valueOf(end2.getSelectableId()) : null;
                Selection selection$foundation6 = selectionState$foundation.getSelection$foundation();
                Selection.AnchorInfo end3 = selection$foundation6 != null ? selection$foundation6.getEnd() : null;
                ResolvedTextDirection endDirection = end3 != null ? end3.getDirection() : null;
                String endDirectionName = endDirection != null ? endDirection.name() : null;
                Selection selection$foundation7 = selectionState$foundation.getSelection$foundation();
                return CollectionsKt.listOf(arrayList, startOffset, startId, startDirectionName, endOffset, endId,
                        endDirectionName,
                        selection$foundation7 != null ? Boolean.valueOf(selection$foundation7.getHandlesCrossed()) : null);
            case 13:
                return CollectionsKt.plus((Collection) (t1 == null ? CollectionsKt.emptyList() : t1), (Iterable) t2);
            case 14:
                Collection collection = (Collection) t1;
                List list = (List) t2;
                if (t1 != null) {
                    ArrayList<Object> arrayList2 = new ArrayList<>(collection);
                    arrayList2.addAll(list);
                    return arrayList2;
                }
                return list;
            case 15:
                return (Float) t1;
            case 16:
                throw new IllegalStateException("merge function called on unmergeable property IsPopup. A popup should not be a child of a clickable/focusable node.");
            case 17:
                throw new IllegalStateException("merge function called on unmergeable property IsDialog. A dialog should not be a child of a clickable/focusable node.");
            case 18:
                return (Role) t1;
            case 19:
                return (String) t1;
            case 20:
                return (UnitValue) t1;
            case 21:
                Collection collection2 = (Collection) t1;
                List list2 = (List) t2;
                if (t1 != null) {
                    ArrayList<Object> arrayList3 = new ArrayList<>(collection2);
                    arrayList3.addAll(list2);
                    return arrayList3;
                }
                return list2;
            case 22:
                Shape shape = (Shape) t1;
                Shape shape2 = (Shape) t2;
                return t1;
            case 23:
                throw new IllegalStateException("merge function called on unmergeable property PaneTitle.");
            case 24:
                return (ContentType) t1;
            case 25:
                return (ContentDataType) t1;
            case 26:
                return (FillableData) t1;
            case 27:
                return (Boolean) t1;
            case 28:
                return (String) t1;
            default:
                return (CredentialRequestData) t1;
        }
        return null;
    }
}
