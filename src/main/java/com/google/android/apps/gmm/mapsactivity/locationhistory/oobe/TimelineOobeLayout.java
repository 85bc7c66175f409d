/*
 * Declares the OOBE screen as a Curvular node tree: a relative-layout root holding a scroll view,
 * whose vertical linear layout stacks the icon, headline, three benefit rows and a horizontal row
 * of two buttons. getLayout fills fixed-size Node arrays, with Node.NONE in unused slots, and
 * nests them inside-out. Button clicks come from getters called on a view model proxy created from
 * getViewModelType(). ViewModelTypeResolverImpl maps this class to TimelineOobeViewModel.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.oobe;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AnchorRule;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutProperties;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.nodes.NodeGroup;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.v7support.ThemedColorValue;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Curvular definition for the timeline history opt-in.
 */
public class TimelineOobeLayout extends ViewModelBinder<TimelineOobeViewModel> {
  /**
   * Minimum width of the two buttons.
   */
  private static final Dimension MIN_WIDTH = new DimensionValue(!DoubleMath.isMathematicalInteger(120.0)
      ? (DoubleMath.roundToInt(15360.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 30721);

  /**
   * Builds the card with the icon, the headline, the benefit rows and the two buttons.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Root slots are width, height, background color, an empty slot, and at index 4 the scroll
    // view, which is filled in only after the content is built.
    Node[] rootProperties = new Node[5];
    // -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT layout sizes.
    Integer matchParent = -1;
    rootProperties[0] = LayoutProperties.layoutWidth(matchParent);
    rootProperties[1] = LayoutProperties.layoutHeight(matchParent);
    rootProperties[2] = LayoutProperties.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    rootProperties[3] = Node.NONE;
    Node[] scrollProperties = new Node[5];
    scrollProperties[0] = Node.NONE;
    scrollProperties[1] = LayoutProperties.layoutWidth(matchParent);
    Integer wrapContent = -2;
    scrollProperties[2] = LayoutProperties.layoutHeight(wrapContent);
    scrollProperties[3] = LayoutProperties.relativeLayoutRules(
        new Rule[]{new AnchorRule(AttributeIds.get(15), null)});
    // Content slots in display order: 0 to 8 are layout settings, 9 the icon, 10 the headline, 11
    // to 13 the benefit rows and 16 the button row. Slots 14, 15 and 17 stay Node.NONE.
    Node[] contentProperties = new Node[18];
    contentProperties[0] = LayoutProperties.layoutWidth(matchParent);
    contentProperties[1] = LayoutProperties.layoutHeight(matchParent);
    Integer vertical = 1;
    contentProperties[2] = LayoutProperties.orientation(vertical);
    // 17 is Android's Gravity.CENTER. It is reused for the icon's layout gravity and for the
    // button row.
    Integer center = 17;
    contentProperties[3] = LayoutProperties.gravity(center);
    contentProperties[4] = LayoutProperties.paddingStart(Dimensions.defaultPaddings());
    contentProperties[5] = LayoutProperties.paddingEnd(Dimensions.defaultPaddings());
    contentProperties[6] = LayoutProperties.paddingTop(Dimensions.mediumSize());
    contentProperties[7] = LayoutProperties.paddingBottom(Dimensions.mediumSize());
    contentProperties[8] = GmmLinearLayout.itemSpacing(Dimensions.mediumSize());
    Node[] iconProperties = new Node[3];
    // 96.0 is a whole number, so the ternary takes its literal branch and yields 24577; the
    // rounding branch is not reached for this argument.
    DimensionValue iconSize = new DimensionValue(!DoubleMath.isMathematicalInteger(96.0)
        ? (DoubleMath.roundToInt(12288.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 24577);
    Node[] iconSizeProperties = {
        LayoutProperties.fixedWidth((Sizeable) iconSize),
        LayoutProperties.fixedHeight((Sizeable) iconSize)};
    // One DimensionValue sets both the fixed width and the fixed height, so the icon is square.
    iconProperties[0] = new NodeGroup(iconSizeProperties);
    iconProperties[1] = LayoutProperties.layoutGravity(center);
    iconProperties[2] = LayoutProperties.src(R.drawable.quantum_ic_maps_timeline_96);
    contentProperties[9] = LayoutProperties.imageViewBinder(iconProperties);
    // The headline sits in its own vertical linear layout. textAlignment 4 is Android's
    // TEXT_ALIGNMENT_CENTER, the same value the benefit rows use.
    contentProperties[10] = LayoutProperties.linearLayoutBinder(
        LayoutProperties.orientation(vertical),
        LayoutProperties.layoutWidth(matchParent),
        LayoutProperties.layoutHeight(wrapContent),
        LayoutProperties.textViewBinder(
            Typography.headlineStyle(),
            LayoutProperties.fontFamily(Typography.regularTypeface),
            LayoutProperties.textAlignment(Integer.valueOf(4)),
            Typography.black87Color(),
            LayoutProperties.text(AndroidResource.cachedString(R.string.MAPS_ACTIVITY_OOBE_EXPLORE_YOUR_TIMELINE))),
        Node.NONE);
    contentProperties[11] = createBenefitRow(R.string.MAPS_ACTIVITY_OOBE_LOCATION_HISTORY_BENEFIT);
    contentProperties[12] = createBenefitRow(R.string.MAPS_ACTIVITY_OOBE_TIMELINE_BENEFIT);
    // with() appends the body1 style and the black54 color after the subhead style and black87
    // color that createBenefitRow already set.
    contentProperties[13] = createBenefitRow(
        R.string.MAPS_ACTIVITY_OOBE_ONLY_YOU_CAN_SEE_YOUR_TIMELINE)
        .with(Typography.body1Style(), Typography.black54Color());
    contentProperties[14] = Node.NONE;
    contentProperties[15] = Node.NONE;
    // Index 0 is learn-more and index 1 is lets-go, which is their order in the horizontal row.
    Node[] buttons = new Node[2];
    // Create the view model proxy lazily from the view model type.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      // A parameterized view model type is reduced to its raw class before it is passed to
      // ViewModelFactory.create, which takes a Class.
      viewModelProxy = (TimelineOobeViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The getter runs on the proxy while the tree is built. Its result becomes the onClick node at
    // index 5.
    DefaultInstanceHolder learnMoreAction = viewModelProxy.getFeedbackAction();
    Node[] learnMoreVe = {VisualElements.forType(EventCode.TIMELINE_OOBE_LEARN_MORE_BUTTON)};
    Node[] learnMoreProperties = new Node[6];
    learnMoreProperties[0] = LayoutProperties.minWidth(MIN_WIDTH);
    learnMoreProperties[1] = LayoutProperties.tabStop(R.style.ColoredButtonTheme);
    ColorValue2 greyColor = AndroidResource.cachedColor(R.color.qu_grey_200);
    ThemedColorValue greyTint = new ThemedColorValue(new Object[]{greyColor}, greyColor);
    // The background is tinted through the compat BACKGROUND_TINT_LIST property with a
    // single-color ThemedColorValue. Learn-more uses the grey 200 resource and black87 text.
    learnMoreProperties[2] = Evaluators.createExpression(CompatProperty.BACKGROUND_TINT_LIST, greyTint,
        NoOpBindingListener.noOpListener);
    learnMoreProperties[3] = Typography.black87Color();
    learnMoreProperties[4] = LayoutProperties.textId(R.string.LEARN_MORE);
    learnMoreProperties[5] = LayoutProperties.onClick(learnMoreAction);
    buttons[0] = (PropertyNode) LayoutProperties.buttonBinder(learnMoreProperties).with(learnMoreVe);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (TimelineOobeViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Class<GmmLinearLayout> linearLayoutClass = GmmLinearLayout.class;
    DefaultInstanceHolder continueAction = viewModelProxy.getContinueAction();
    Node[] letsGoVe = {VisualElements.forType(EventCode.TIMELINE_OOBE_LETS_GO_BUTTON)};
    Node[] letsGoProperties = new Node[6];
    letsGoProperties[0] = LayoutProperties.minWidth(MIN_WIDTH);
    letsGoProperties[1] = LayoutProperties.tabStop(R.style.ColoredButtonTheme);
    // Lets-go uses the same button structure as learn-more, with the blue resource tint, grey1000
    // text and the continue action from the proxy.
    ColorValue2 blueColor = AndroidResource.cachedColor(R.color.qu_google_blue_500);
    ThemedColorValue blueTint = new ThemedColorValue(new Object[]{blueColor}, blueColor);
    letsGoProperties[2] = Evaluators.createExpression(CompatProperty.BACKGROUND_TINT_LIST, blueTint,
        NoOpBindingListener.noOpListener);
    letsGoProperties[3] = Typography.grey1000Color();
    letsGoProperties[4] = LayoutProperties.textId(R.string.LOCATION_HISTORY_LETS_GO);
    letsGoProperties[5] = LayoutProperties.onClick(continueAction);
    buttons[1] = (PropertyNode) LayoutProperties.buttonBinder(letsGoProperties).with(letsGoVe);
    Class rawLinearLayoutClass = GmmLinearLayout.class;
    // Orientation 0 is horizontal. With clipToPadding false, children may draw into the row's
    // padding.
    Node[] buttonRowProperties = {
        LayoutProperties.orientation(Integer.valueOf(0)),
        LayoutProperties.layoutWidth(matchParent),
        LayoutProperties.layoutHeight(wrapContent),
        LayoutProperties.clipToPadding(Boolean.valueOf(false)),
        LayoutProperties.gravity(center),
        LayoutProperties.paddingTop(Dimensions.mediumSize()),
        LayoutProperties.paddingBottom(Dimensions.mediumSize()),
        GmmLinearLayout.itemSpacing(Dimensions.mediumSize())};
    // The row's own properties go into the GmmLinearLayout node, and the two buttons are appended
    // as children through with().
    contentProperties[16] = (PropertyNode) new ViewTypeNode(rawLinearLayoutClass,
        buttonRowProperties).with(buttons);
    contentProperties[17] = Node.NONE;
    // The content layout goes into scroll slot 4, and the scroll view into root slot 4, completing
    // the inside-out nesting.
    scrollProperties[4] = new ViewTypeNode(linearLayoutClass, contentProperties);
    rootProperties[4] = LayoutProperties.scrollViewBinder(scrollProperties);
    return LayoutProperties.relativeLayoutBinder(rootProperties);
  }

  /**
   * Shared benefit row: subhead style, centered text (alignment 4), black87 color and the cached
   * string for textId. Callers may append overriding nodes through with().
   */
  private static PropertyNode createBenefitRow(int textId) {
    return LayoutProperties.textViewBinder(
        Typography.subheadStyle(),
        LayoutProperties.textAlignment(Integer.valueOf(4)),
        Typography.black87Color(),
        LayoutProperties.text(AndroidResource.cachedString(textId)));
  }
}
