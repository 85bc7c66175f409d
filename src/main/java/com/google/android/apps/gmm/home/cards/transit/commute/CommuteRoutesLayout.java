/*
 * Renders one CommuteCard as a clickable block: a header row with the card's header text and a
 * right chevron, then an indented list whose rows come from populateLayoutListAdapter. The block
 * carries the card's click action and UE3 params. populateLayoutListAdapter picks a row binder
 * from the card's travel mode, keeps at most two departures, and separates timetable rows with
 * CommuteDividerLayout.
 */
package com.google.android.apps.gmm.home.cards.transit.commute;

import android.content.Context;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.divider.DividerUtils;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.directions.icons.TravelModeIcons;
import com.google.android.apps.gmm.directions.station.view.StationDeparture;
import com.google.android.apps.gmm.home.cards.transit.common.TransitCardFactory;
import com.google.android.libraries.curvular.ChildBinderList;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.FixedHeightDrawable;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;
import com.google.maps.proto.TransitMode;

import java.math.RoundingMode;
import java.util.List;

/** Layout used to display the list of routes within CommuteCardLayout. */
public class CommuteRoutesLayout extends ViewModelBinder<CommuteCard> {
  /**
   * Used as the size of the chevron drawable; 12.0 is a whole number, so the ternary always yields
   * the literal 3073.
   */
  private static final Dimension DIVIDER_STYLE =
      new DimensionValue(
          !DoubleMath.isMathematicalInteger(12.0)
              ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
              : 3073);

  @Override
  protected final PropertyNode getLayout() {
    // startOffset uses the same literal as the header row's paddingStart, and the list's start
    // padding is a DifferenceFloatSpec built from it and endOffset, so changing one of these
    // values without the other moves the rows relative to the header text.
    DimensionValue startOffset =
        new DimensionValue(
            !DoubleMath.isMathematicalInteger(56.0)
                ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 14337);
    DimensionValue endOffset = Dimensions.mediumSize();
    // Click handling and UE3 params sit on the outer block, so a tap anywhere on the header or on
    // the departure rows is handled as one card with one set of params.
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.layoutHeight(-2),
        LayoutFactory.orientation(1),
        LayoutFactory.paddingBottom(Dimensions.tinySize()),
        LayoutFactory.onClick(getViewModel().getOnClickAction()),
        Evaluators.createExpression(
            ViewPropertyKey.UE3_PARAMS,
            getViewModel().getUe3Params(),
            NoOpBindingListener.noOpListener),
        LayoutFactory.background(Typography.primaryTextProperty()),
        LayoutFactory.linearLayoutBinder(
            LayoutFactory.gravity(16),
            LayoutFactory.paddingBottom(Dimensions.tinySize()),
            LayoutFactory.paddingStart(
                new DimensionValue(
                    !DoubleMath.isMathematicalInteger(56.0)
                        ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 14337)),
            LayoutFactory.paddingEnd(Dimensions.mediumSize()),
                LayoutFactory.textViewBinder(
                    LayoutFactory.layoutWidth(0),
                    LayoutFactory.layoutWeight(1.0f),
                    LayoutFactory.includeFontPadding(false),
                    Typography.body1Style(),
                    Typography.black54Color(),
                    LayoutFactory.text(getViewModel().getHeaderText())),
                LayoutFactory.imageViewBinder(
                    LayoutFactory.paddingStart(Dimensions.mediumSize()),
                    LayoutFactory.scaleType(ImageView.ScaleType.CENTER),
                    LayoutFactory.src(
                        new FixedHeightDrawable(
                            new Object[] {TravelModeIcons.RIGHT_CHEVRON, DIVIDER_STYLE},
                            TravelModeIcons.RIGHT_CHEVRON,
                            DIVIDER_STYLE)))),
        LayoutFactory.linearLayoutBinder(
            LayoutFactory.orientation(1),
            LayoutFactory.paddingStart(
                new DifferenceFloatSpec(
                    new Object[] {startOffset, endOffset},
                    startOffset,
                    endOffset)),
            new ConditionalNode(
                Evaluators.isEmpty(getViewModel().getRoutes()),
                true,
                new Node[]{}),
            LayoutFactory.src(new LayoutBinding(this, 0))));
  }

  @Override
  protected final void populateLayoutListAdapter(
      int viewType, CommuteCard card, Context context, ChildBinderList<CommuteCard> bindingContext) {
    // When TransitCardFactory has no binder for the travel mode, no children are added and only
    // the header row is shown.
    ViewModelBinder cardFactory = TransitCardFactory.forDisplayType(card.getTravelMode());
    if (cardFactory == null) {
      return;
    }

    // subList returns a view of the first two entries of the card's list, not a copy; lists of two
    // or fewer are used as they are, so five departures render as two rows.
    List<StationDeparture> truncatedRoutes = card.getRoutes();
    // At most two departures are shown.
    if (truncatedRoutes.size() > 2) {
      truncatedRoutes = truncatedRoutes.subList(0, 2);
    }
    // Only TIMETABLE cards get CommuteDividerLayout between rows; LOCAL and any other mode add
    // their rows directly, with no dividers.
    if (card.getTravelMode() == TransitMode.TIMETABLE) {
      DividerUtils.addAllWithDividers(
          bindingContext,
          truncatedRoutes,
          cardFactory,
          new CommuteDividerLayout());
    } else {
      bindingContext.addAll(cardFactory, truncatedRoutes);
    }
  }
}
