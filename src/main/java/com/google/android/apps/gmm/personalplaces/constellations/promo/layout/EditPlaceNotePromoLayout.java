/*
 * Declares the edit-place-note promo card as a curvular layout tree bound to a SingleActionModel.
 * The card is a relative layout with width -1 (MATCH_PARENT) and height -2 (WRAP_CONTENT). It
 * holds a close icon, an illustration, a title and a message. Siblings are positioned against each
 * other through three static Placeholder keys, each tagged on one child and named in other
 * children's rules. Only the close icon is marked clickable, and its click is bound to the model's
 * getAction().
 */
package com.google.android.apps.gmm.personalplaces.constellations.promo.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.personalplaces.constellations.promo.a.SingleActionModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.o.a_2;

import java.math.RoundingMode;

/**
 * The SingleActionModel type argument must match what ViewModelTypeResolverImpl returns for this
 * class.
 */
public class EditPlaceNotePromoLayout extends ViewModelBinder<SingleActionModel> {
    /**
     * Tagged on the close icon; the title's rules refer to it, so the title is placed relative to
     * the icon.
     */
    private static final Placeholder dismissStyle = new Placeholder();
    /**
     * Tagged on the illustration; one of the message's rules refers to it.
     */
    private static final Placeholder imageStyle = new Placeholder();
    /**
     * Tagged on the title text view through imageBinding, and referenced by rules on both the
     * illustration and the message. Removing or retagging it breaks both placements, and being
     * static it is shared by every instance.
     */
    private static final Placeholder titleStyle = new Placeholder();

    /**
     * Worked packing, taking the literal branch of each DimensionValue: the 12 margins give 12 <<
     * 8 | 1 = 3073, the 20 icon size gives 5121, the 68 illustration 17409, the 24 end margin 6145
     * and the 2 line spacing 513, while the 0 title width leaves only the unit, 1. Text sizes
     * carry unit 2, so 16 gives 4098 and 14 gives 3586.
     */
    @Override
    protected final PropertyNode getLayout() {
        // Packed dimensions: whole values are stored as value << 8, others as (value * 128) << 8 with bit 0x10 set; the low bits hold the unit (1 for sizes and margins, 2 for text sizes).
        return LayoutFactory.relativeLayoutBinder(new Node[]{LayoutFactory.paddingStart(Dimensions.mediumSize()), LayoutFactory.clipChildren((Boolean) false), LayoutFactory.layoutWidth(Integer.valueOf(-1)), LayoutFactory.layoutHeight(Integer.valueOf(-2)), LayoutFactory.imageViewBinder(new Node[]{LayoutFactory.imageBinding(dismissStyle), LayoutFactory.src(AndroidResource.cachedDrawable(R.drawable.quantum_ic_close_grey600_24)), LayoutFactory.contentDescription(AndroidResource.cachedString(R.string.DISMISS)), LayoutFactory.layoutMarginTop(new DimensionValue(!a_2.a(12.0) ? (a_2.a(1536.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 3073)), LayoutFactory.layoutMarginEnd(new DimensionValue(!a_2.a(12.0) ? (a_2.a(1536.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 3073)), LayoutFactory.layoutMarginLeft(new DimensionValue(!a_2.a(12.0) ? (a_2.a(1536.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 3073)), LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!a_2.a(20.0) ? (a_2.a(2560.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 5121)), LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!a_2.a(20.0) ? (a_2.a(2560.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 5121)), LayoutFactory.relativeLayoutRules(new Rule(AttributeIds.attributeId(10), null), new Rule(AttributeIds.attributeId(21), null)), LayoutFactory.clickable((Boolean) true), LayoutFactory.onClick(((SingleActionModel) getViewModel()).getAction())}), LayoutFactory.imageViewBinder(new Node[]{LayoutFactory.imageBinding(imageStyle), LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!a_2.a(68.0) ? (a_2.a(8704.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 17409)), LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!a_2.a(68.0) ? (a_2.a(8704.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 17409)), LayoutFactory.layoutMarginStart(Dimensions.mediumSize()), LayoutFactory.layoutMarginEnd(new DimensionValue(!a_2.a(24.0) ? (a_2.a(3072.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 6145)), LayoutFactory.relativeLayoutRules(new Rule(AttributeIds.attributeId(6), titleStyle), new Rule(AttributeIds.attributeId(21), null)), LayoutFactory.src(AndroidResource.cachedDrawable(R.drawable.edit_place_note_promo_illustration))}), LayoutFactory.textViewBinder(new Node[]{LayoutFactory.imageBinding(titleStyle), Typography.titleMediumStyle(), LayoutFactory.textSize(new DimensionValue(!a_2.a(16.0) ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 18 : 4098)), LayoutFactory.columnCount(5), LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!a_2.a(0.0) ? (a_2.a(0.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1)), LayoutFactory.layoutHeight(Integer.valueOf(-2)), LayoutFactory.layoutMarginTop(Dimensions.mediumSize()), LayoutFactory.relativeLayoutRules(new Rule(AttributeIds.attributeId(10), null), new Rule(AttributeIds.attributeId(20), null), new Rule(AttributeIds.attributeId(16), dismissStyle)), Typography.black87Color(), LayoutFactory.text(R.string.EDIT_PLACE_NOTE_PROMO_TITLE)}), LayoutFactory.textViewBinder(new Node[]{Typography.body1Style(), LayoutFactory.textSize(new DimensionValue(!a_2.a(14.0) ? (a_2.a(1792.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 18 : 3586)), LayoutFactory.columnCount(5), LayoutFactory.lineSpacingPadding(new DimensionValue(!a_2.a(2.0) ? (a_2.a(256.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 513), false), LayoutFactory.relativeLayoutRules(new Rule(AttributeIds.attributeId(20), null), new Rule(AttributeIds.attributeId(3), titleStyle), new Rule(AttributeIds.attributeId(16), imageStyle)), Typography.black54Color(), LayoutFactory.layoutMarginBottom(Dimensions.mediumSize()), LayoutFactory.text(R.string.EDIT_PLACE_NOTE_PROMO_MESSAGE)})});
    }
}
