/*
 * Static builders for the curvular layout nodes used on transit station screens. They cover
 * transit vehicle items with icon bindings, departure rows with a leading icon and styled stop
 * text, truncated labels, icon image views, a toggle background, and thin grey dividers. Most
 * builders create a base node with fixed styling and append the caller's attributes last, through
 * append, addAll or addProperties. Several builders share ICON_SIZE, GREY_200_COLOR and the
 * helpers buildTransitVehicleItem, wrapInLinearLayout and buildIconContainer. The class holds no
 * mutable state; every field is static final.
 */
package com.google.android.apps.gmm.directions.station.layout;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.directions.layout.departure.TransitViewFactory;
import com.google.android.apps.gmm.directions.model.DirectionsEntryModel;
import com.google.android.apps.gmm.directions.model.DirectionsInfoModel;
import com.google.android.apps.gmm.directions.station.view.StationDeparture;
import com.google.android.apps.gmm.directions.views.DirectionsBindingKey;
import com.google.android.apps.gmm.directions.views.DirectionsView;
import com.google.android.apps.gmm.directions.views.ScrollToBinding;
import com.google.android.apps.gmm.directions.views.TransitVehicleItem;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeBinders;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.nodes.NodeBuilder;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;
import com.google.maps.proto.ItineraryShiftStatus;

import java.math.RoundingMode;

import javax.annotation.Nullable;

public final class StationLayoutViews {

  /** Size shared by the icon, the line name's minimum height and the row's minimum height. */
  private static final Dimension ICON_SIZE = new DimensionValue(
      !DoubleMath.isMathematicalInteger(20.0)
          ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
          : 5122);

  /**
   * A fixed opaque ARGB literal, unlike the resource-backed colors elsewhere in this class.
   */
  public static final ColorValue2 lightGreyColor = new ColorValue(0xfff0f0f0);

  /**
   * The grey shared by buildCircleBackground and buildDividerLayout.
   */
  private static final ColorValue2 GREY_200_COLOR =
      AndroidResource.color(R.color.qu_grey_200);

  /**
   * Color of a directions entry, resolved from its proto.
   */
  public static final ValueProvider<DirectionsEntryModel, ColorValue2> transitLineColor =
      new TransitLineColorBinding();

  /**
   * Builds the vehicle item for the model's overlay view with only the caller's attributes; no
   * icon binding is added.
   */
  public static PropertyNode buildDirectionsIconLayout(
      DirectionsInfoModel model, Node... attrs) {
    return buildTransitVehicleItem(model.getOverlayView(), attrs);
  }

  /**
   * Like buildDirectionsIconLayout, but binds iconConfig under DIRECTIONS_ICON after the base node
   * is built. A null iconConfig is passed to the binding as is.
   */
  public static PropertyNode buildDirectionsIconLayoutWithIcon(
      DirectionsInfoModel model, @Nullable IconConfig iconConfig, Node... attrs) {
    PropertyNode base = buildTransitVehicleItem(model.getOverlayView(), attrs);

    base.addAll(Evaluators.bind(DirectionsBindingKey.DIRECTIONS_ICON, iconConfig,
        ScrollToBinding.SCROLL_TO_BINDER));
    return base;
  }

  /**
   * Builds a wrap-content TransitVehicleItem with one line of regular text in the transit segment
   * description style. The caller's attributes come next, and the DirectionsView binding for item
   * is appended last.
   */
  private static PropertyNode buildTransitVehicleItem(
      @Nullable DirectionsView item, Node... attrs) {
    NodeBuilder<PropertyNode> node = new ViewTypeNode(TransitVehicleItem.class,

        LayoutFactory.layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT),
        LayoutFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
        LayoutFactory.textColor(AndroidResource.color(R.color.qu_black_alpha_87)),
        LayoutFactory.textAppearance(R.style.TransitDetailsSegmentDescriptionText),
        LayoutFactory.fontFamily(Typography.regularTypeface),
        LayoutFactory.maxLines(1),
        LayoutFactory.singleLine(true));

    // Caller attributes are appended only when some were passed; a null or empty varargs array
    // leaves the base node as built.
    if (attrs != null && attrs.length > 0) {
      node.append(attrs);
    }
    // item may be null and is handed to DirectionsView.bind without a check here.
    return node.append(DirectionsView.bind(item));
  }

  /**
   * Binds exactly one icon under DIRECTIONS_ICON. When icon is null the mainIcon binding is
   * chosen; otherwise icon's binding is chosen. For example, icon = null with mainIcon = M binds
   * M, and icon = A binds A whatever mainIcon is. Unlike buildTransitVehicleItem, this sets no
   * text styling and binds no DirectionsView.
   */
  public static PropertyNode buildTransitVehicleItemWithIcons(
      @Nullable IconConfig icon, @Nullable IconConfig mainIcon,
      Node... attrs) {

    return new ViewTypeNode(TransitVehicleItem.class,

        LayoutFactory.layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT),
        LayoutFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
        Evaluators.selectNode(
            Evaluators.isNull(icon),
            Evaluators.bind(DirectionsBindingKey.DIRECTIONS_ICON, mainIcon,
                ScrollToBinding.SCROLL_TO_BINDER),
            Evaluators.bind(DirectionsBindingKey.DIRECTIONS_ICON, icon,
                ScrollToBinding.SCROLL_TO_BINDER)))
        .append(attrs);
  }

  /**
   * Nearby-station variant. It binds the model's leading badge as the icon. ICON_SIZE serves as
   * the icon size, the line name's minimum height and the row's minimum height. A hairline is used
   * for end padding, drawable padding and the desired compound drawable padding binding. The
   * caller's attributes are added after all of these.
   */
  static PropertyNode buildNearbyStationLayout(DirectionsInfoModel model,
      Node... attrs) {
    return buildTransitVehicleItem(
        model.getOverlayView(),
        Evaluators.bind(DirectionsBindingKey.DIRECTIONS_ICON,
            model.getLeadingBadge(), ScrollToBinding.SCROLL_TO_BINDER),
        Evaluators.bind(DirectionsBindingKey.DIRECTIONS_ICON_SIZE,
            ICON_SIZE, ScrollToBinding.SCROLL_TO_BINDER),
        Evaluators.bind(
            DirectionsBindingKey.TRANSIT_LINE_NAME_MIN_WIDTH,
            AndroidResource.dimension(R.dimen.directions_nearby_stations_short_line_name_width),
            ScrollToBinding.SCROLL_TO_BINDER),
        Evaluators.bind(
            DirectionsBindingKey.TRANSIT_LINE_NAME_MIN_HEIGHT,
            ICON_SIZE, ScrollToBinding.SCROLL_TO_BINDER),
        LayoutFactory.minHeight(ICON_SIZE),
        Typography.body1Style(),
        LayoutFactory.paddingEnd(Dimensions.hairlineSize()),
        LayoutFactory.drawablePadding(Dimensions.hairlineSize()),
        Evaluators.bind(DirectionsBindingKey.DESIRED_COMPOUND_DRAWABLE_PADDING,
            Dimensions.hairlineSize(), ScrollToBinding.SCROLL_TO_BINDER)
    ).addAll(attrs);
  }

  /**
   * Departure row: the departure's trailing icon, then one ellipsized line of departure stop text.
   * Its color comes from StatusColorHelper, given the departure and a grey-black resource color.
   */
  public static PropertyNode buildStationDetailLayout(
      StationDeparture departure, Node... attrs) {
    return wrapInLinearLayout(departure.getTrailingIcon(),
        LayoutFactory.textView(
            LayoutFactory.text(TransitViewFactory.toCharSequence(departure.getDepartureStop())),
            StatusColorHelper.scheduleStatusColor(
                departure, AndroidResource.color(R.color.qu_black_alpha_54)),
            // Cancelled departures are struck through.
            Evaluators.selectNode(
                departure.isServiceAlert(ItineraryShiftStatus.CANCELED),
                LayoutFactory.paintFlags(Integer.valueOf(17)),
                LayoutFactory.paintFlags(Integer.valueOf(1))),
            Typography.body2Style(),
            Typography.singleLineEllipsisStyle())).addAll(attrs);
  }

  /**
   * Variant of buildStationDetailLayout whose text styling depends only on isLoading. A loading
   * departure shows green bold text; otherwise the text is normal weight in the black alpha color.
   * It applies no status color and no strike-through.
   */
  public static PropertyNode buildStationDetailLayoutWithLabel(
      StationDeparture departure, Node... attrs) {
    return wrapInLinearLayout(departure.getTrailingIcon(),
        LayoutFactory.textView(
            LayoutFactory.text(TransitViewFactory.toCharSequence(departure.getDepartureStop())),
            Evaluators.selectNode(departure.isLoading(),
                new CompositeProperty(
                    LayoutFactory.textColor(AndroidResource.color(R.color.qu_google_green_500)),
                    LayoutFactory.textStyle(Typeface.BOLD)
                ),
                new CompositeProperty(
                    LayoutFactory.textColor(AndroidResource.color(R.color.qu_black_alpha_54)),
                    LayoutFactory.textStyle(Typeface.NORMAL)
                )),
            Typography.body2Style(),
            Typography.singleLineEllipsisStyle())).addAll(attrs);
  }

  /**
   * Places the sub node after a leading image view in a horizontal wrap-content row. The image
   * view's height setting depends on whether icon is null. It carries UE3 logging params and an
   * end margin; 4.0 is whole, so the margin is the constant 1025. baselineAlignBottom makes the
   * image's baseline its bottom edge, so it lines up with the text baseline.
   */
  private static PropertyNode wrapInLinearLayout(
      @Nullable DrawableValue icon, PropertyNode expandableSubNode) {
    // The logging params are rebuilt on every call, with DEPARTURE_ICON set as the client leaf
    // visual element.
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = EventCode.DEPARTURE_ICON;
    Ue3LoggingParams ue3Params = paramsBuilder.build();
    // Logs an error, but still builds and returns the layout, when the params have no server EI,
    // no server VED and no client leaf VE.
    if (Strings.isNullOrEmpty(ue3Params.serverEi)
        && Strings.isNullOrEmpty(ue3Params.serverVed)
        && ue3Params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return LayoutFactory.linearLayout(
        LayoutFactory.orientation(LinearLayout.HORIZONTAL),
        LayoutFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
        LayoutFactory.layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT),
        LayoutFactory.imageView(
            LayoutFactory.src(icon),
            LayoutFactory.heightFor(Evaluators.isNull(icon)),
            Evaluators.bind(ViewPropertyKey.UE3_PARAMS, ue3Params, AttributeBinders.DEFAULT),
            LayoutFactory.layoutMarginEnd(new DimensionValue(
                !DoubleMath.isMathematicalInteger(4.0)
                    ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 1025)),
            LayoutFactory.baselineAlignBottom(true)
        ), expandableSubNode);
  }

  /**
   * One line of body text ending in an ellipsis when too long. The text may be null and is passed
   * through; caller attributes come last.
   */
  static PropertyNode buildTruncatedText(@Nullable CharSequence text,
      Node... attrs) {
    return LayoutFactory.textView(
        Typography.body1Style(),
        LayoutFactory.maxLines(1),
        LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
        LayoutFactory.textColor(AndroidResource.color(R.color.qu_grey_black_1000)),
        LayoutFactory.text(text))
        .addAll(attrs);
  }

  /**
   * An icon container with a tiny start margin that separates it from whatever precedes it; caller
   * attributes come after the margin.
   */
  static PropertyNode buildIconLayout(@Nullable DrawableValue icon, Node... attrs) {
    return buildIconContainer(icon, LayoutFactory.layoutMarginStart(Dimensions.tinySize()))
        .addAll(attrs);
  }

  /**
   * A wrap-content image view centered vertically. Its height setting depends on whether icon is
   * null; caller attributes are added last.
   */
  static PropertyNode buildIconContainer(@Nullable DrawableValue icon, Node... attrs) {
    return LayoutFactory.imageView(
        LayoutFactory.layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT),
        LayoutFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
        LayoutFactory.layoutGravity(Gravity.CENTER_VERTICAL),
        LayoutFactory.src(icon),
        LayoutFactory.heightFor(Evaluators.isNull(icon)))
        .addAll(attrs);
  }

  /**
   * A horizontal row with a truncated label followed by an icon with a tiny start margin. The
   * caller's properties go on the outer row, not on the label or the icon.
   */
  static PropertyNode buildLabeledIcon(
      @Nullable CharSequence label,
      @Nullable DrawableValue icon,
      Property2<?>... attrs) {
    return LayoutFactory.linearLayout(
        LayoutFactory.orientation(LinearLayout.HORIZONTAL),
        LayoutFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
        LayoutFactory.layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT),
        buildTruncatedText(label),
        buildIconContainer(icon,
            LayoutFactory.layoutMarginStart(Dimensions.tinySize())).addAll())
        .addProperties(attrs);
  }

  /**
   * isSelected drives both background and clickability. A selected toggle gets the primary text
   * property as its background and is clickable. An unselected one gets the grey-white color and
   * is not clickable.
   */
  static CompositeProperty buildToggleLayout(Boolean isSelected) {
    return new CompositeProperty(
        Evaluators.selectNode(
            isSelected,
            LayoutFactory.background(Typography.primaryTextProperty()),
            LayoutFactory.background(
                (DrawableValue) AndroidResource.color(R.color.qu_grey_white_1000))),
        LayoutFactory.clickable(isSelected));
  }

  /**
   * Builds the accessible vector resource as an alpha-mask drawable tinted grey. buildScaledImage
   * sizes and centers it. It gets a content description for accessibility services and a visual
   * element type for logging, with caller properties last.
   */
  static PropertyNode buildWheelchairAccessibleIcon(Property2<?>... attrs) {
    ColorValue2 iconColor = AndroidResource.color(R.color.qu_grey_600);
    DefaultOptions options = DefaultOptions.ALPHA_MASK;
    return buildScaledImage(
        AndroidResource.tint(
            new IconDrawable(new Object[] {Integer.valueOf(R.raw.ic_qu_accessible), options},
                R.raw.ic_qu_accessible, options),
            iconColor),
        LayoutFactory.contentDescription(
            AndroidResource.string(R.string.ACCESSIBILITY_WHEELCHAIR_ACCESSIBLE)),
        VisualElements.veType(EventCode.WHEELCHAIR_ACCESSIBLE_ICON))
        .addProperties(attrs);
  }

  /**
   * An image view that scales its source to fit while keeping the aspect ratio, centered
   * vertically. 16.0 is whole, so layoutSize takes the constant 4097.
   */
  static PropertyNode buildScaledImage(@Nullable DrawableValue src,
      Property2<?>... attrs) {
    return LayoutFactory.imageView(
        LayoutFactory.src(src),
        LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER),
        LayoutFactory.layoutSize((Sizeable) new DimensionValue(
            !DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 4097)),
        LayoutFactory.layoutGravity(Gravity.CENTER_VERTICAL))
        .addProperties(attrs);
  }

  /**
   * Sets only a width (the 1.0 literal is whole, so the constant 257 is used) and the shared grey.
   * Any height comes from caller attributes.
   */
  static PropertyNode buildCircleBackground(Node... attrs) {
    return LayoutFactory.view(
        LayoutFactory.width((Sizeable) new DimensionValue(
            !DoubleMath.isMathematicalInteger(1.0)
                ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 257)),
        LayoutFactory.backgroundColor(GREY_200_COLOR))
        .addAll(attrs);
  }

  /**
   * Counterpart of buildCircleBackground that sets height instead of width, using the same
   * constant and grey. Any width comes from caller attributes.
   */
  static PropertyNode buildDividerLayout(Node... attrs) {
    return LayoutFactory.view(
        LayoutFactory.height((Sizeable) new DimensionValue(
            !DoubleMath.isMathematicalInteger(1.0)
                ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 257)),
        LayoutFactory.backgroundColor(GREY_200_COLOR))
        .addAll(attrs);
  }
}
