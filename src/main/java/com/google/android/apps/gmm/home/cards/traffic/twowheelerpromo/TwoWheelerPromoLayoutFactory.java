/*
 * Builds the view tree for a home-screen card that promotes two-wheeler directions, and binds it
 * to a TwoWheelerPromoModel. getLayout reads four things from the model: the card's logging
 * params, the body string resource, and the dismiss and directions click results. The card stacks
 * a content row, a horizontal divider and a row of two buttons. The content row holds the title
 * and body text beside an image. ue3Params builds a fresh logging params object for each button,
 * tagged with that button's element type, and it is attached to both the button's container and
 * its icon.
 */
package com.google.android.apps.gmm.home.cards.traffic.twowheelerpromo;

import static com.google.android.libraries.curvular.LayoutFactory.*;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.home.cards.CardLayouts;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingType;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.base.Strings;
import com.google.common.logging.aq;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * getViewModel and the IS_PORTRAIT flag used below come from ViewModelBinder. Every padding or
 * width built with new DimensionValue(...) uses the same ternary. For a whole-number argument such
 * as 15.0, isMathematicalInteger is true, so the constant 3841 = 15 << 8 | 1 is used. The other
 * branch would instead pack round(1920.0), which is 15 × 128, into bits 8 and up, with 17 in the
 * low bits. The same pattern gives 17 → 4353, 6 → 1537, 18 → 4609, 10 → 2561, and 0 → 1 for the
 * zero widths that let weights share a row.
 */
public class TwoWheelerPromoLayoutFactory extends ViewModelBinder<TwoWheelerPromoModel> {
    /** Returns the root layout for the view that this factory will bind to a view model. */
    @Override
    protected final PropertyNode getLayout() {

        // The card root takes the model's getCardStyle params as its UE3 property. In the content
        // row, the text column and the image each have width 0 and weight 1, so they split the
        // row's width evenly. The image's two selectNode calls on IS_PORTRAIT are mirrored, so in
        // either state one of its top and bottom paddings is 10 and the other is 0. The button row
        // holds, in order: an empty weight-1 filler, the dismiss button, a weight-2 space, the
        // directions button and a weight-1 space. Leftover width is therefore split 1:2:1 around
        // the two wrap-content buttons.
        return CardLayouts
                .buildDefaultCard(getViewModel(), layoutWidth(-1), layoutHeight(-2),
                Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, getViewModel().getCardStyle(),
                        BindingType.DEFAULT),
                LayoutFactory.linearLayoutBinder(
                        orientation(1),
                        LayoutFactory.linearLayoutBinder(orientation(0), layoutWidth(-1), layoutHeight(-2),
                                gravity(8388611),
                                paddingStart(
                                        new DimensionValue(!DoubleMath.isMathematicalInteger(15.0)
                                                ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xFFFFFF)
                                                << 8 | 17 : 3841)),
                                LayoutFactory.linearLayoutBinder(
                                        orientation(1),
                                        layoutWidthDimension(
                                                new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                                                        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xFFFFFF)
                                                        << 8 | 17 : 1)),
                                        layoutWeight(1.0f),
                                        LayoutFactory.textViewBinder(
                                                layoutHeight(-1),
                                                textAlignment(5),
                                                text(R.string.START_SCREEN_TWO_WHEELER_PROMO_TITLE),
                                                allCaps(true),
                                                paddingTop(
                                                        new DimensionValue(!DoubleMath.isMathematicalInteger(17.0)
                                                                ? (DoubleMath.roundToInt(2176.0, RoundingMode.HALF_EVEN) &
                                                                        0xFFFFFF)
                                                                << 8 | 17 : 4353)),
                                                paddingBottom(
                                                        new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
                                                                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) &
                                                                        0xFFFFFF)
                                                                << 8 | 17 : 1537)),
                                                textColor(
                                                        AndroidResource.cachedColor(R.color.qu_grey_black_1000)),
                                                Typography.body2Style()),
                                        LayoutFactory.textViewBinder(
                                                layoutHeight(-1),
                                                textAlignment(5),
                                                text(getViewModel().getBodyResId()),
                                                paddingBottom(
                                                        new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
                                                                ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) &
                                                                        0xFFFFFF)
                                                                << 8 | 17 : 4609)),
                                                Typography.body1Style(),
                                                textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_54)))),
                                LayoutFactory.imageViewBinder(
                                        layoutWidthDimension(
                                                new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                                                        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xFFFFFF)
                                                        << 8 | 17 : 1)),
                                        layoutWeight(1.0f),
                                        layoutHeight(-1),
                                        Evaluators.selectNode(ViewModelBinder.IS_PORTRAIT,
                                                paddingBottom(
                                                        new DimensionValue(
                                                                !DoubleMath.isMathematicalInteger(10.0)
                                                                        ? (DoubleMath.roundToInt(1280.0,
                                                                                RoundingMode.HALF_EVEN) & 0xFFFFFF)
                                                                        << 8 | 17 : 2561)),
                                                paddingBottomPixels(0)),
                                        Evaluators.selectNode(ViewModelBinder.IS_PORTRAIT,
                                                paddingTopPixels(0),
                                                paddingTop(
                                                        new DimensionValue(
                                                                !DoubleMath.isMathematicalInteger(10.0)
                                                                        ? (DoubleMath.roundToInt(1280.0,
                                                                                RoundingMode.HALF_EVEN) & 0xFFFFFF)
                                                                        << 8 | 17 : 2561))),
                                        src(new IconDrawable(
                                                new Object[]{Integer.valueOf(R.raw.two_wheeler_promo),
                                                        DefaultOptions.DEFAULT},
                                                R.raw.two_wheeler_promo,
                                                DefaultOptions.DEFAULT)))),
                        DividerViews.horizontalDivider(),
                        LayoutFactory.linearLayoutBinder(orientation(0), layoutWidth(-1), layoutHeight
                                        (-2),
                                linearLayoutBinder(layoutWeight(1.0f)),
                                LayoutFactory.linearLayoutBinder(
                                        layoutWidth(-2),
                                        layoutHeight(-2),
                                        layoutWeight(0.0f),
                                        gravity(17),
                                        layoutGravity(17),
                                        clickable(true),
                                        onClick(getViewModel().onDismiss()),
                                        Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS,
                                                ue3Params(aq.aeB), BindingType.DEFAULT),
                                        LayoutFactory.imageViewBinder(
                                                layoutWidth(-2),
                                                layoutHeight(-1),
                                                paddingEnd(Dimensions.tinySize()),
                                                src(AndroidResource
                                                        .tintedDrawableSrcIn(
                                                                R.drawable.ic_qu_close,
                                                                AndroidResource
                                                                        .cachedColor(R.color
                                                                                .qu_black_alpha_54))),
                                                Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS,
                                                        ue3Params(aq.aeB), BindingType.DEFAULT)),
                                        LayoutFactory.textViewBinder(
                                                minHeight(Dimensions.fabSize()),
                                                gravity(16),
                                                backgroundDrawable(
                                                        new ColorValue(0)),
                                                layoutWidth(-2),
                                                Typography.body2Style(),
                                                allCaps(false),
                                                textColor(AndroidResource
                                                        .cachedColor(R.color.qu_black_alpha_54)),
                                                text(R.string
                                                        .START_SCREEN_TWO_WHEELER_PROMO_BUTTON_DISMISS))),
                                LayoutFactory.spaceBinder(
                                        layoutWeight(2.0f)),
                                LayoutFactory.linearLayoutBinder(
                                        layoutWidth(-2),
                                        layoutHeight(-2),
                                        layoutWeight(0.0f),
                                        gravity(17),
                                        clickable(true),
                                        onClick(getViewModel().onDirections()),
                                        LayoutFactory.imageViewBinder(
                                                layoutWidth(-2),
                                                layoutHeight(-1),
                                                paddingEnd(Dimensions.tinySize()),
                                                src(AndroidResource
                                                        .tintedDrawableSrcIn(
                                                                R.drawable
                                                                        .ic_qu_directions_two_wheeler_white_24,
                                                                AndroidResource
                                                                        .cachedColor(R.color
                                                                                .qu_black_alpha_54))),
                                                Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS,
                                                        ue3Params(aq.aeC), BindingType.DEFAULT)),
                                        LayoutFactory.textViewBinder(minHeight(Dimensions
                                                .fabSize()), gravity(16), backgroundDrawable(new ColorValue
                                                (0)), layoutWidth(-2),
                                                Typography.body2Style(),
                                                textColor(AndroidResource
                                                        .cachedColor(R.color.qu_black_alpha_54)),
                                                allCaps(false),
                                                text(Integer.valueOf(R.string
                                                        .START_SCREEN_TWO_WHEELER_PROMO_BUTTON_DIRECTIONS))),
                                        Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS,
                                                ue3Params(aq.aeC), BindingType.DEFAULT)),
                                LayoutFactory.spaceBinder(layoutWeight(1.0f)))));
    }

    /** Builds UE3 logging params for the given element type, reporting params that identify nothing. */
    private static Ue3LoggingParams ue3Params(aq elementType) {
        // Only clientLeafVe is set on the builder; the server identifiers are left to whatever the
        // builder supplies.
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        // The element type is the only thing that tells the logged buttons apart. getLayout passes
        // aq.aeB for the dismiss button's container and icon, and aq.aeC for the directions
        // button's icon and container.
        builder.clientLeafVe = elementType;
        Ue3LoggingParams params = builder.build();
        // The params count as invalid only when all three identifiers are missing: both server
        // strings null or empty and no client element type. Because clientLeafVe was just
        // assigned, this can only trip when the caller passes null.
        if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
                && params.clientLeafVe == null) {
            // Invalid params are only logged, not rejected, so the caller still receives and binds
            // them.
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        // Each bound UE3 property in getLayout calls this separately, so a button's container and
        // its icon get separately built params.
        return params;
    }
}
