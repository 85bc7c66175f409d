/*
 * Builds the view tree for a local-stream onboarding overview banner. It is a full-width,
 * wrap-height frame holding one padded linear-layout row. The row contains a text column, with a
 * headline above a description, followed by a 140 dp square illustration drawn from a raw SVG
 * resource. The binder's type is the plain ViewModel and no view-model value is read, so every
 * property comes from constants and resources at build time. As in the other layouts here, each
 * node array is filled completely before it is wrapped into its parent.
 */
package com.google.android.apps.gmm.localstream.layout;

import android.widget.ImageView;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModel;

import java.math.RoundingMode;

/**
 * Typed on the base ViewModel, so there is no proxy and nothing in the tree changes per bound
 * item.
 */
class OnboardingOverviewLayout extends com.google.android.libraries.curvular.ViewModelBinder<ViewModel> {
    @Override
    protected final com.google.android.libraries.curvular.node.PropertyNode getLayout() {
        // The three root slots are width, height and the row, which is added last.
        com.google.android.libraries.curvular.node.Node[] rootNodes = new com.google.android.libraries.curvular.node.Node[3];
        // matchParent and wrapContent are shared by the frame, the row, the text column and the
        // description, so one edit changes all of them.
        Integer matchParent = -1;
        rootNodes[0] = com.google.android.libraries.curvular.LayoutFactory.layoutWidth(matchParent);
        Integer wrapContent = -2;
        rootNodes[1] = com.google.android.libraries.curvular.LayoutFactory.layoutHeight(wrapContent);
        // The eight row slots are width, height, four paddings, the text column, and the image.
        com.google.android.libraries.curvular.node.Node[] rowNodes = new com.google.android.libraries.curvular.node.Node[8];
        rowNodes[0] = com.google.android.libraries.curvular.LayoutFactory.layoutWidth(matchParent);
        rowNodes[1] = com.google.android.libraries.curvular.LayoutFactory.layoutHeight(wrapContent);
        // Dimensions are packed as complex dp values; whole numbers use the precomputed form.
        rowNodes[2] = com.google.android.libraries.curvular.LayoutFactory.paddingBottom(new com.google.android.libraries.curvular.drawable.EncodedDimension(!com.google.common.math.DoubleMath.isMathematicalInteger(24.0)
                ? (com.google.common.math.DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        // Top padding is 30 dp (7681 = 30 × 256 + 1), larger than the 24 dp bottom padding.
        rowNodes[3] = com.google.android.libraries.curvular.LayoutFactory.paddingTop(new com.google.android.libraries.curvular.drawable.EncodedDimension(!com.google.common.math.DoubleMath.isMathematicalInteger(30.0)
                ? (com.google.common.math.DoubleMath.roundToInt(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681));
        // Start and end padding follow layout direction, so the 20 dp and 15 dp sides swap in
        // right-to-left layouts.
        rowNodes[4] = com.google.android.libraries.curvular.LayoutFactory.paddingStart(new com.google.android.libraries.curvular.drawable.EncodedDimension(!com.google.common.math.DoubleMath.isMathematicalInteger(20.0)
                ? (com.google.common.math.DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        // 15.0 is whole, so 3841 (15 × 256 + 1) is used for the end padding.
        rowNodes[5] = com.google.android.libraries.curvular.LayoutFactory.paddingEnd(new com.google.android.libraries.curvular.drawable.EncodedDimension(!com.google.common.math.DoubleMath.isMathematicalInteger(15.0)
                ? (com.google.common.math.DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841));
        // The seven column slots are two widths, height, weight, orientation, and the two text
        // views.
        com.google.android.libraries.curvular.node.Node[] textColumnNodes = new com.google.android.libraries.curvular.node.Node[7];
        textColumnNodes[0] = com.google.android.libraries.curvular.LayoutFactory.layoutWidth(matchParent);
        textColumnNodes[1] = com.google.android.libraries.curvular.LayoutFactory.layoutHeight(wrapContent);
        textColumnNodes[2] = com.google.android.libraries.curvular.LayoutFactory.layoutWidth(Integer.valueOf(0));
        // A weight of 1 lets the linear-layout row hand its leftover width to the text column,
        // beside the fixed-size image.
        textColumnNodes[3] = com.google.android.libraries.curvular.LayoutFactory.layoutWeight(Float.valueOf(1.0F));
        textColumnNodes[4] = com.google.android.libraries.curvular.LayoutFactory.orientation(Integer.valueOf(1));
        com.google.android.libraries.curvular.node.Node[] headlineNodes = new com.google.android.libraries.curvular.node.Node[5];
        // An 8 dp bottom margin (2049 = 8 × 256 + 1) spaces the headline from the description
        // below it.
        headlineNodes[0] = com.google.android.libraries.curvular.LayoutFactory.layoutMarginBottom(new com.google.android.libraries.curvular.drawable.EncodedDimension(!com.google.common.math.DoubleMath.isMathematicalInteger(8.0)
                ? (com.google.common.math.DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        headlineNodes[1] = com.google.android.libraries.curvular.LayoutFactory.textAppearance(com.google.android.libraries.curvular.drawable.ResourceResolver.cachedTheme(R.style.TextAppearance_GoogleMaterial_Headline5));
        headlineNodes[2] = com.google.android.libraries.curvular.LayoutFactory.textColor(com.google.android.libraries.curvular.drawable.ResourceResolver.cachedColor(R.color.google_grey800));
        // textAlignmentViewStart is shared by the headline and the description, so both stay
        // aligned to the same edge.
        Integer textAlignmentViewStart = 5;
        headlineNodes[3] = com.google.android.libraries.curvular.LayoutFactory.textAlignment(textAlignmentViewStart);
        headlineNodes[4] = com.google.android.libraries.curvular.LayoutFactory.text(R.string.LOCALSTREAM_ONBOARDING_OVERVIEW_HEADLINE);
        textColumnNodes[5] = com.google.android.libraries.curvular.LayoutFactory.textView(headlineNodes);
        // The description has explicit full width, Body2 text in grey, and text from a string
        // resource id.
        textColumnNodes[6] = com.google.android.libraries.curvular.LayoutFactory.textView(com.google.android.libraries.curvular.LayoutFactory.layoutWidth(matchParent),
                com.google.android.libraries.curvular.LayoutFactory.textAppearance(com.google.android.libraries.curvular.drawable.ResourceResolver.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2)),
                com.google.android.libraries.curvular.LayoutFactory.textColor(com.google.android.libraries.curvular.drawable.ResourceResolver.cachedColor(R.color.mod_grey650)),
                com.google.android.libraries.curvular.LayoutFactory.textAlignment(textAlignmentViewStart),
                com.google.android.libraries.curvular.LayoutFactory.text(Integer.valueOf(R.string.LOCALSTREAM_ONBOARDING_OVERVIEW_DESCRIPTION)));
        // The text column must be complete here, because the row takes it before the image slot is
        // filled.
        rowNodes[6] = com.google.android.libraries.curvular.LayoutFactory.linearLayout(textColumnNodes);
        // The four image slots are size, start margin, scale type, and source.
        com.google.android.libraries.curvular.node.Node[] imageNodes = new com.google.android.libraries.curvular.node.Node[4];
        // A single size value of 140 dp is used; since 140.0 is whole, the literal 35841 (140 ×
        // 256 + 1) is chosen.
        imageNodes[0] = com.google.android.libraries.curvular.LayoutFactory.layoutSize((com.google.android.libraries.curvular.drawable.Dimension) new com.google.android.libraries.curvular.drawable.EncodedDimension(!com.google.common.math.DoubleMath.isMathematicalInteger(140.0)
                ? (com.google.common.math.DoubleMath.roundToInt(17920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 35841));
        // A 12 dp start margin (3073) separates the image from the text column.
        imageNodes[1] = com.google.android.libraries.curvular.LayoutFactory.layoutMarginStart(new com.google.android.libraries.curvular.drawable.EncodedDimension(!com.google.common.math.DoubleMath.isMathematicalInteger(12.0)
                ? (com.google.common.math.DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        // FIT_CENTER scales the drawable to fit inside the 140 dp box, keeping its aspect ratio,
        // and centers it.
        imageNodes[2] = com.google.android.libraries.curvular.LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER);
        com.google.android.apps.gmm.shared.picture.DefaultOptions defaultOptions = com.google.android.apps.gmm.shared.picture.DefaultOptions.DEFAULT;
        // The same raw resource id and options appear both in the Object array and as separate
        // arguments, so they must be changed together.
        imageNodes[3] = com.google.android.libraries.curvular.LayoutFactory.src(new com.google.android.apps.gmm.base.views.drawables.IconDrawable(new Object[]{Integer.valueOf(R.raw.localstream_onboarding_overview_svg),
                defaultOptions}, R.raw.localstream_onboarding_overview_svg, defaultOptions));
        rowNodes[7] = com.google.android.libraries.curvular.LayoutFactory.imageView(imageNodes);
        // The row becomes the root frame's last slot, after its width and height.
        rootNodes[2] = com.google.android.libraries.curvular.LayoutFactory.linearLayout(rowNodes);
        return com.google.android.libraries.curvular.LayoutFactory.frameLayout(rootNodes);
    }
}
