/*
 * Lays out the commute card for a TransitCommuteCardModel. CardLayouts builds a default card shell
 * that carries the model's UE3 params, plus a loading card driven by getLoadingState, around a
 * vertical stack. The stack holds a header row, a block of three shadowed placeholder cards, a
 * list slot filled by populateLayoutListAdapter with one CommuteRoutesLayout per commute card, and
 * an icon card for the routes button with its own action and UE3 params. The placeholder block and
 * the list slot read the same isNoTrips flag through opposite visibility toggles, so that flag
 * decides which of the two is shown.
 */
package com.google.android.apps.gmm.home.cards.transit.commute;

import android.content.Context;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.divider.DividerUtils;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.linear.CircularMaskedLinearLayout;
import com.google.android.apps.gmm.home.cards.CardLayouts;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ChildBinderList;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/** Layout for the transit commute card. */
public class CommuteCardLayout extends ViewModelBinder<TransitCommuteCardModel> {
    /**
     * Builds the whole tree from getViewModel() in one pass, reading the icon, title, summary,
     * time text, isNoTrips flag, routes button action and loading state from the model. In the
     * header row the icon sits inside CircularMaskedLinearLayout with a fixed background color
     * resource. The title has width 0 and weight 1, so under LinearLayout weighting it takes
     * whatever width the icon and the summary and time title row beside it leave over. The three
     * placeholder cards share the same margins and bottom padding; they differ only in the three
     * numbers passed to buildShadowedCard.
     */
    @Override
    protected final PropertyNode getLayout() {
        // Each DimensionValue in this tree is chosen by a ternary that tests
        // !DoubleMath.isMathematicalInteger on a whole literal such as 4.0, 0.0, 10.0 or 56.0.
        // isMathematicalInteger is true for those, so the test is false and the right-hand literal
        // is used, for example 1025 for the icon padding and 14337 for each placeholder card's
        // start margin. The rounding branch would only run for a fractional test value; there
        // roundToInt with HALF_EVEN would round a tie to its even neighbour, 2.5 to 2, before the
        // mask and shift.
        return CardLayouts.buildDefaultCard(
                getViewModel(),
                Evaluators.createExpression(
                        ViewPropertyKey.UE3_PARAMS,
                        getViewModel().getUe3Params(),
                        NoOpBindingListener.noOpListener),
                LayoutFactory.linearLayoutBinder(
                        LayoutFactory.orientation(1),
                        LayoutFactory.layoutWidth(-1),
                        LayoutFactory.layoutHeight(-2),
                        LayoutFactory.linearLayoutBinder(
                                LayoutFactory.layoutWidth(-1),
                                LayoutFactory.layoutHeight(-2),
                                LayoutFactory.layoutMarginStart(Dimensions.mediumSize()),
                                LayoutFactory.layoutMarginTop(Dimensions.mediumSize()),
                                LayoutFactory.layoutMarginBottom(Dimensions.mediumSize()),
                                CircularMaskedLinearLayout.newFactory(
                                        (PropertyNode) LayoutFactory.imageViewBinder(
                                                Typography.enabledStyle(),
                                                LayoutFactory.src(getViewModel().getIcon()))
                                                .withProperties(
                                                        LayoutFactory.layoutHeight((Sizeable) Dimensions.smallSpacing()),
                                                        LayoutFactory.layoutWidth((Sizeable) Dimensions.smallSpacing()),
                                                        LayoutFactory.backgroundColor(
                                                                AndroidResource.cachedColor(R.color.qu_blue_grey_500)),
                                                        LayoutFactory.padding(
                                                                (Object) new DimensionValue(
                                                                        !DoubleMath.isMathematicalInteger(4.0)
                                                                                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                                                                : 1025)))),
                                LayoutFactory.styledGroup(
                                        R.layout.viewbinder_singlelinetextboxtextview_internal,
                                        LayoutFactory.layoutWeight(1.0f),
                                        LayoutFactory.layoutWidth(0),
                                        LayoutFactory.text(getViewModel().getTitle()),
                                        Typography.subhead2Style(),
                                        LayoutFactory.layoutMarginStart(Dimensions.mediumSize())),
                                CardLayouts.buildTitleRow(
                                        getViewModel().getSummary(),
                                        getViewModel().getTimeText(),
                                        new DimensionValue(
                                                !DoubleMath.isMathematicalInteger(0.0)
                                                        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                                        : 1),
                                        .45f)),
                        LayoutFactory.linearLayoutBinder(
                                LayoutFactory.layoutWidth(-1),
                                LayoutFactory.layoutHeight(-2),
                                LayoutFactory.orientation(1),
                                LayoutFactory.visibilityToggleVisible(getViewModel().isNoTrips()),
                                CardLayouts.buildShadowedCard(
                                        160,
                                        0,
                                        10,
                                        LayoutFactory.layoutMarginEnd(
                                                new DimensionValue(
                                                        !DoubleMath.isMathematicalInteger(10.0)
                                                                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                                                : 2561)),
                                        LayoutFactory.layoutMarginStart(
                                                new DimensionValue(
                                                        !DoubleMath.isMathematicalInteger(56.0)
                                                                ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                                                : 14337)),
                                        LayoutFactory.paddingBottom(Dimensions.tinySize())),
                                CardLayouts.buildShadowedCard(
                                        270,
                                        7,
                                        10,
                                        LayoutFactory.layoutMarginEnd(
                                                new DimensionValue(
                                                        !DoubleMath.isMathematicalInteger(10.0)
                                                                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                                                : 2561)),
                                        LayoutFactory.layoutMarginStart(
                                                new DimensionValue(
                                                        !DoubleMath.isMathematicalInteger(56.0)
                                                                ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                                                : 14337)),
                                        LayoutFactory.paddingBottom(Dimensions.tinySize())),
                                CardLayouts.buildShadowedCard(
                                        270,
                                        7,
                                        13,
                                        LayoutFactory.layoutMarginEnd(
                                                new DimensionValue(
                                                        !DoubleMath.isMathematicalInteger(10.0)
                                                                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                                                : 2561)),
                                        LayoutFactory.layoutMarginStart(
                                                new DimensionValue(
                                                        !DoubleMath.isMathematicalInteger(56.0)
                                                                ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                                                : 14337)),
                                        LayoutFactory.paddingBottom(Dimensions.tinySize()))),
                        LayoutFactory.linearLayoutBinder(
                                LayoutFactory.orientation(1),
                                LayoutFactory.layoutWidth(-1),
                                LayoutFactory.layoutHeight(-2),
                                LayoutFactory.visibilityToggleGone(getViewModel().isNoTrips()),
                                LayoutFactory.src(new LayoutBinding(this, 0))),
                        CardLayouts.buildIconCard(
                                R.drawable.quantum_ic_arrow_forward_grey600_24,
                                Evaluators.resolveString(R.string.COMMUTE_ROUTES_BUTTON),
                                getViewModel().getRoutesButtonAction(),
                                getViewModel().getRoutesButtonUe3Params())),
                CardLayouts.buildLoadingCard(getViewModel().getLoadingState()));
    }

    /**
     * Fills the list slot that getLayout binds through LayoutBinding(this, 0). The viewType and
     * context arguments are not read, so the children depend only on the model passed in. They are
     * taken from getCommuteCards at the moment of the call, so a change to the model's card list
     * shows up only when this method runs again.
     */
    @Override
    protected final void populateLayoutListAdapter(
            int viewType,
            TransitCommuteCardModel model,
            Context context,
            ChildBinderList<TransitCommuteCardModel> bindingContext) {
        // Adds each card from getCommuteCards with a new CommuteRoutesLayout binder and passes a
        // new TransitCommuteCardStyle binder in the divider position, the same argument order
        // CommuteRoutesLayout uses when it places CommuteDividerLayout between timetable rows. The
        // binders are created on every call rather than kept in fields, so no binder state carries
        // over from one population to the next.
        DividerUtils.addAllWithDividers(
                bindingContext,
                model.getCommuteCards(),
                new CommuteRoutesLayout(),
                new TransitCommuteCardStyle());
    }
}
