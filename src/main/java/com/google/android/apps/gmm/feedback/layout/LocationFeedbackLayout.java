/*
 * Builds the declarative view tree for the location feedback screen: a vertical column with an app
 * bar and a weighted scroll area, with a divider and a card-style footer appended after it. The
 * scroll area holds seven radio options built by buildFeedbackOption, a map preview pinned to the
 * view model's viewport, and a caption. Before each view-model read, the code makes sure viewModel
 * is set, creating a proxy of the raw view-model class when it is null, so building never
 * dereferences a null field. Each option binds its checked state, selection action, logging params
 * and an optional help panel to the ReportReason it represents.
 */
package com.google.android.apps.gmm.feedback.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.layouts.appbar.AppBarContentLayout;
import com.google.android.apps.gmm.base.layouts.footer.FooterWithTwoTexts;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.map.MapViewContainer;
import com.google.android.apps.gmm.feedback.reason.ReportReason;
import com.google.android.apps.gmm.feedback.ui.FeedbackReasonModel;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.StringResourceSpec;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout for the location feedback screen.
 */
public class LocationFeedbackLayout extends ViewModelBinder<FeedbackReasonModel> {

  /**
   * Returns two sibling nodes for one reason. The first is a frame holding the radio button plus
   * its UE3 logging expression. The second is either Node.EMPTY or a help panel. A learnMoreTextId
   * of 0 means no panel: the OTHER option passes 0, while the other options pass a settings or
   * compass help string.
   */
  private final Node buildFeedbackOption(int textId, int radioButtonId,
      ReportReason reason, int learnMoreTextId) {
    Node[] childNodes = new Node[2];
    StringResourceSpec text = AndroidResource.stringResource(textId);
    Integer id = radioButtonId;
    // If no model is bound yet, a proxy is created for the view-model class. A parameterized type
    // is first reduced to its raw class, because createProxy is given a Class. The same guard
    // comes before every later viewModel read in both methods.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (FeedbackReasonModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The radio's checked state comes from isReasonVisible, the same call that later also gates
    // the help panel.
    Boolean checked = viewModel.isReasonVisible(reason);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (FeedbackReasonModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The radio's change handler is this reason's selection action, with the constant 1 passed as
    // its extra argument.
    DefaultInstanceHolder onCompoundButtonCheckedChange =
        viewModel.getSelectionAction(reason, ViewModelFactory.createConstant(1));

    Node[] frameLayoutChildNodes = new Node[1];
    // Ten properties fill indices 0 to 9 exactly. If a property is added or removed, the array
    // length must change with it, or an unfilled slot stays null.
    Node[] radioButtonNodes = new Node[10];
    radioButtonNodes[0] = LayoutFactory.layoutMarginStart(Dimensions.mediumSize());
    radioButtonNodes[1] = LayoutFactory.layoutMarginTop(Dimensions.tinySize());
    radioButtonNodes[2] = LayoutFactory.layoutMarginBottom(Dimensions.tinySize());
    radioButtonNodes[3] = LayoutFactory.id(id);
    // -1 is Android's MATCH_PARENT, so the radio button spans the full row width.
    radioButtonNodes[4] = LayoutFactory.layoutWidth(-1);
    radioButtonNodes[5] = Typography.regularText();
    radioButtonNodes[6] = Typography.radioButtonText();
    radioButtonNodes[7] = LayoutFactory.text(text);
    radioButtonNodes[8] = LayoutFactory.checked(checked);
    radioButtonNodes[9] = LayoutFactory.onCompoundButtonCheckedChange(onCompoundButtonCheckedChange);
    Node RadioButton = LayoutFactory.radioButtonBinder(radioButtonNodes);
    frameLayoutChildNodes[0] = RadioButton;
    PropertyContainer frameLayout = LayoutFactory.frameLayoutBinder(frameLayoutChildNodes);

    Node[] loggingNodes = new Node[1];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (FeedbackReasonModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // These logging params go on the wrapping frame through addAll below, not on the radio button
    // node itself.
    Ue3LoggingParams loggingParams = viewModel.getLoggingParams(reason);
    loggingNodes[0] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams,
        NoOpBindingListener.noOpListener);
    childNodes[0] = frameLayout.addAll(loggingNodes);

    Node innerFrameLayout;
    // Zero is the sentinel for no help panel. Slot 1 then holds Node.EMPTY, so childNodes still
    // has two entries.
    if (learnMoreTextId == 0) {
      innerFrameLayout = Node.EMPTY;
    } else {
      // Thirteen slots: 0 to 10 are layout, padding, background and visibility properties, and 11
      // and 12 are the message text and the clickable link.
      Node[] innerFrameChildNodes = new Node[13];
      // Orientation 1 is LinearLayout's vertical orientation, which stacks the message above the
      // link. Height -2 is WRAP_CONTENT.
      innerFrameChildNodes[0] = LayoutFactory.orientation(Integer.valueOf(1));
      innerFrameChildNodes[1] = LayoutFactory.layoutWidth(-1);
      innerFrameChildNodes[2] = LayoutFactory.layoutHeight(-2);
      innerFrameChildNodes[3] = LayoutFactory.layoutMarginStart(Dimensions.indentedMargin(8));
      innerFrameChildNodes[4] = LayoutFactory.layoutMarginEnd(Dimensions.mediumSize());
      // 18dp, packed as a complex dimension value.
      innerFrameChildNodes[5] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
          ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609));
      // Because 18.0 is a whole number, isMathematicalInteger returns true, so every padding takes
      // the constant branch. The rounding branch would only run for a fractional size.
      innerFrameChildNodes[6] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
          ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609));
      innerFrameChildNodes[7] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
          ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609));
      innerFrameChildNodes[8] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
          ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609));
      innerFrameChildNodes[9] =
          LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.quantum_grey200));
      if (viewModel == null) {
        Type type = getViewModelType();
        viewModel = (FeedbackReasonModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      Boolean reasonVisible = viewModel.isReasonVisible(reason);
      if (viewModel == null) {
        Type type = getViewModelType();
        viewModel = (FeedbackReasonModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // The panel is shown only when both values are true, meaning the reason is visible and is
      // the selected one. Either value being false hides it.
      innerFrameChildNodes[10] = LayoutFactory.visibilityToggleVisible(
          Evaluators.andPair(reasonVisible, viewModel.isSelected(reason)));

      // The message text wraps its content in both directions and shows the option's
      // learnMoreTextId string.
      Node TextViewNode = LayoutFactory.textViewBinder(LayoutFactory.layoutWidth(-2),
          LayoutFactory.layoutHeight(-2),
          LayoutFactory.text(AndroidResource.stringResource(learnMoreTextId)));
      innerFrameChildNodes[11] = TextViewNode;

      Node[] innerTextViewChildNodes = new Node[10];
      innerTextViewChildNodes[0] = LayoutFactory.layoutWidth(-2);
      innerTextViewChildNodes[1] = LayoutFactory.layoutHeight(-2);
      // 8388613 is Android's Gravity.END, which pushes the link to the trailing edge of the panel.
      innerTextViewChildNodes[2] = LayoutFactory.layoutGravity(Integer.valueOf(8388613));
      innerTextViewChildNodes[3] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
          ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609));
      innerTextViewChildNodes[4] = LayoutFactory.text(
          AndroidResource.cachedString(R.string.LOCATION_FEEDBACK_FIX_IT_NOW));
      // The content description uses LowerCaseText, so it resolves to the same string lower-cased
      // in the default locale. The visible text keeps its resource casing.
      innerTextViewChildNodes[5] = LayoutFactory.contentDescription(
          new LowerCaseText(R.string.LOCATION_FEEDBACK_FIX_IT_NOW));
      innerTextViewChildNodes[6] = Typography.actionText();
      innerTextViewChildNodes[7] =
          LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_500));
      if (viewModel == null) {
        Type type = getViewModelType();
        viewModel = (FeedbackReasonModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // Tapping the link runs getSelectAction for this reason, a different call from the radio's
      // getSelectionAction.
      innerTextViewChildNodes[8] = LayoutFactory.onClick(viewModel.getSelectAction(reason));
      if (viewModel == null) {
        Type type = getViewModelType();
        viewModel = (FeedbackReasonModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // The link logs with the alternate params, so its UE3 data is separate from the radio row's.
      Ue3LoggingParams alternateLoggingParams = viewModel.getAlternateLoggingParams(reason);
      innerTextViewChildNodes[9] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS,
          alternateLoggingParams, NoOpBindingListener.noOpListener);

      Node ClickableTextView = LayoutFactory.textViewBinder(innerTextViewChildNodes);

      innerFrameChildNodes[12] = ClickableTextView;
      innerFrameLayout = LayoutFactory.linearLayoutBinder(innerFrameChildNodes);
    }
    childNodes[1] = innerFrameLayout;

    // Both slots are always set, and slot 1 may be Node.EMPTY.
    return new CompositeProperty(childNodes);
  }

  /**
   * Assembles the screen from top to bottom. The six slots hold four root properties, the app bar
   * and the scroll view. The divider and footer are appended only after the root node is built.
   */
  @Override
  protected final PropertyNode getLayout() {
    Node[] linearLayoutChildNodes = new Node[6];

    linearLayoutChildNodes[0] = LayoutFactory.orientation(1);
    linearLayoutChildNodes[1] = LayoutFactory.layoutHeight(-1);
    linearLayoutChildNodes[2] = LayoutFactory.layoutWidth(-1);
    linearLayoutChildNodes[3] =
        LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    CharSequence title = Evaluators.resolveString(Integer.valueOf(R.string.LOCATION_FEEDBACK_TITLE));
    // This false value is used twice: here it is passed to the app bar as showNavIcon, and further
    // down it sets the map preview's interactive binding.
    Boolean showNavIcon = false;

    linearLayoutChildNodes[4] = AppBarContentLayout.buildLayout(title, showNavIcon, null, null, null);

    Node[] scrollViewChildNodes = new Node[3];
    // Height 0 with weight 1 lets the scroll view take whatever vertical space the app bar and the
    // appended footer leave, so the footer stays at the bottom.
    scrollViewChildNodes[0] = LayoutFactory.layoutHeight(Integer.valueOf(0));
    scrollViewChildNodes[1] = LayoutFactory.layoutWeight(Float.valueOf(1.0f));

    // The template for the scroll content. Its three children are added in a single addAll once
    // all of them are built.
    PropertyContainer linearLayout2Template = LayoutFactory.linearLayoutBinder(
        LayoutFactory.orientation(1), LayoutFactory.layoutWidth(-1),
        LayoutFactory.layoutHeight(Integer.valueOf(-2)));

    Node[] linearLayout2Children = new Node[3];
    // The seven options are passed in this order. OTHER passes 0, so it is the only option without
    // a help panel.
    linearLayout2Children[0] = LayoutFactory.radioGroupBinder(
      buildFeedbackOption(R.string.LOCATION_FEEDBACK_MORE_500,
          R.id.location_feedback_1, ReportReason.MORE_500,
          R.string.LOCATION_FEEDBACK_UPDATE_YOUR_LOCATION_SETTINGS),
      buildFeedbackOption(R.string.LOCATION_FEEDBACK_LESS_500,
          R.id.location_feedback_0, ReportReason.LESS_500,
          R.string.LOCATION_FEEDBACK_UPDATE_YOUR_LOCATION_SETTINGS),
      buildFeedbackOption(R.string.LOCATION_FEEDBACK_WRONG_DIRECTION,
          R.id.location_feedback_2, ReportReason.WRONG_DIRECTION,
          R.string.LOCATION_FEEDBACK_CALIBRATE_YOUR_COMPASS),
      buildFeedbackOption(R.string.LOCATION_FEEDBACK_DISABLED, R.id.location_feedback_3,
          ReportReason.DISABLED,
          R.string.LOCATION_FEEDBACK_UPDATE_YOUR_LOCATION_SETTINGS),
      buildFeedbackOption(R.string.LOCATION_FEEDBACK_JUMPS_AROUND, R.id.location_feedback_4,
          ReportReason.JUMP_AROUND,
          R.string.LOCATION_FEEDBACK_UPDATE_YOUR_LOCATION_SETTINGS),
      buildFeedbackOption(R.string.LOCATION_FEEDBACK_TOO_LONG_TO_UPDATE,
          R.id.location_feedback_5, ReportReason.TOO_LONG_TO_UPDATE,
          R.string.LOCATION_FEEDBACK_UPDATE_YOUR_LOCATION_SETTINGS),
      buildFeedbackOption(R.string.LOCATION_FEEDBACK_OTHER, R.id.location_feedback_6,
          ReportReason.OTHER, 0));

    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (FeedbackReasonModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The viewport is used below to pin the map preview's location.
    LatLng2 viewport = viewModel.getViewport();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (FeedbackReasonModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    DefaultInstanceHolder dismissAction = viewModel.getDismissAction();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (FeedbackReasonModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // isExpandable controls the text overlay on the map, while isExpanded, read below, controls
    // the whole map frame.
    Boolean isExpandable = viewModel.isExpandable();
    StringResourceSpec correctTitle = AndroidResource.cachedString(R.string.LOCATION_FEEDBACK_CORRECT);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (FeedbackReasonModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }

    // The map frame appears only when isExpanded is true, and a tap on it runs the dismiss action
    // read above.
    Node visibilityToggle = LayoutFactory.visibilityToggleVisible(viewModel.isExpanded());
    Node onClick = LayoutFactory.onClick(dismissAction);
    // 112dp, packed as a complex dimension value.
    Node height = LayoutFactory.layoutHeightDimension(
        (Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(112.0)
            ? (DoubleMath.roundToInt(14336.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 28673));
    Node width = LayoutFactory.layoutWidth(-1);
    Node marginStart = LayoutFactory.layoutMarginStart(Dimensions.mediumSize());
    Node marginEnd = LayoutFactory.layoutMarginEnd(Dimensions.mediumSize());

    // The map is pinned at the viewport and gets showNavIcon, which is false, as its interactive
    // flag.
    Node mapViewContainerBindings = MapViewContainer.createBindings(
        MapViewContainer.interactiveBinding(showNavIcon),
        MapViewContainer.pinLatLngBinding(viewport));

    // The overlay fills the frame (-1 by -1) and centers its text with gravity 17, Android's
    // CENTER. As the frame's last child it is drawn above the map.
    Node expandable = LayoutFactory.visibilityToggleVisible(isExpandable);
    Node height2 = LayoutFactory.layoutHeight(-1);
    Node width2 = LayoutFactory.layoutWidth(-1);
    Node gravity = LayoutFactory.gravity(Integer.valueOf(17));
    Node Typography0 = Typography.regularText();
    Node Typography1 = Typography.overlayText();
    Node backgroundColor =
        LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_black_alpha_54));
    Node text = LayoutFactory.text(correctTitle);

    Node textViewNode = LayoutFactory.textViewBinder(expandable, height2, width2, gravity,
        Typography0, Typography1, backgroundColor, text);

    linearLayout2Children[1] = LayoutFactory.frameLayoutBinder(visibilityToggle, onClick, height,
        width, marginStart, marginEnd, mapViewContainerBindings, textViewNode);

    // The caption under the map is indented like the radio rows and uses caption styling with
    // plain, already resolved text.
    Node marginStart2 = LayoutFactory.layoutMarginStart(Dimensions.mediumSize());
    Node marginTop = LayoutFactory.layoutMarginTop(Dimensions.tinySize());
    Node Typography2 = Typography.captionStyle();

    CharSequence blueDotTitle =
        Evaluators.resolveString(Integer.valueOf(R.string.LOCATION_FEEDBACK_BLUE_DOT_IN_REPORT));
    Node text2 = LayoutFactory.plainText(blueDotTitle);

    Node TextViewNode2 = LayoutFactory.textViewBinder(marginStart2, marginTop, Typography2, text2);
    linearLayout2Children[2] = TextViewNode2;

    // The template receives the radio group, the map frame and the caption, in that order.
    scrollViewChildNodes[2] = linearLayout2Template.addAll(linearLayout2Children);

    linearLayoutChildNodes[5] = LayoutFactory.scrollViewBinder(scrollViewChildNodes);

    // The root column is built here so the divider and footer can be appended after the scroll
    // view.
    PropertyNode linearLayoutNode = LayoutFactory.linearLayoutBinder(linearLayoutChildNodes);

    Node[] footerNodes = new Node[1];
    FooterWithTwoTexts FooterWithTwoTexts0 = new FooterWithTwoTexts();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (FeedbackReasonModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The footer uses a new FooterWithTwoTexts binder with the model's card style as its data and
    // no extra properties.
    footerNodes[0] =
        LayoutFactory.bindingWithBinder(FooterWithTwoTexts0, viewModel.getCardStyle(), new Node[0]);

    // The divider is appended before the footer, so it separates the scroll area from the footer.
    // Swapping the two addAll calls would put it below the footer.
    linearLayoutNode.addAll(
        LayoutFactory.styledGroup(R.layout.viewbinder_horizontaldivider_internal, new Node[0]));

    linearLayoutNode.addAll(footerNodes);

    return linearLayoutNode;
  }
}
