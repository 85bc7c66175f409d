/*
 * Builds the route preview card as a relative layout with three children: a clickable summary
 * frame, an icon strip and a bottom shadow. The summary frame holds an icon and a vertical column
 * of header, title and subtitle text, all read from the RouteSummaryModel view model, which is
 * created from the binder's type argument when the field is null. The icon strip wraps a
 * MultiIconView whose icons come through the static RoutePreviewValueGetter. isIconStripVisible
 * drives both the strip's visibility and the bottom shadow's. Relative rules anchor the strip and
 * the shadow to the summary, and the shadow also to the strip, by ids resolved from those nodes.
 */
package com.google.android.apps.gmm.directions.routepreview.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.directions.model.RouteSummaryModel;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.MultiIconView;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.NavViewBindings;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.NavViewProperty;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.OverlayView;
import com.google.android.apps.gmm.shared.util.DeviceFlags;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.PropertyBinder;
import com.google.android.libraries.curvular.RelativeLayoutRule;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewIdentifier;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionSum;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.DataProvider;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.NodeIds;
import com.google.android.libraries.curvular.node.Property;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.base.Strings;
import com.google.common.logging.aq;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binding for the directions route preview layout.
 */
public class RoutePreviewLayout extends ViewModelBinder<RouteSummaryModel> {
  /**
   * Public dimension built once in the static block from a four-entry array, which is passed as
   * both DimensionSum arguments.
   */
  public static final Dimension PADDING_STYLE;

  /**
   * Shared across layouts; resolves the guided nav view that feeds the MultiIconView icons.
   */
  private static final ValueProvider<RouteSummaryModel, OverlayView> valueGetter;

  static {
    // Packed dimension values; whole numbers use the short encoding.
    Dimension[] dimensions = {
        new DimensionValue(!DoubleMath.isMathematicalInteger(96.0)
            ? (DoubleMath.roundToInt(12288.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 24578),
        new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
            ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289),
        new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)
            ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281),
        new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
            ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257)};
    // The entries come from 96.0, 48.0, 5.0 and 1.0, all whole numbers, so the literals 24578,
    // 12289, 1281 and 257 are the values used; only the 96.0 entry's fractional branch ORs 0x12
    // instead of 0x11.
    PADDING_STYLE = new DimensionSum(dimensions, dimensions);
    valueGetter = new RoutePreviewValueGetter();
  }

  @Override
  public final PropertyNode getLayout() {
    // Nine slots, all filled: width, height, relative rules, text property, UE3 params, click
    // handler and clickable flag, then the start icon in slot 7 and the text column in slot 8.
    Node[] summaryProperties = new Node[9];
    Integer matchParent = -1;
    summaryProperties[0] = LayoutFactory.layoutWidth(matchParent);
    // The same 96.0 input as the first PADDING_STYLE entry; it is whole, so the literal 24578 is
    // used.
    int summaryHeight = !DoubleMath.isMathematicalInteger(96.0)
        ? (DoubleMath.roundToInt(12288.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 24578;
    summaryProperties[1] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(summaryHeight));
    Rule[] summaryRules = new Rule[2];
    // Rules built from alignParentEnd and alignParentStart tie the summary to both parent edges,
    // alongside its match-parent width.
    int alignParentEnd = AttributeIds.resolveRule(21);
    summaryRules[0] = new RelativeLayoutRule(alignParentEnd, null);
    int alignParentStart = AttributeIds.resolveRule(20);
    summaryRules[1] = new RelativeLayoutRule(alignParentStart, null);
    summaryProperties[2] = LayoutFactory.relativeLayoutRules(summaryRules);
    summaryProperties[3] = Typography.primaryTextProperty();
    // Leaf VE for the summary; it goes into the UE3 params, which are checked for emptiness and
    // attached in slot 4.
    aq veType = aq.Gu;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = veType;
    Ue3LoggingParams params = paramsBuilder.build();
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    summaryProperties[4] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, params,
        NoOpBindingListener.noOpListener);
    // Lazily creates the view model from the binder's type argument.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The whole summary frame takes the view model's click handler and is explicitly made
    // clickable.
    summaryProperties[5] = LayoutFactory.onClick(viewModel.getClickHandler());
    summaryProperties[6] = LayoutFactory.clickable(Boolean.valueOf(true));
    // Start icon: a wideSize square with a start margin, using the startCenterVertical gravity
    // that the text column also uses.
    Node[] iconProperties = new Node[5];
    iconProperties[0] = LayoutFactory.layoutMarginStart(Dimensions.defaultPaddings());
    iconProperties[1] = LayoutFactory.layoutHeight((Sizeable) Dimensions.wideSize());
    iconProperties[2] = LayoutFactory.layoutWidth((Sizeable) Dimensions.wideSize());
    Integer startCenterVertical = 8388627;
    iconProperties[3] = LayoutFactory.layoutGravity(startCenterVertical);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    iconProperties[4] = LayoutFactory.src(viewModel.getIcon());
    summaryProperties[7] = LayoutFactory.imageViewBinder(iconProperties);
    // Six layout properties in slots 0 to 5, then header, title and subtitle text views in slots 6
    // to 8; orientation is set from the Integer one.
    Node[] textColumnProperties = new Node[9];
    textColumnProperties[0] = LayoutFactory.layoutWidth(matchParent);
    Integer wrapContent = -2;
    textColumnProperties[1] = LayoutFactory.layoutHeight(wrapContent);
    textColumnProperties[2] = LayoutFactory.layoutGravity(startCenterVertical);
    Integer one = 1;
    textColumnProperties[3] = LayoutFactory.orientation(one);
    textColumnProperties[4] = LayoutFactory.paddingStart(Dimensions.largePaddings());
    textColumnProperties[5] = LayoutFactory.paddingEnd(Dimensions.defaultPaddings());
    Node[] headerProperties = new Node[6];
    headerProperties[0] = Typography.black54Color();
    headerProperties[1] = Typography.smallTextAppearance();
    // 4.0 is whole, so the literal 1025 becomes the header's bottom margin.
    int headerMarginBottom = !DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
    headerProperties[2] = LayoutFactory.layoutMarginBottom(new DimensionValue(headerMarginBottom));
    // Alignment is 1 when DeviceFlags.supportsRtl is false and 5 otherwise; the title and subtitle
    // repeat this choice, so all three lines align the same way.
    headerProperties[3] = LayoutFactory.textAlignment(!DeviceFlags.supportsRtl ? 1 : 5);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    headerProperties[4] = LayoutFactory.allCaps(viewModel.getHeaderText());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The header's visibility is tied, through Evaluators.not, to the same header text that it
    // displays.
    headerProperties[5] = LayoutFactory.visibilityToggleGone(Evaluators.not(viewModel.getHeaderText()));
    textColumnProperties[6] = LayoutFactory.textViewBinder(headerProperties);
    Node[] titleProperties = new Node[6];
    titleProperties[0] = Typography.black87Color();
    titleProperties[1] = Typography.largeTextAppearance();
    titleProperties[2] = LayoutFactory.textAlignment(!DeviceFlags.supportsRtl ? 1 : 5);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleProperties[3] = LayoutFactory.allCaps(viewModel.getTitle());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The line cap is switched between 3 and 2 on not(subtitle), the same expression that toggles
    // the subtitle's visibility below, so the title's cap changes together with the subtitle being
    // shown.
    titleProperties[4] = Evaluators.selectExpression(
        Evaluators.not(viewModel.getSubtitle()),
        LayoutFactory.maxLines(Integer.valueOf(3)),
        LayoutFactory.maxLines(Integer.valueOf(2)));
    titleProperties[5] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    textColumnProperties[7] = LayoutFactory.textViewBinder(titleProperties);
    Node[] subtitleProperties = new Node[7];
    subtitleProperties[0] = Typography.black54Color();
    subtitleProperties[1] = Typography.smallTextAppearance();
    subtitleProperties[2] = LayoutFactory.textAlignment(!DeviceFlags.supportsRtl ? 1 : 5);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    subtitleProperties[3] = LayoutFactory.allCaps(viewModel.getSubtitle());
    // The subtitle is kept to one line with an end ellipsis, reusing the Integer one that also
    // sets the column orientation.
    subtitleProperties[4] = LayoutFactory.maxLines(one);
    subtitleProperties[5] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    subtitleProperties[6] = LayoutFactory.visibilityToggleGone(Evaluators.not(viewModel.getSubtitle()));
    textColumnProperties[8] = LayoutFactory.textViewBinder(subtitleProperties);
    summaryProperties[8] = LayoutFactory.linearLayoutBinder(textColumnProperties);
    // Kept in a local because both the icon strip's rules and the bottom shadow's rules refer to
    // its id.
    PropertyNode summary = LayoutFactory.frameLayoutBinder(summaryProperties);
    // Layout parameters for the strip: width, height and relative rules, attached later through
    // withProperties.
    Node[] iconStripLayoutProperties = new Node[3];
    iconStripLayoutProperties[0] = LayoutFactory.layoutWidth(wrapContent);
    iconStripLayoutProperties[1] = LayoutFactory.layoutHeight(wrapContent);
    Rule[] iconStripRules = new Rule[2];
    // Uses the node's explicit id, or a generated one cached on the node.
    ViewIdentifier summaryId = NodeIds.findId(summary.properties, summary.extraProperties);
    // If the summary has no explicit id, this first lookup creates one and caches it on the node,
    // so the later bottom-shadow lookup gets the same id and both rules point at the same view.
    if (summaryId == null) {
      if (summary.cachedId == null) {
        summary.cachedId = summary.createId();
      }
      summaryId = summary.cachedId;
    }
    int below = AttributeIds.resolveRule(3);
    // Places the strip below the summary and, through the second rule, at the parent's start.
    iconStripRules[0] = new RelativeLayoutRule(below, summaryId);
    int iconStripAlignParentStart = AttributeIds.resolveRule(20);
    iconStripRules[1] = new RelativeLayoutRule(iconStripAlignParentStart, null);
    iconStripLayoutProperties[2] = LayoutFactory.relativeLayoutRules(iconStripRules);
    Node[] iconStripProperties = new Node[7];
    iconStripProperties[0] = LayoutFactory.layoutWidth(wrapContent);
    iconStripProperties[1] = LayoutFactory.layoutHeight(wrapContent);
    iconStripProperties[2] = LayoutFactory.orientation(one);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // isIconStripVisible sets the strip's visibility, and the bottom shadow later uses its
    // negation.
    iconStripProperties[3] = LayoutFactory.visibilityToggleVisible(viewModel.isIconStripVisible());
    // The strip's first child: a full-width row with the primary text property that wraps a
    // horizontal divider, placed before the MultiIconView.
    iconStripProperties[4] = LayoutFactory.linearLayoutBinder(LayoutFactory.layoutHeight(wrapContent),
        LayoutFactory.layoutWidth(matchParent), Typography.primaryTextProperty(),
        DividerViews.horizontalDivider(LayoutFactory.layoutWidth(matchParent)));
    Node[] multiIconProperties = new Node[6];
    multiIconProperties[0] = Typography.primaryTextProperty();
    int multiIconHeight = !DoubleMath.isMathematicalInteger(48.0)
        ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289;
    multiIconProperties[1] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(multiIconHeight));
    // Width is switched between wrap-content and match-parent by whether the device is landscape
    // or a tablet.
    multiIconProperties[2] = Evaluators.selectExpression(
        Evaluators.orPair(ViewModelBinder.IS_LANDSCAPE, ViewModelBinder.IS_TABLET),
        LayoutFactory.layoutWidth(wrapContent), LayoutFactory.layoutWidth(matchParent));
    Boolean isTablet = ViewModelBinder.IS_TABLET;
    int tabletPaddingStartValue = !DoubleMath.isMathematicalInteger(13.0)
        ? (DoubleMath.roundToInt(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3329;
    Property tabletPaddingStart = LayoutFactory.paddingStart(new DimensionValue(tabletPaddingStartValue));
    int phonePaddingStartValue = !DoubleMath.isMathematicalInteger(14.0)
        ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585;
    // Start and end padding each choose between a 13.0 value and a 14.0 value on IS_TABLET; both
    // inputs are whole, so the literals 3329 and 3585 are used.
    multiIconProperties[3] = Evaluators.selectExpression(isTablet, tabletPaddingStart,
        LayoutFactory.paddingStart(new DimensionValue(phonePaddingStartValue)));
    Boolean isTabletForEnd = ViewModelBinder.IS_TABLET;
    int tabletPaddingEndValue = !DoubleMath.isMathematicalInteger(13.0)
        ? (DoubleMath.roundToInt(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3329;
    Property tabletPaddingEnd = LayoutFactory.paddingEnd(new DimensionValue(tabletPaddingEndValue));
    int phonePaddingEndValue = !DoubleMath.isMathematicalInteger(14.0)
        ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585;
    Class<MultiIconView> multiIconViewClass = MultiIconView.class;
    multiIconProperties[4] = Evaluators.selectExpression(isTabletForEnd, tabletPaddingEnd,
        LayoutFactory.paddingEnd(new DimensionValue(phonePaddingEndValue)));
    ValueProvider iconsProvider = valueGetter;
    NavViewProperty iconsProperty = NavViewProperty.MULTI_ICON_VIEW_ICONS;
    PropertyBinder iconsBinder = NavViewBindings.iconsBinder;
    // A DataProvider supplies the MULTI_ICON_VIEW_ICONS property: valueGetter resolves the value
    // from the bound model and NavViewBindings.iconsBinder applies it to the MultiIconView.
    multiIconProperties[5] = new DataProvider<>(iconsProperty, iconsProvider, iconsBinder);
    iconStripProperties[5] = new ViewTypeNode(multiIconViewClass, multiIconProperties);
    Node[] shadowProperties = new Node[2];
    // 5.0 is whole, so the literal 1281 is used, the same value as the third PADDING_STYLE entry
    // and the bottom shadow's height.
    int shadowHeight = !DoubleMath.isMathematicalInteger(5.0)
        ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281;
    shadowProperties[0] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(shadowHeight));
    shadowProperties[1] = LayoutFactory.layoutWidth(matchParent);
    iconStripProperties[6] = ViewBindings.belowShadow(shadowProperties);
    // iconStrip is the node returned by withProperties and is the same object later passed to
    // relativeLayoutBinder, so the id looked up on it below refers to the placed strip.
    PropertyNode iconStrip = LayoutFactory.linearLayoutBinder(iconStripProperties)
        .withProperties(iconStripLayoutProperties);
    Node[] bottomShadowProperties = new Node[3];
    // Reuses the landscape-or-tablet condition that sets the MultiIconView's width.
    Boolean isWide = Evaluators.orPair(ViewModelBinder.IS_LANDSCAPE, ViewModelBinder.IS_TABLET);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Visibility is driven by isWide OR the negated strip flag.
    bottomShadowProperties[0] = LayoutFactory.visibilityToggleVisible(
        Evaluators.orPair(isWide, Evaluators.not(viewModel.isIconStripVisible())));
    // Three rules (alignParentEnd, below the summary, endOf the strip), so the shadow depends on
    // the ids of both earlier nodes.
    Rule[] bottomShadowRules = new Rule[3];
    int shadowAlignParentEnd = AttributeIds.resolveRule(21);
    bottomShadowRules[0] = new RelativeLayoutRule(shadowAlignParentEnd, null);
    ViewIdentifier summaryAnchor = NodeIds.findId(summary.properties, summary.extraProperties);
    if (summaryAnchor == null) {
      if (summary.cachedId == null) {
        summary.cachedId = summary.createId();
      }
      summaryAnchor = summary.cachedId;
    }
    int shadowBelow = AttributeIds.resolveRule(3);
    bottomShadowRules[1] = new RelativeLayoutRule(shadowBelow, summaryAnchor);
    // The same lookup-or-cache as for the summary, applied to the strip node.
    ViewIdentifier iconStripId = NodeIds.findId(iconStrip.properties, iconStrip.extraProperties);
    if (iconStripId == null) {
      if (iconStrip.cachedId == null) {
        iconStrip.cachedId = iconStrip.createId();
      }
      iconStripId = iconStrip.cachedId;
    }
    int endOf = AttributeIds.resolveRule(17);
    bottomShadowRules[2] = new RelativeLayoutRule(endOf, iconStripId);
    bottomShadowProperties[1] = LayoutFactory.relativeLayoutRules(bottomShadowRules);
    int bottomShadowHeight = !DoubleMath.isMathematicalInteger(5.0)
        ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281;
    bottomShadowProperties[2] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(bottomShadowHeight));
    // The summary, the icon strip and the bottom shadow become the relative layout's three
    // children.
    return LayoutFactory.relativeLayoutBinder(summary, iconStrip,
        ViewBindings.belowShadow(bottomShadowProperties));
  }
}
