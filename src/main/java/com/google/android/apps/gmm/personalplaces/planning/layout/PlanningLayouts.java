/*
 * Builds Curvular property-node trees for a planning card: a vertical, centered container holding
 * caller-supplied nodes and a horizontal button bar. It also provides factory methods for a
 * headline text view and for primary and secondary buttons. The fixed dp sizes are packed once
 * into static DimensionValue fields during class initialization; the 20dp button padding is the
 * exception and is built on each call. Both button factories pass their styled node to
 * createButtonLayout, which adds the shared size, typography, corner and padding properties plus
 * the text color the caller supplies. The class keeps only final static fields, so its methods can
 * be called in any order.
 */
package com.google.android.apps.gmm.personalplaces.planning.layout;

import com.google.android.apps.gmm.base.mod.components.button.ButtonStyles;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.personalplaces.planning.library.ButtonBarLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.NoOpBindingListener;

import java.math.RoundingMode;

/**
 * The methods read the private fields below, so the static block must finish before any of them
 * run; Java class initialization guarantees this.
 */
public final class PlanningLayouts {

    /**
     * 8dp spacing used for the vertical padding of the content and button nodes, the star icon's
     * start margin and the primary button's start margin.
     */
    private static final com.google.android.libraries.curvular.drawable.DimensionValue eightDp;
    /**
     * 6dp corner radius applied to every button through createButtonLayout.
     */
    private static final com.google.android.libraries.curvular.drawable.DimensionValue sixDp;

    // Dimensions are packed into an int; values that are not whole numbers use a scaled form.
    static {
        // Each dimension chooses its encoding from the result of a_2.a on the dp value. When that
        // call returns true, the literal is used; otherwise the scaled branch runs. For 8dp, the
        // literal 2049 equals (8 << 8) | 1. The scaled branch instead passes 1024, which is 8 ×
        // 128, masks the result to 24 bits, shifts it left by 8 and sets the low byte to 0x11.
        // Every dimension here follows this pattern with its own numbers.
        eightDp = new com.google.android.libraries.curvular.drawable.DimensionValue(
                !com.google.common.o.a_2.a(8.0)
                        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
        // For 6dp, the literal 1537 is (6 << 8) | 1 and the scaled input 768 is 6 × 128.
        sixDp = new com.google.android.libraries.curvular.drawable.DimensionValue(
                !com.google.common.o.a_2.a(6.0)
                        ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537);
        // This assigns a field declared further down, which Java allows as a plain assignment
        // inside a static initializer. For 14dp, 3585 is (14 << 8) | 1 and the scaled input 1792
        // is 14 × 128.
        fourteenDp = new com.google.android.libraries.curvular.drawable.DimensionValue(
                !com.google.common.o.a_2.a(14.0)
                        ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585);
        // For 240dp, 61441 is (240 << 8) | 1 and the scaled input 30720 is 240 × 128; both still
        // fit inside the 24-bit mask.
        twoHundredFortyDp = new com.google.android.libraries.curvular.drawable.DimensionValue(
                !com.google.common.o.a_2.a(240.0)
                        ? (com.google.common.o.a_2.a(30720.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 61441);
        // For 116dp, 29697 is (116 << 8) | 1 and the scaled input 14848 is 116 × 128.
        oneHundredSixteenDp = new com.google.android.libraries.curvular.drawable.DimensionValue(
                !com.google.common.o.a_2.a(116.0)
                        ? (com.google.common.o.a_2.a(14848.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 29697);
    }

    /**
     * These three final fields get their only value in the static block above; adding an
     * initializer here would assign them twice and fail to compile.
     */
    private static final com.google.android.libraries.curvular.drawable.DimensionValue fourteenDp;
    private static final com.google.android.libraries.curvular.drawable.DimensionValue twoHundredFortyDp;
    private static final com.google.android.libraries.curvular.drawable.DimensionValue oneHundredSixteenDp;

    /**
     * Returns a vertical LinearLayout (orientation 1) that fills the parent width, wraps its
     * height, is padded by ModSpacing.createInset20 and centers its children horizontally (gravity
     * 1). Children appear in argument order. content and buttonLayout each get 8dp top and bottom
     * padding. A horizontal button bar then holds starIcon, given an 8dp start margin, followed by
     * ratingRow with no added properties.
     */
    public static com.google.android.libraries.curvular.node.PropertyNode createPlanningLayout(
            com.google.android.libraries.curvular.node.PropertyNode content,
            com.google.android.libraries.curvular.node.PropertyNode buttonLayout,
            com.google.android.libraries.curvular.node.PropertyNode starIcon,
            com.google.android.libraries.curvular.node.PropertyNode ratingRow) {
        // The button bar is flagged with ButtonBarLayout.allowStacking. It is at least 240dp wide,
        // wraps its height, has 14dp bottom padding and aligns its children to the end (8388613 is
        // Gravity.END).
        return com.google.android.libraries.curvular.LayoutFactory.linearLayout(
                com.google.android.libraries.curvular.LayoutFactory.orientation(
                        1),
                com.google.android.libraries.curvular.LayoutFactory.layoutWidth(
                        -1), // match_parent
                com.google.android.libraries.curvular.LayoutFactory.layoutHeight(
                        -2), // wrap_content
                com.google.android.libraries.curvular.LayoutFactory.padding(
                        (Object) ModSpacing.createInset20()),
                com.google.android.libraries.curvular.LayoutFactory.layoutGravity(
                        17), // center
                com.google.android.libraries.curvular.LayoutFactory.gravity(
                        1),
                content.withProperties(
                        com.google.android.libraries.curvular.LayoutFactory.paddingBottom(
                                eightDp),
                        com.google.android.libraries.curvular.LayoutFactory.paddingTop(
                                eightDp)),
                buttonLayout.withProperties(
                        com.google.android.libraries.curvular.LayoutFactory.paddingBottom(
                                eightDp),
                        com.google.android.libraries.curvular.LayoutFactory.paddingTop(
                                eightDp)),
                ButtonBarLayout.buttonBar(
                        com.google.android.libraries.curvular.LayoutFactory.orientation(
                                0),
                        ButtonBarLayout.allowStacking(),
                        com.google.android.libraries.curvular.LayoutFactory.minWidth(
                                (com.google.android.libraries.curvular.drawable.Dimension) twoHundredFortyDp),
                        com.google.android.libraries.curvular.LayoutFactory.layoutHeight(
                                -2), // wrap_content
                        com.google.android.libraries.curvular.LayoutFactory.paddingBottom(
                                fourteenDp),
                        com.google.android.libraries.curvular.LayoutFactory.gravity(
                                8388613), // end
                        starIcon.withProperties(
                                com.google.android.libraries.curvular.LayoutFactory.marginStart(
                                        eightDp)),
                        ratingRow));
    }

    /**
     * Returns a full-width text view showing text in the Headline6 appearance and grey900 color.
     * Because singleLine is false, the text may wrap, but it is limited to four lines by maxLines.
     */
    public static com.google.android.libraries.curvular.node.PropertyNode createHeadline(
            String text) {
        return com.google.android.libraries.curvular.LayoutFactory.textView(
                com.google.android.libraries.curvular.LayoutFactory.layoutWidth(
                        -1), // match_parent
                com.google.android.libraries.curvular.LayoutFactory.layoutHeight(
                        -2), // wrap_content
                com.google.android.libraries.curvular.LayoutFactory.textAppearance(
                        com.google.android.libraries.curvular.drawable.AndroidResource.style(
                                R.style.TextAppearance_GoogleMaterial_Headline6)),
                com.google.android.libraries.curvular.LayoutFactory.text(
                        text),
                com.google.android.libraries.curvular.LayoutFactory.maxLines(
                        4),
                com.google.android.libraries.curvular.LayoutFactory.textColor(
                        com.google.android.libraries.curvular.drawable.AndroidResource.color(
                                R.color.google_grey900)),
                com.google.android.libraries.curvular.LayoutFactory.singleLine(
                        false));
    }

    /**
     * Builds a primary-styled button with the label and click handler. The UE3 logging parameters
     * are bound under ViewPropertyKey.UE3_PARAMS with a no-op binding listener. The button is
     * capped at 116dp wide and offset by an 8dp start margin, then passed to createButtonLayout
     * with blue600 text.
     */
    public static com.google.android.libraries.curvular.node.PropertyNode createPrimaryButton(
            String label,
            com.google.android.libraries.curvular.DefaultInstanceHolder onClickListener,
            com.google.android.apps.gmm.ai.logging.LoggingParams ue3Params) {
        return createButtonLayout(
                ButtonStyles.primaryButton(
                        com.google.android.libraries.curvular.LayoutFactory.text(
                                label),
                        com.google.android.libraries.curvular.LayoutFactory.onClick(
                                onClickListener),
                        Evaluators.bind(
                                ViewPropertyKey.UE3_PARAMS,
                                ue3Params,
                                NoOpBindingListener.INSTANCE),
                        com.google.android.libraries.curvular.LayoutFactory.maxWidth(
                                oneHundredSixteenDp),
                        com.google.android.libraries.curvular.LayoutFactory.marginStart(
                                eightDp)),
                com.google.android.libraries.curvular.drawable.AndroidResource.color(
                        R.color.google_blue600));
    }

    /**
     * Mirrors createPrimaryButton but uses the secondary style, adds no start margin and passes
     * white text to createButtonLayout. The 116dp width cap and the UE3 binding are the same as
     * for the primary button.
     */
    public static com.google.android.libraries.curvular.node.PropertyNode createSecondaryButton(
            String label,
            com.google.android.libraries.curvular.DefaultInstanceHolder onClickListener,
            com.google.android.apps.gmm.ai.logging.LoggingParams ue3Params) {
        return createButtonLayout(
                ButtonStyles.secondaryButton(
                        com.google.android.libraries.curvular.LayoutFactory.text(
                                label),
                        com.google.android.libraries.curvular.LayoutFactory.onClick(
                                onClickListener),
                        Evaluators.bind(
                                ViewPropertyKey.UE3_PARAMS,
                                ue3Params,
                                NoOpBindingListener.INSTANCE),
                        com.google.android.libraries.curvular.LayoutFactory.maxWidth(
                                oneHundredSixteenDp)),
                com.google.android.libraries.curvular.drawable.AndroidResource.color(
                        R.color.google_white));
    }

    /**
     * Adds the shared button properties to content: wrap-content width and height, the Button text
     * appearance, the 6dp corner radius, 20dp start and end padding, and the textColor the caller
     * passes.
     */
    public static com.google.android.libraries.curvular.node.PropertyNode createButtonLayout(
            com.google.android.libraries.curvular.node.PropertyNode content,
            com.google.android.libraries.curvular.drawable.ColorValue textColor) {
        // The 20dp padding is encoded inline on each call with the same scheme as the static
        // fields: the literal 5121 is (20 << 8) | 1 and the scaled input 2560 is 20 × 128. The
        // start and end paddings are built as separate DimensionValue objects.
        return content.withProperties(
                com.google.android.libraries.curvular.LayoutFactory.layoutWidth(
                        -2), // wrap_content
                com.google.android.libraries.curvular.LayoutFactory.layoutHeight(
                        -2), // wrap_content
                com.google.android.libraries.curvular.LayoutFactory.textAppearance(
                        com.google.android.libraries.curvular.drawable.AndroidResource.style(
                                R.style.TextAppearance_GoogleMaterial_Button)),
                com.google.android.apps.gmm.base.mod.components.button.ButtonStyles.cornerRadius(
                        sixDp),
                com.google.android.libraries.curvular.LayoutFactory.paddingStart(
                        new com.google.android.libraries.curvular.drawable.DimensionValue(
                                !com.google.common.o.a_2.a(20.0)
                                        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
                com.google.android.libraries.curvular.LayoutFactory.paddingEnd(
                        new com.google.android.libraries.curvular.drawable.DimensionValue(
                                !com.google.common.o.a_2.a(20.0)
                                        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
                com.google.android.libraries.curvular.LayoutFactory.textColor(
                        textColor));
    }

}
