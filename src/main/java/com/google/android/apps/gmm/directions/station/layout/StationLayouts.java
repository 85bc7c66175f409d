/*
 * Static factories that build curvular node trees for pieces of the station sheet.
 * transitVehicleLayout produces the base TransitVehicleItem, and directionsIconLayout and
 * transitLineLayout extend it. The other factories build body text, a text row with an optional
 * icon, a toggle background, a wheelchair-accessible icon and a divider. Each factory appends its
 * caller's nodes or properties after its own defaults. The factories share two fixed values:
 * shortLineSize and iconColor, which the static initializer fills.
 */
package com.google.android.apps.gmm.directions.station.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.directions.model.DirectionsInfoModel;
import com.google.android.apps.gmm.directions.views.DirectionsBindingKey;
import com.google.android.apps.gmm.directions.views.DirectionsView;
import com.google.android.apps.gmm.directions.views.ScrollToBinding;
import com.google.android.apps.gmm.directions.views.TransitVehicleItem;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.maps.R;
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
import com.google.android.libraries.curvular.nodes.Property;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

import javax.annotation.Nullable;

public final class StationLayouts {
  // 20sp, packed as a complex dimension value
  private static final Dimension shortLineSize = new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
      ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 5122);
  /**
   * Assigned in the static initializer; being private, it is read only by dividerLayout, which
   * uses it as the divider's background color.
   */
  private static final ColorValue iconColor;

  /**
   * Returns a wrap-content TransitVehicleItem with bold, one-line, grey800 Subtitle2 text. The
   * caller's nodes come next, and the DirectionsView binding is always appended last, even when
   * directionsView is null.
   */
  public static PropertyNode transitVehicleLayout(@Nullable DirectionsView directionsView, Node... nodes)
  {
    Node[] vehicleNodes = new Node[7];
    vehicleNodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
    vehicleNodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    vehicleNodes[2] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Subtitle2));
    // Text style 1 is Typeface.BOLD, and -2 above is ViewGroup.LayoutParams.WRAP_CONTENT.
    vehicleNodes[3] = LayoutFactory.textStyle(Integer.valueOf(1));
    vehicleNodes[4] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_grey800));
    vehicleNodes[5] = LayoutFactory.maxLines(Integer.valueOf(1));
    vehicleNodes[6] = LayoutFactory.singleLine(Boolean.valueOf(true));
    PropertyContainer<PropertyNode> container = new ViewTypeNode(TransitVehicleItem.class, vehicleNodes);
    // Skips both an explicit null varargs array and an empty one, so addAll never receives null
    // from this path.
    if (nodes != null && nodes.length > 0)
    {
      container.addAll(nodes);
    }
    return container.addAll(new Node[] {
        DirectionsView.binding(directionsView)
    });
  }

  public static PropertyNode directionsIconLayout(DirectionsInfoModel model, @Nullable IconConfig iconConfig, Node... nodes)
  {
    // Builds on transitVehicleLayout with the model's overlay view and then adds the icon config,
    // so the icon expression follows the caller's nodes and the view binding.
    PropertyNode node = transitVehicleLayout(model.getOverlayView(), nodes);
    node.addAll(new Node[] {
        Evaluators.createExpression(DirectionsBindingKey.DIRECTIONS_ICON, iconConfig, ScrollToBinding.SCROLL_TO_BINDER)
    });
    return node;
  }

  /**
   * Resulting node order: base vehicle properties, the nine line nodes, the overlay DirectionsView
   * binding, then the caller's nodes.
   */
  static PropertyNode transitLineLayout(DirectionsInfoModel model, Node... nodes)
  {
    DirectionsView directionsView = model.getOverlayView();
    Node[] lineNodes = new Node[9];
    lineNodes[0] = Evaluators.createExpression(DirectionsBindingKey.DIRECTIONS_ICON, model.getLeadingBadge(), ScrollToBinding.SCROLL_TO_BINDER);
    // shortLineSize serves as the icon size, the minimum line-name height and the view's minimum
    // height, so all three change together.
    lineNodes[1] = Evaluators.createExpression(DirectionsBindingKey.DIRECTIONS_ICON_SIZE, shortLineSize, ScrollToBinding.SCROLL_TO_BINDER);
    lineNodes[2] = Evaluators.createExpression(DirectionsBindingKey.TRANSIT_LINE_NAME_MIN_WIDTH, AndroidResource.cachedDimen(R.dimen.directions_nearby_stations_short_line_name_width), ScrollToBinding.SCROLL_TO_BINDER);
    lineNodes[3] = Evaluators.createExpression(DirectionsBindingKey.TRANSIT_LINE_NAME_MIN_HEIGHT, shortLineSize, ScrollToBinding.SCROLL_TO_BINDER);
    lineNodes[4] = LayoutFactory.minHeight(shortLineSize);
    lineNodes[5] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2));
    // The hairline size is used three times: end padding, drawable padding and the desired
    // compound-drawable padding.
    lineNodes[6] = LayoutFactory.paddingEnd(Dimensions.hairlineSize());
    lineNodes[7] = LayoutFactory.drawablePadding(Dimensions.hairlineSize());
    lineNodes[8] = Evaluators.createExpression(DirectionsBindingKey.DESIRED_COMPOUND_DRAWABLE_PADDING, Dimensions.hairlineSize(), ScrollToBinding.SCROLL_TO_BINDER);
    return transitVehicleLayout(directionsView, lineNodes).addAll(nodes);
  }

  /**
   * Builds a single-line, ellipsized, grey800 Body2 TextView; the text may be null, and the
   * caller's nodes follow the defaults.
   */
  static PropertyNode bodyTextLayout(@Nullable CharSequence text, Node... nodes)
  {
    Node[] textNodes = new Node[4];
    textNodes[0] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2));
    textNodes[1] = Typography.singleLineEllipsisStyle();
    textNodes[2] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_grey800));
    textNodes[3] = LayoutFactory.text(text);
    return LayoutFactory.textViewBinder(textNodes).addAll(nodes);
  }

  /**
   * Builds a horizontal wrap-content row with the body text first and the icon after it. The
   * caller's properties attach to the row, not to its children.
   */
  public static PropertyNode labeledTextLayout(@Nullable CharSequence text, @Nullable DrawableValue icon, Property<?>... properties)
  {
    Node[] nodes = new Node[5];
    nodes[0] = LayoutFactory.orientation(Integer.valueOf(0));
    nodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    nodes[2] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
    nodes[3] = bodyTextLayout(text);
    // Gravity 16 is Gravity.CENTER_VERTICAL. The icon's visibility toggles on whether icon has a
    // value, and tinySize start padding separates it from the text.
    nodes[4] = LayoutFactory.imageViewBinder(LayoutFactory.layoutWidth(Integer.valueOf(-2)), LayoutFactory.layoutHeight(Integer.valueOf(-2)), LayoutFactory.layoutGravity(Integer.valueOf(16)), LayoutFactory.paddingStart(Dimensions.tinySize()), LayoutFactory.src(icon), LayoutFactory.visibilityToggleGone(Evaluators.hasValue(icon)));
    return LayoutFactory.linearLayoutBinder(nodes).addAll(properties);
  }

  public static CompositeProperty toggleIconLayout(Boolean toggled)
  {
    // selectNode picks one of the two backgrounds according to toggled, and the same flag drives
    // clickable.
    Node[] nodes = {
        Evaluators.selectNode(toggled, LayoutFactory.background(Typography.primaryTextProperty()), LayoutFactory.backgroundDrawable((DrawableValue) AndroidResource.cachedColor(R.color.google_white))),
        LayoutFactory.clickable(toggled)
    };
    return new CompositeProperty(nodes);
  }

  public static PropertyNode accessibleIconLayout(Property<?>... properties)
  {
    // The wheelchair icon is an alpha-mask raw drawable tinted grey650 in SRC_IN mode, so its
    // shape keeps only the tint color.
    ColorValue2 tint = AndroidResource.cachedColor(R.color.mod_grey650);
    DefaultOptions options = DefaultOptions.ALPHA_MASK;
    DrawableValue icon = AndroidResource.tintedDrawableSrcIn(new IconDrawable(new Object[] {
        Integer.valueOf(R.raw.ic_qu_accessible), options
    }, R.raw.ic_qu_accessible, options), tint);
    Property<?>[] iconProperties = {
        LayoutFactory.contentDescription(AndroidResource.cachedString(R.string.ACCESSIBILITY_WHEELCHAIR_ACCESSIBLE)),
        VisualElements.of(EventCode.STATION_WHEELCHAIR_ACCESSIBLE_ICON)
    };
    // 16dp, packed as a complex dimension value
    return LayoutFactory.imageViewBinder(LayoutFactory.src(icon), LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER), LayoutFactory.layoutSize((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(16.0) ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)), LayoutFactory.layoutGravity(Integer.valueOf(16))).addAll(iconProperties).addAll(properties);
  }

  static PropertyNode dividerLayout(Node... nodes)
  {
    // Two entries: a 1dp height and the iconColor background. Integer sizes use the precomputed
    // constant, here 257 = 1 << 8 | 1 (mantissa 1, radix 23p0, TypedValue unit 1 = dp). A
    // fractional size would take value × 128 in 16.7 fixed point, shift it left 8 and add 0x11
    // (radix 16p7, unit dp).
    Node[] dividerNodes = new Node[2];
    // 1dp, packed as a complex dimension value
    dividerNodes[0] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(1.0) ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
    dividerNodes[1] = LayoutFactory.backgroundColor(iconColor);
    return LayoutFactory.viewBinder(dividerNodes).addAll(nodes);
  }

  static
  {
    iconColor = AndroidResource.cachedColor(R.color.google_grey200);
    // A StationColorResolver is constructed here and not stored.
    new StationColorResolver();
  }
}
