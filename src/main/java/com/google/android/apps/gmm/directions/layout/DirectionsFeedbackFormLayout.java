/*
 * Builds a declarative directions feedback form bound to a DirectionsMenuModel: a title, seven
 * selectable issue options and a submit button, stacked vertically. getLayout assembles the tree
 * and calls buildIssueOption once per FeedbackOption, in a fixed order that sets their order on
 * screen. Each option binds its visibility, checked state, comment text and click and text-change
 * handlers to model methods keyed by the option's optionId, so per-option state lives in the
 * model, not in this class. Every model access goes through the same lazy creation of the
 * inherited viewModel field. The submit button's enabled state and background both follow
 * isSubmitEnabled.
 */
package com.google.android.apps.gmm.directions.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.apps.gmm.directions.DirectionsStrings;
import com.google.android.apps.gmm.directions.model2.FeedbackOption;
import com.google.android.apps.gmm.directions.model.DirectionsMenuModel;
import com.google.android.apps.gmm.shared.util.DeviceFlags;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.ViewVisibilityListener;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.FloatSpec;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The DirectionsMenuModel type argument is the type each lazy creation block casts the created
 * model to.
 */
public class DirectionsFeedbackFormLayout
  extends ViewModelBinder<DirectionsMenuModel>
{
  /**
   * One static listener instance shared by every option block through onPreDrawApply, so building
   * seven options creates no further listeners.
   */
  private static final ViewVisibilityListener FACTORY = new NoOpViewListener();
  
  /**
   * Builds one option block: a vertical linear layout holding a clickable relative-layout row
   * (radio button plus label) and a comment EditText beneath it. Every binding except row
   * visibility, which receives the whole option, is keyed by option.optionId; extraNodes become
   * the block's children.
   */
  private final PropertyNode buildIssueOption(FeedbackOption option, Node... extraNodes)
  {
    // Five slots: orientation, width, the row, the comment field and the pre-draw listener; each
    // is filled below.
    Node[] optionNodes = new Node[5];
    optionNodes[0] = ViewProperties.orientation(Integer.valueOf(1));
    // Held as one variable so the block, the row and the comment field all get the same width.
    Integer matchParent = -1;
    optionNodes[1] = ViewProperties.layoutWidth(matchParent);
    // Empty child array for the row's build call; the row's radio button and label are given as
    // properties in rowNodes.
    Node[] noChildren = new Node[0];
    Node[] rowNodes = new Node[8];
    // Lazily create the view model proxy that records the bindings.
    if (viewModel == null)
    {
      // getViewModelType may return a ParameterizedType; its raw type is taken so
      // ViewModelFactory.create always receives a Class.
      Type type = getViewModelType();
      viewModel = (DirectionsMenuModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    rowNodes[0] = ViewProperties.visible(viewModel.isOptionVisible(option));
    rowNodes[1] = ViewProperties.layoutWidth(matchParent);
    rowNodes[2] = ViewProperties.background(Typography.primaryTextProperty());
    rowNodes[3] = ViewProperties.clickable(Boolean.valueOf(true));
    // This guard, like each identical one later, creates a model only while viewModel is null;
    // once an earlier block has assigned a non-null model it does nothing.
    if (viewModel == null)
    {
      Type type = getViewModelType();
      viewModel = (DirectionsMenuModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The handler receives the option's id, so one model method can serve all seven rows.
    rowNodes[4] = ViewProperties.onClick(viewModel.onOptionClicked(option.optionId));
    // The option's log code becomes the client leaf visual element of the UE3 params attached to
    // the row.
    UiElementValue uiElement = option.logCode;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = uiElement;
    Ue3LoggingParams ue3Params = paramsBuilder.build();
    // The check only logs; the params are attached either way. Because clientLeafVe was just set
    // from option.logCode, the message appears only when that log code is null and both server
    // fields are null or empty.
    if (Strings.isNullOrEmpty(ue3Params.serverEi) && Strings.isNullOrEmpty(ue3Params.serverVed) && ue3Params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    rowNodes[5] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3Params, NoOpBindingListener.noOpListener);
    Node[] radioButtonNodes = new Node[6];
    // Dimensions are packed as TypedValue complex values: whole dp values directly,
    // fractional ones as value * 128 with a radix.
    radioButtonNodes[0] = ViewProperties.layoutHeight((Sizeable) new Dimension(!DoubleMath.isMathematicalInteger(50.0)
        ? (DoubleMath.roundToInt(6400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12801));
    radioButtonNodes[1] = ViewProperties.relativeLayoutRules(new Rule(AttributeIds.get(10), null),
        new Rule(AttributeIds.get(20), null));
    // Not clickable; the radio button's checked state comes only from isOptionSelected, and taps
    // are handled by the row's onClick.
    radioButtonNodes[2] = ViewProperties.clickable(Boolean.valueOf(false));
    if (viewModel == null)
    {
      Type type = getViewModelType();
      viewModel = (DirectionsMenuModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    radioButtonNodes[3] = ViewProperties.checked(viewModel.isOptionSelected(option.optionId));
    // Tint is a fixed palette applied through the compat BUTTON_TINT_LIST property, not bound to
    // the model.
    ColorValue buttonTint = DayNightPalettes.scrimColors;
    radioButtonNodes[4] = Evaluators.createExpression(CompatProperty.BUTTON_TINT_LIST, buttonTint, NoOpBindingListener.noOpListener);
    radioButtonNodes[5] = ViewProperties.importantForAccessibility(Integer.valueOf(2));
    rowNodes[6] = ViewProperties.radioButton(radioButtonNodes);
    Node[] labelNodes = new Node[7];
    // Chooses between two alignment constants by DeviceFlags.supportsRtl.
    labelNodes[0] = ViewProperties.textAlignment(!DeviceFlags.supportsRtl ? 1 : 5);
    labelNodes[1] = ViewProperties.layoutMarginStart(new Dimension(!DoubleMath.isMathematicalInteger(40.0)
        ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
    labelNodes[2] = ViewProperties.relativeLayoutRules(new Rule(AttributeIds.get(20), null),
        new Rule(AttributeIds.get(15), null));
    // Day and night label colours; the comment field resolves the same two resources again on its
    // own.
    ColorValue2 dayTextColor = AndroidResource.cachedColor(R.color.qu_black_alpha_87);
    ColorValue2 nightTextColor = AndroidResource.cachedColor(R.color.qu_grey_white_1000);
    labelNodes[3] = ViewProperties.textColor(new DayNightColor(dayTextColor, nightTextColor));
    labelNodes[4] = Typography.bodyFont();
    // 14.0 is whole, so 3586 is used; the text sizes here differ from the layout dimensions in
    // their low flag, 0x12 instead of 0x11.
    labelNodes[5] = ViewProperties.textSize(new Dimension(!DoubleMath.isMathematicalInteger(14.0)
        ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));
    labelNodes[6] = ViewProperties.textResource(option.titleId);
    rowNodes[7] = ViewProperties.textView(labelNodes);
    // The row is finished here with noChildren, before the comment field is built.
    optionNodes[2] = (PropertyNode) ViewProperties.relativeLayout(rowNodes).build(noChildren);
    Node[] commentNodes = new Node[12];
    if (viewModel == null)
    {
      Type type = getViewModelType();
      viewModel = (DirectionsMenuModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The comment field is visible only while this option is selected, the same condition that
    // checks its radio button.
    commentNodes[0] = ViewProperties.visible(viewModel.isOptionSelected(option.optionId));
    commentNodes[1] = ViewProperties.layoutWidth(matchParent);
    commentNodes[2] = ViewProperties.minHeight(new Dimension(!DoubleMath.isMathematicalInteger(42.0)
        ? (DoubleMath.roundToInt(5376.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10753));
    commentNodes[3] = ViewProperties.paddingTop(new Dimension(!DoubleMath.isMathematicalInteger(6.0)
        ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
    // Bottom padding is the shared comment padding plus 8; since 8.0 is whole, 2049 is the second
    // part.
    FloatSpec[] paddingBottomParts = {Dimensions.commentPadding(),
        new Dimension(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)};
    commentNodes[4] = ViewProperties.paddingBottom(new SumFloatSpec(paddingBottomParts, paddingBottomParts));
    commentNodes[5] = Typography.bodyFont();
    ColorValue2 commentDayTextColor = AndroidResource.cachedColor(R.color.qu_black_alpha_87);
    ColorValue2 commentNightTextColor = AndroidResource.cachedColor(R.color.qu_grey_white_1000);
    commentNodes[6] = ViewProperties.textColor(new DayNightColor(commentDayTextColor, commentNightTextColor));
    commentNodes[7] = ViewProperties.textSize(new Dimension(!DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074));
    if (viewModel == null)
    {
      Type type = getViewModelType();
      viewModel = (DirectionsMenuModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Text and the text-change handler below use the same optionId, so edits go to the comment
    // that this field reads.
    commentNodes[8] = ViewProperties.text(viewModel.getCommentText(option.optionId));
    commentNodes[9] = ViewProperties.hint(Integer.valueOf(option.hintId));
    commentNodes[10] = ViewProperties.hintTextColor(DayNightPalettes.darkTextColor());
    if (viewModel == null)
    {
      Type type = getViewModelType();
      viewModel = (DirectionsMenuModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // eventArgument() supplies the event's value to onCommentChanged, alongside the optionId fixed
    // when the layout is built.
    commentNodes[11] = ViewProperties.onTextChanged(viewModel.onCommentChanged(ViewModelFactory.eventArgument(), option.optionId));
    optionNodes[3] = ViewProperties.editText(commentNodes);
    optionNodes[4] = ViewProperties.onPreDrawApply(DirectionsFeedbackFormLayout.FACTORY);
    // The five entries of optionNodes are the block's properties; extraNodes are passed to build.
    return ViewProperties.linearLayout(optionNodes).build(extraNodes);
  }
  
  /**
   * Builds the whole form as one vertical linear layout of fourteen nodes: five layout attributes,
   * the title, seven option blocks and the submit button, with slot order as display order.
   */
  @Override
  protected final PropertyNode getLayout()
  {
    Node[] formNodes = new Node[14];
    formNodes[0] = ViewProperties.orientation(Integer.valueOf(1));
    formNodes[1] = ViewProperties.layoutMarginStart(Dimensions.marginStart());
    formNodes[2] = ViewProperties.layoutMarginEnd(Dimensions.marginEnd());
    formNodes[3] = ViewProperties.layoutWidth(Integer.valueOf(-1));
    // Gives the form a resource id so the view can be looked up by it.
    formNodes[4] = ViewProperties.id(Integer.valueOf(R.id.send_feedback_form));
    Node[] titleNodes = new Node[5];
    // One Boolean shared by title focusability, the button's singleLine and allCaps.
    Boolean trueValue = true;
    titleNodes[0] = ViewProperties.focusable(trueValue);
    ColorValue2 dayTextColor = AndroidResource.cachedColor(R.color.qu_black_alpha_87);
    ColorValue2 nightTextColor = AndroidResource.cachedColor(R.color.qu_grey_white_1000);
    titleNodes[1] = ViewProperties.textColor(new DayNightColor(dayTextColor, nightTextColor));
    titleNodes[2] = ViewProperties.textSize(new Dimension(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098));
    titleNodes[3] = ViewProperties.typeface(Typography.lightTypeface);
    // The title text is resolved from a string id through Evaluators, unlike the options'
    // textResource.
    titleNodes[4] = ViewProperties.text(Evaluators.resolveString(Integer.valueOf(DirectionsStrings.DIRECTION_FEEDBACK_TITLE)));
    formNodes[5] = ViewProperties.textView(titleNodes);
    // Options are built in this order; reordering these lines reorders the rows on screen. Each
    // passes an empty extraNodes array, so no block gets extra children.
    formNodes[6] = buildIssueOption(FeedbackOption.WRONG_NAME, new Node[0]);
    formNodes[7] = buildIssueOption(FeedbackOption.CLOSED, new Node[0]);
    formNodes[8] = buildIssueOption(FeedbackOption.ONE_WAY, new Node[0]);
    formNodes[9] = buildIssueOption(FeedbackOption.RESTRICTED, new Node[0]);
    formNodes[10] = buildIssueOption(FeedbackOption.NOT_FIT_WALKING, new Node[0]);
    formNodes[11] = buildIssueOption(FeedbackOption.NOT_FIT_BIKING, new Node[0]);
    formNodes[12] = buildIssueOption(FeedbackOption.OTHER, new Node[0]);
    // Fifteen slots, 0 to 14, all filled below.
    Node[] submitNodes = new Node[15];
    submitNodes[0] = ViewProperties.layoutGravity(Integer.valueOf(8388613));
    submitNodes[1] = ViewProperties.gravity(Integer.valueOf(17));
    submitNodes[2] = ViewProperties.layoutWidth(Integer.valueOf(-2));
    // 88.0 and 36.0 are whole, so the literals 22529 and 9217 are used for the minimum width and
    // height.
    submitNodes[3] = ViewProperties.minWidth(new Dimension(!DoubleMath.isMathematicalInteger(88.0)
        ? (DoubleMath.roundToInt(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22529));
    submitNodes[4] = ViewProperties.minHeight(new Dimension(!DoubleMath.isMathematicalInteger(36.0)
        ? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217));
    submitNodes[5] = Typography.buttonFont();
    submitNodes[6] = ViewProperties.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    submitNodes[7] = ViewProperties.singleLine(trueValue);
    submitNodes[8] = ViewProperties.ellipsize(TextUtils.TruncateAt.END);
    if (viewModel == null)
    {
      Type type = getViewModelType();
      viewModel = (DirectionsMenuModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The enabled state and the background in slot 12 both read isSubmitEnabled, so they change
    // together.
    submitNodes[9] = ViewProperties.enabled(viewModel.isSubmitEnabled());
    if (viewModel == null)
    {
      Type type = getViewModelType();
      viewModel = (DirectionsMenuModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Unlike the option handlers, onSubmitClicked takes no option id.
    submitNodes[10] = ViewProperties.onClick(viewModel.onSubmitClicked());
    submitNodes[11] = ViewProperties.allCaps(trueValue);
    if (viewModel == null)
    {
      Type type = getViewModelType();
      viewModel = (DirectionsMenuModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // When isSubmitEnabled is true the background is primaryTextProperty; otherwise it is the blue
    // colour resource cast to a DrawableValue.
    submitNodes[12] = Evaluators.conditional(viewModel.isSubmitEnabled(), ViewProperties.background(Typography.primaryTextProperty()),
        ViewProperties.background((DrawableValue) AndroidResource.cachedColor(R.color.qu_google_blue_300)));
    submitNodes[13] = ViewProperties.textResource(DirectionsStrings.FEEDBACK_FORM_SUBMIT);
    // Same UE3 construction as the option rows but with a fixed event code; the log in the check
    // below fires only if that constant is null.
    EventCode submitVe = EventCode.FEEDBACK_SUBMIT_BUTTON;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = submitVe;
    Ue3LoggingParams ue3Params = paramsBuilder.build();
    if (Strings.isNullOrEmpty(ue3Params.serverEi) && Strings.isNullOrEmpty(ue3Params.serverVed) && ue3Params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    submitNodes[14] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3Params, NoOpBindingListener.noOpListener);
    formNodes[13] = ViewProperties.textView(submitNodes);
    // The linear layout of all fourteen nodes is the form's root.
    return ViewProperties.linearLayout(formNodes);
  }
}
