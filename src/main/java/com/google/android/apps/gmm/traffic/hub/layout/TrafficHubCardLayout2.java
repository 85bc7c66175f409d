/*
 * Lays out one tappable notice row as a linear layout whose children are an icon, a text block and
 * a right chevron, in that order, with padding on all sides and a minimum height. The click
 * action, logging parameters and icon come from the bound NoticeHeaderWithActionModel through
 * viewModelProxy. The text comes from the shared SubtitleFormatter, which joins the title and
 * subtitle. The text view takes the space left between icon and chevron through a zero width and a
 * weight of 1.
 */
package com.google.android.apps.gmm.traffic.hub.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.directions.icons.TravelModeIcons;
import com.google.android.apps.gmm.traffic.hub.model.NoticeHeaderWithActionModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.FixedHeightDrawable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.logging.aq;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * A row showing an icon, the notice title and subtitle, and a trailing chevron.
 */
public class TrafficHubCardLayout2 extends ViewModelBinder<NoticeHeaderWithActionModel> {

  /**
   * Static, with no state in its shown code, so every binding of this layout uses this one
   * instance to resolve text for its own model.
   */
  private static final ValueProvider<NoticeHeaderWithActionModel, CharSequence> subtitleFormatter =
      new SubtitleFormatter();

  @Override
  protected final PropertyNode getLayout() {
    // Twelve slots: row padding, minimum height and gravity (0 to 5), action, logging and button
    // binding (6 to 8), then the three children in display order (9 to 11).
    Node[] nodes = new Node[12];
    nodes[0] = LayoutFactory.paddingTop(Dimensions.mediumSize());
    nodes[1] = LayoutFactory.paddingBottom(Dimensions.mediumSize());
    nodes[2] = LayoutFactory.paddingStart(Dimensions.mediumSize());
    nodes[3] = LayoutFactory.paddingEnd(Dimensions.mediumSize());
    // 48dp
    nodes[4] = LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
        ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
    // This gravity is also used as the chevron's layout gravity, so the row and the chevron share
    // one value.
    Integer gravity = 16;
    nodes[5] = LayoutFactory.gravity(gravity);
    // Each of the three checks creates viewModelProxy only if it is still null. After the first,
    // the other two do nothing, but each keeps its own line working if the lines are reordered.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (NoticeHeaderWithActionModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[6] = LayoutFactory.resolveValue(viewModelProxy.getAction());
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (NoticeHeaderWithActionModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[7] = ViewBindings.bindVeWithLogging(viewModelProxy.getLoggingParams(), aq.agj);
    nodes[8] = LayoutFactory.buttonBinder(Typography.primaryTextProperty());
    Node[] iconNodes = new Node[3];
    iconNodes[0] = Typography.enabledStyle();
    // The icon and the text view share startGravity, so both align the same way.
    Integer startGravity = 8388627;
    iconNodes[1] = LayoutFactory.layoutGravity(startGravity);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (NoticeHeaderWithActionModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    iconNodes[2] = LayoutFactory.src(viewModelProxy.getIcon());
    nodes[9] = LayoutFactory.imageViewBinder(iconNodes);
    // Zero width with weight 1 gives the text the space between icon and chevron, and text past
    // four lines is cut with an end ellipsis. The extra line spacing is 0.0, a whole number, so
    // its constant branch is the one taken.
    nodes[10] = LayoutFactory.textViewBinder(
        LayoutFactory.layoutMarginStart(Dimensions.mediumSize()),
        LayoutFactory.layoutMarginEnd(Dimensions.tinySize()),
        LayoutFactory.layoutWidth(0),
        LayoutFactory.layoutWeight(1.0f),
        LayoutFactory.textAlignment(5),
        LayoutFactory.layoutGravity(startGravity),
        Typography.body1Style(),
        LayoutFactory.textColor(AndroidResource.color(R.color.qu_black_alpha_87)),
        LayoutFactory.maxLines(4),
        LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
        LayoutFactory.lineSpacingExtra(
            new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 2)),
        LayoutFactory.lineSpacingMultiplier(1.2244898f),
        LayoutFactory.includeFontPadding(false),
        LayoutFactory.text(subtitleFormatter));
    Node[] chevronNodes = new Node[3];
    chevronNodes[0] = LayoutFactory.layoutGravity(gravity);
    // 4dp
    chevronNodes[1] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    // The chevron is wrapped to a fixed 14dp height; the drawable and the height are passed both
    // inside the Object array and as separate arguments.
    DrawableValue chevron = TravelModeIcons.RIGHT_CHEVRON;
    // 14dp
    DimensionValue chevronHeight = new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
        ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585);
    chevronNodes[2] = LayoutFactory.src(
        new FixedHeightDrawable(new Object[]{chevron, chevronHeight}, chevron, chevronHeight));
    nodes[11] = LayoutFactory.imageViewBinder(chevronNodes);
    // Children appear in node order, so icon, text and chevron run from start to end.
    return LayoutFactory.linearLayoutBinder(nodes);
  }
}
