/*
 * Lays out one departure card from a StationDeparture view model as a fixed-height vertical stack.
 * The stack holds a flexible space, then a table with the label, a tinted text and the departure
 * info, then a second table with the vehicle lines, description, icons and status texts, then
 * another flexible space. Each property reads the bound model through getViewModel(). The
 * departure icon gets its own logging params from iconUe3Params, which are built anew each time
 * the layout is built. Whole-number dimensions are packed inline with the same scheme as
 * TransitCardFactory.
 */
package com.google.android.apps.gmm.home.cards.transit.common;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.directions.layout.departure.TransitViewFactory;
import com.google.android.apps.gmm.directions.station.layout.StationCardFlags;
import com.google.android.apps.gmm.directions.station.layout.StationLayoutBinder;
import com.google.android.apps.gmm.directions.station.layout.StationLayouts;
import com.google.android.apps.gmm.directions.station.layout.TransitStatusStyles;
import com.google.android.apps.gmm.directions.station.view.StationDeparture;
import com.google.android.apps.gmm.directions.views.DirectionsBindingKey;
import com.google.android.apps.gmm.directions.views.LineNameDisplayMode;
import com.google.android.apps.gmm.directions.views.ScrollToBinding;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.layout.Property;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;
import com.google.maps.proto.ItineraryShiftStatus;

import java.math.RoundingMode;

/**
 * Binds StationDeparture view models; getLayout is final, so subclasses cannot replace this
 * layout.
 */
public class TransitCommonCardLayout extends StationLayoutBinder<StationDeparture> {
  /**
   * The two spaces, each of weight 1, split the leftover height of the fixed-height container
   * equally above and below the tables, which keeps the tables vertically centred. Width -1 and -2
   * are Android's match-parent and wrap-content values, orientation 1 is vertical, and
   * textAlignment 6 aligns text to the view end. A card whose model reports it is expanded is
   * drawn at half opacity, otherwise fully opaque. The content description and the accessible icon
   * are set only when StationCardFlags.isFlagSet(1) holds; otherwise Property.NONE adds nothing.
   */
  @Override
  protected final PropertyNode getLayout() {
    // This value sets the fixed height of the whole card. In the first table's row, column 0 holds
    // the label, column 1 a text view that carries only styling and a tint, and column 2 the
    // departure info; column 0 may shrink and column 2 takes the spare width. In the second row,
    // column 0 holds the vehicle lines, whose names are squeezed onto one line, and column 3 is
    // the space before the image, which stretches. The icon layout and the image view each get a
    // margin of 4, packed as 4 * 256 + 1 = 1025.
    DimensionValue itemSpacing = TransitLayoutFactory.spacingLarge;
    // This value is the first and third padding argument, and the second and fourth are zero,
    // which packs as 0 * 256 + 1 = 1. In the status area, the subtitle is hidden when the shift
    // status is CHANGED or the note is empty. The red details text is visible only when the status
    // is CHANGED, so a changed departure shows its details in place of the subtitle. The image
    // view is gone whenever the model's icon drawable is empty, which frees its column.
    DimensionValue medSpacing = TransitLayoutFactory.defaultParams;
    // Dimensions are packed: whole values as (value << 8) | 1, others in 1/128 steps tagged 0x11.
    return LayoutFactory
        .linearLayoutBinder(LayoutFactory.layoutWidth(-1), LayoutFactory.fixedHeight(itemSpacing),
            LayoutFactory.orientation(1), Evaluators
            .ifElse(getViewModel().isExpanded(), LayoutFactory.alpha(0.5f),
                LayoutFactory.alpha(1.0f)), LayoutFactory
            .padding(medSpacing, new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                    ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 1), medSpacing,
                new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                    ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 1)), StationCardFlags.isFlagSet(1) ? LayoutFactory
            .contentDescription(getViewModel().getClickAction()) : Property.NONE,
            StationCardFlags.isFlagSet(1) ? StationLayouts
                .accessibleIconLayout(getViewModel().getAccessibleIcon()) : Property.NONE,
            Evaluators.keyedProperty(ViewPropertyKey.UE3_PARAMS, getViewModel().getUe3Params(),
                NoOpBindingListener.INSTANCE),
            LayoutFactory.spaceBinder(LayoutFactory.layoutWeight(1.0f)), LayoutFactory
                .tableLayoutBinder(LayoutFactory.layoutWidth(-1), LayoutFactory.layoutHeight(-2),
                    LayoutFactory.shrinkColumns(0), LayoutFactory.stretchColumns(2), LayoutFactory
                        .tableRowBinder(StationLayouts
                                .labeledTextLayout(getViewModel().getLabel(),
                                    getViewModel().getIcon(), LayoutFactory
                                        .layoutMarginEnd(Dimensions.tinySize())),
                            LayoutFactory
                                .textViewBinder(LayoutFactory.layoutHeight(-2), LayoutFactory
                                    .layoutWidth(-2), LayoutFactory
                                    .layoutMarginEnd(Dimensions.tinySize()), Typography
                                    .singleLineEllipsisStyle(), LayoutFactory
                                    .textAppearance(AndroidResource
                                        .cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2)),
                                    LayoutFactory.textColor(AndroidResource.cachedColor(R.color
                                        .mod_grey650)),
                                    LayoutFactory.tint(getViewModel().getTintColor())),
                            LayoutFactory
                                .textViewBinder(LayoutFactory.layoutHeight(-2), LayoutFactory
                                    .layoutWidth(-2), LayoutFactory.textAlignment(6), Typography
                                    .singleLineEllipsisStyle(), LayoutFactory
                                    .textAppearance(AndroidResource
                                        .cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2)),
                                    LayoutFactory.textColor(AndroidResource.cachedColor(R.color
                                        .google_grey800)), LayoutFactory
                                    .textAndVisibility(TransitViewFactory
                                        .toCharSequence(getViewModel().getDepartureInfo()))))),
            LayoutFactory
                .tableLayoutBinder(LayoutFactory.layoutWidth(-1), LayoutFactory.layoutHeight(-2),
                    LayoutFactory.shrinkColumns(0), LayoutFactory.stretchColumns(3), LayoutFactory
                        .tableRowBinder(StationLayouts
                                .transitVehicleLayout(getViewModel().getDirectionsView(),
                                    Evaluators.keyedProperty(
                                        DirectionsBindingKey.TRANSIT_VEHICLE_ITEM_ELLIPSIZE_STRATEGY,
                                        LineNameDisplayMode.SINGLE_LINE_SQUEEZE_LINE_NAMES,
                                        ScrollToBinding.BINDING)),
                            LayoutFactory
                                .textViewBinder(LayoutFactory.layoutHeight(-2), LayoutFactory
                                    .layoutWidth(-2), LayoutFactory
                                    .layoutMarginStart(Dimensions.tinySize()), LayoutFactory
                                    .textAppearance(AndroidResource
                                        .cachedTheme(R.style.TextAppearance_GoogleMaterial_Caption)),
                                    LayoutFactory.textColor(AndroidResource.cachedColor(R.color
                                        .mod_grey650)), Typography.singleLineEllipsisStyle(),
                                    LayoutFactory.textAndVisibility(getViewModel().getDescription
                                        ())), StationLayouts.iconLayout(LayoutFactory
                                .visibilityToggleVisible(getViewModel().getHeadline()), LayoutFactory
                                .layoutMarginStart(new DimensionValue(
                                    !DoubleMath.isMathematicalInteger(4.0)
                                        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN)
                                            & 0xffffff) << 8 | 0x11
                                        : 1025))), LayoutFactory
                                .spaceBinder(LayoutFactory
                                    .layoutMarginEnd(Dimensions.tinySize())), LayoutFactory
                                .imageViewBinder(LayoutFactory
                                        .src(getViewModel().getIconDrawable()), LayoutFactory
                                        .visibilityToggleGone(Evaluators
                                            .isEmpty(getViewModel().getIconDrawable())),
                                    Evaluators.keyedProperty(ViewPropertyKey.UE3_PARAMS,
                                        iconUe3Params(), NoOpBindingListener.INSTANCE),
                                    LayoutFactory.layoutMarginEnd(new DimensionValue(
                                        !DoubleMath.isMathematicalInteger(4.0)
                                            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN)
                                                & 0xffffff) << 8 | 0x11
                                            : 1025)),
                                    LayoutFactory.baselineAlignBottom(true)), LayoutFactory
                                .textViewBinder(LayoutFactory.layoutHeight(-2), LayoutFactory
                                    .layoutWidth(-2), LayoutFactory.textAlignment(6), LayoutFactory
                                    .textAppearance(AndroidResource
                                        .cachedTheme(R.style.TextAppearance_GoogleMaterial_Subtitle2)
                                    ), Typography.singleLineEllipsisStyle(), LayoutFactory
                                    .text(getViewModel().getSubtitle()), TransitStatusStyles
                                    .buildCombinedStatusStyle(getViewModel(),
                                        AndroidResource.cachedColor(R.color.mod_grey650)),
                                    LayoutFactory.visibilityToggleGone(Evaluators
                                        .orPair(getViewModel().hasShiftStatus
                                            (ItineraryShiftStatus.CHANGED), Evaluators
                                            .isEmpty(getViewModel().getNote())))), LayoutFactory
                                .textViewBinder(LayoutFactory.layoutHeight(-2), LayoutFactory
                                    .layoutWidth(-2), LayoutFactory.textAlignment(6), LayoutFactory
                                    .textAppearance(AndroidResource
                                        .cachedTheme(R.style.TextAppearance_GoogleMaterial_Subtitle2)
                                    ), Typography.singleLineEllipsisStyle(), LayoutFactory
                                    .textColor(AndroidResource.cachedColor(R.color.google_red600)),
                                    LayoutFactory
                                        .text(TransitViewFactory.toCharSequence(getViewModel()
                                            .getDetails())), LayoutFactory
                                        .visibilityToggleVisible(getViewModel()
                                            .hasShiftStatus(ItineraryShiftStatus.CHANGED))))),
            LayoutFactory.spaceBinder(LayoutFactory.layoutWeight(1.0f)));
  }

  /** Builds the logging params of the departure icon and reports them when they carry no id. */
  private static Ue3LoggingParams iconUe3Params() {
    // Only the client leaf event code is set; the server identifiers keep whatever the builder
    // starts with.
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    // This tags taps on the departure icon apart from the card's own UE3 params, which come from
    // the view model.
    builder.clientLeafVe = EventCode.TRANSIT_DEPARTURE_ICON;
    Ue3LoggingParams params = builder.build();
    // The check reports when all three identifiers are empty or null, and it never throws. Either
    // way the params are returned and bound to the icon.
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.reportMessage("Attempted to build invalid UE3 params.");
    }
    return params;
  }
}
