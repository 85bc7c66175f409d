/*
 * Builds the declarative layout for a business-hours editing dialog with three stacked steps:
 * choosing days, picking an opening time, and picking a closing time. Each step is a vertical
 * section shown or hidden by a step-enabled flag on DetailModel. Every value a view needs is read
 * from a lazily created DetailModel object. Each section ends in a Cancel button and a primary
 * button built by createTimeRow. The opening and closing sections can also show "Open 24 hours"
 * and "Closed" switch rows built by createToggleRow. When not compact, the stack is wrapped in a
 * centred frame whose width depends on orientation.
 */
package com.google.android.apps.gmm.reportaproblem.common.layouts;

import static com.google.android.libraries.curvular.ViewBuilders.*;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.widget.TimePicker;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.reportaproblem.common.form.DetailModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.ChildLayoutReference;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelHandler;
import com.google.android.libraries.curvular.ViewModelViewCallback;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.nodes.IncludeNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

import javax.annotation.Nullable;

/**
 * Binder whose getLayout tree is evaluated against a DetailModel; bind() supplies the model for
 * the included dialog header.
 */
public class BusinessHoursEditLayout extends ViewModelBinder {

  /**
   * Both ids come from CurvularViews.getTotalCount(), called in declaration order during static
   * initialisation (closeTimeId first); they are used only as the view ids of the two time
   * pickers.
   */
  private static final int closeTimeId = CurvularViews.getTotalCount();
  private static final int openTimeId = CurvularViews.getTotalCount();

  /**
   * Public so the picker binders built with `this` in getLayout can reach the layout; a
   * WeakReference does not keep a picker alive once its view hierarchy is released, so callers
   * must expect null or a cleared reference.
   */
  @Nullable public WeakReference<TimePicker> startTimePicker;
  @Nullable public WeakReference<TimePicker> endTimePicker;

  /**
   * Chooses between returning the bare stack and wrapping it in a sized, centred frame at the end
   * of getLayout.
   */
  private final boolean isCompact;

  /**
   * The flag is also passed to the superclass boxed as a Boolean.
   */
  public BusinessHoursEditLayout(boolean isCompact) {
    super(Boolean.valueOf(isCompact));
    this.isCompact = isCompact;
  }

  /**
   * Root is a stack of three step sections (root[7..9]), each with a view tag and a visible()
   * binding, so which step the user sees is driven entirely by the model's step-enabled flags.
   */
  @Override
  protected final PropertyNode getLayout() {
    Node[] root = new Node[10];
    Integer matchParent = -1;
    root[0] = layoutWidth(matchParent);
    Integer wrapContent = -2;
    root[1] = layoutHeight(wrapContent);
    // Children are measured only when neither toggle option is offered; for example, with
    // showClosedOption true the or() is true and not() makes it false.
    root[2] = measureAllChildren(Evaluators.not(Evaluators.or(
        getDetailModel().showOpen24HoursOption(), getDetailModel().showClosedOption())));
    Boolean off = false;
    root[3] = clipChildren(off);
    root[4] = enterAnimation(new FadeAnimationFactory(true));
    root[5] = exitAnimation(new FadeAnimationFactory(false));
    // The whole dialog can be hidden by the model independently of which step is enabled.
    root[6] = hidden(getDetailModel().isHidden());
    ReportDialogLayout dialogHeaderLayout = new ReportDialogLayout();
    // The same header node is placed in the day-selection footer below; its model comes from
    // bind(), which pairs a new ReportDialogLayout with getDialogHeader().
    IncludeNode dialogHeader =
        includeIf(dialogHeaderLayout, getDetailModel().showDialogHeader());

    // Day selection step.
    Node[] selectDaysSection = new Node[8];
    selectDaysSection[0] = viewTag(DetailModel.SELECT_DAYS_TAG);
    // The day list is a weighted scroll view with zero height, so it takes the space left over
    // after the title and footer instead of pushing the buttons off screen.
    selectDaysSection[1] = visible(getDetailModel().isSelectDaysStepEnabled());
    selectDaysSection[2] = layoutWidth(matchParent);
    Integer vertical = 1;
    selectDaysSection[3] = orientation(vertical);
    selectDaysSection[4] = background(AndroidResource.color(R.color.qu_grey_100));
    Node[] selectDaysTitle = new Node[11];
    selectDaysTitle[0] = background(AndroidResource.color(R.color.qu_grey_white_1000));
    selectDaysTitle[1] =
        text(Evaluators.string(Integer.valueOf(R.string.BUSINESS_HOURS_SELECT_DAYS_TITLE)));
    selectDaysTitle[2] = textSize(AndroidResource.dimension(R.dimen.dialog_title_text));
    selectDaysTitle[3] = paddingStart(AndroidResource.dimension(R.dimen.padding_dialog_content));
    selectDaysTitle[4] = paddingEnd(AndroidResource.dimension(R.dimen.padding_dialog_content));
    selectDaysTitle[5] =
        paddingTop(AndroidResource.dimension(R.dimen.padding_dialog_header_top));
    selectDaysTitle[6] =
        paddingBottom(AndroidResource.dimension(R.dimen.padding_dialog_header_bottom));
    selectDaysTitle[7] = textColor(AndroidResource.color(R.color.qu_grey_black_1000));
    Integer textAlignmentViewStart = 5;
    selectDaysTitle[8] = textAlignment(textAlignmentViewStart);
    selectDaysTitle[9] = typeface(Typography.mediumTypeface);
    selectDaysTitle[10] = Typography.headlineStyle();
    selectDaysSection[5] = textView(selectDaysTitle);
    Node[] dayList = new Node[4];
    dayList[0] = layoutWidth(matchParent);
    // Packed dimension of 0.
    dayList[1] = layoutHeightSize((Sizeable) new DimensionValue(
        !DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 1));
    Float fullWeight = 1.0F;
    dayList[2] = layoutWeight(fullWeight);
    // Child layout reference index 0 on this binder supplies the rows of the day list.
    dayList[3] = linearLayout(layoutWidth(matchParent), layoutHeight(wrapContent),
        orientation(vertical), childLayout(new ChildLayoutReference(this, 0)));
    selectDaysSection[6] = scrollView(dayList);
    Node[] selectDaysFooter = new Node[7];
    selectDaysFooter[0] = layoutWidth(matchParent);
    selectDaysFooter[1] = layoutHeight(wrapContent);
    selectDaysFooter[2] = orientation(vertical);
    selectDaysFooter[3] = DividerViews.divider();
    selectDaysFooter[4] = dialogHeader;
    Node[] headerDividerProperties = new Node[1];
    // The divider over the header is removed together with the header, so no stray line remains
    // when showDialogHeader is false.
    headerDividerProperties[0] =
        goneIf(Evaluators.not(getDetailModel().showDialogHeader()));
    selectDaysFooter[5] = DividerViews.dividerWith(headerDividerProperties);
    // Passed as createTimeRow's `enabled`, so the primary button reads Next when an opening-hours
    // step follows and Confirm when it does not.
    Boolean hasOpeningHoursStep = getDetailModel().isOpeningHoursStepEnabled();
    Integer nextButton = R.string.NEXT_BUTTON;
    CharSequence nextText = Evaluators.string(nextButton);
    Integer confirmButton = R.string.CONFIRM_BUTTON;
    CharSequence confirmText = Evaluators.string(confirmButton);
    Ue3LoggingParams selectDaysCancelParams = createUe3Params(EventCode.SELECT_DAYS_CANCEL);
    Ue3LoggingParams selectDaysNextParams = createUe3Params(EventCode.SELECT_DAYS_NEXT);
    SelectDaysButtonCallback selectDaysCallback = new SelectDaysButtonCallback();
    // isConfirmEnabled feeds the parameter named buttonsVisible, which in createTimeRow sets the
    // button's enabled state and its blue or grey colour rather than its visibility.
    selectDaysFooter[6] = createTimeRow(hasOpeningHoursStep, nextText, confirmText,
        selectDaysCancelParams, selectDaysNextParams, selectDaysCallback,
        getDetailModel().isConfirmEnabled());
    selectDaysSection[7] = linearLayout(selectDaysFooter);
    root[7] = linearLayout(selectDaysSection);

    // Opening time step.
    Node[] openingSection = new Node[12];
    openingSection[0] = viewTag(DetailModel.OPENING_HOURS_TAG);
    // The opening section repeats the day section's structure but adds the two toggle rows and a
    // time picker.
    openingSection[1] = visible(getDetailModel().isOpeningHoursStepEnabled());
    openingSection[2] = layoutWidth(matchParent);
    openingSection[3] = orientation(vertical);
    openingSection[4] = background(AndroidResource.color(R.color.qu_grey_100));
    Node[] openingTitle = new Node[11];
    openingTitle[0] = background(AndroidResource.color(R.color.qu_grey_white_1000));
    // The _V2 title is used whenever at least one toggle option is offered, otherwise the plain
    // title.
    openingTitle[1] = Evaluators.ifElse(
        Evaluators.or(getDetailModel().showOpen24HoursOption(),
            getDetailModel().showClosedOption()),
        text(Evaluators.string(
            Integer.valueOf(R.string.BUSINESS_HOURS_OPENING_HOURS_TITLE_V2))),
        text(Evaluators.string(Integer.valueOf(R.string.BUSINESS_HOURS_OPENING_HOURS_TITLE))));
    openingTitle[2] = textSize(AndroidResource.dimension(R.dimen.dialog_title_text));
    openingTitle[3] = paddingStart(AndroidResource.dimension(R.dimen.padding_dialog_content));
    openingTitle[4] = paddingEnd(AndroidResource.dimension(R.dimen.padding_dialog_content));
    openingTitle[5] = paddingTop(AndroidResource.dimension(R.dimen.padding_dialog_header_top));
    openingTitle[6] =
        paddingBottom(AndroidResource.dimension(R.dimen.padding_dialog_header_bottom));
    openingTitle[7] = textColor(AndroidResource.color(R.color.qu_grey_black_1000));
    openingTitle[8] = textAlignment(textAlignmentViewStart);
    openingTitle[9] = typeface(Typography.mediumTypeface);
    openingTitle[10] = Typography.headlineStyle();
    openingSection[5] = textView(openingTitle);
    // Each time step builds its own toggle rows, so both sections show the same model flags
    // through separate views.
    openingSection[6] = createOpen24HoursRow();
    openingSection[7] = createClosedRow();
    Node[] openingDividerProperties = new Node[1];
    // Hidden when no toggle row is offered or when one of the toggles is on.
    openingDividerProperties[0] = goneIf(Evaluators.or(
        Evaluators.not(Evaluators.or(getDetailModel().showOpen24HoursOption(),
            getDetailModel().showClosedOption())),
        Evaluators.or(getDetailModel().isOpen24Hours(), getDetailModel().isClosed())));
    openingSection[8] = DividerViews.dividerWith(openingDividerProperties);
    Node[] openingPicker = new Node[10];
    // The fixed id lets the view be found consistently across rebuilds.
    openingPicker[0] = viewId(Integer.valueOf(openTimeId));
    // With saving disabled the picker does not restore its own instance state, so its hour and
    // minute come only from the model bindings below.
    openingPicker[1] = saveEnabled(off);
    // Packed dimension of 0.
    openingPicker[2] = layoutHeightSize((Sizeable) new DimensionValue(
        !DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 1));
    openingPicker[3] = layoutWeight(fullWeight);
    // This conditional node has no child nodes and is keyed on the model having no opening time
    // yet.
    openingPicker[4] = new ConditionalNode(
        Evaluators.not(getDetailModel().hasOpeningTime()), true, new Node[0]);
    // Example: isOpen24Hours false and isClosed true gives or() true, so the picker is gone; the
    // dividers above use the same or() as their second condition.
    openingPicker[5] =
        goneIf(Evaluators.or(getDetailModel().isOpen24Hours(), getDetailModel().isClosed()));
    // The binder gets this layout instance so the bound picker can be associated with
    // startTimePicker.
    openingPicker[6] = onViewBound(new TimePickerStartBinder(this));
    openingPicker[7] = is24HourView(getDetailModel().is24HourFormat());
    openingPicker[8] = hour(getDetailModel().getOpeningHour());
    openingPicker[9] = minute(getDetailModel().getOpeningMinute());
    openingSection[9] = timePicker(openingPicker);
    openingSection[10] = DividerViews.divider();
    // The closing step follows only if it is enabled and the place is neither open all day nor
    // closed; e.g. enabled with isOpen24Hours true gives false, so the opening step's button shows
    // Confirm.
    Boolean hasClosingHoursStep = Evaluators.and(getDetailModel().isClosingHoursStepEnabled(),
        Evaluators.not(
            Evaluators.or(getDetailModel().isOpen24Hours(), getDetailModel().isClosed())));
    CharSequence openingNextText = Evaluators.string(nextButton);
    CharSequence openingConfirmText = Evaluators.string(confirmButton);
    Ue3LoggingParams openingCancelParams = createUe3Params(EventCode.OPENING_HOURS_CANCEL);
    Ue3LoggingParams openingNextParams = createUe3Params(EventCode.OPENING_HOURS_NEXT);
    OpeningHoursButtonCallback openingCallback = new OpeningHoursButtonCallback(this);
    openingSection[11] = createTimeRow(hasClosingHoursStep, openingNextText, openingConfirmText,
        openingCancelParams, openingNextParams, openingCallback,
        getDetailModel().isConfirmEnabled());
    root[8] = linearLayout(openingSection);

    // Closing time step.
    Node[] closingSection = new Node[12];
    closingSection[0] = viewTag(DetailModel.CLOSING_HOURS_TAG);
    // The closing section mirrors the opening section, with closing-time ids, tags, titles and
    // bindings.
    closingSection[1] = visible(getDetailModel().isClosingHoursStepEnabled());
    closingSection[2] = layoutWidth(matchParent);
    closingSection[3] = orientation(vertical);
    closingSection[4] = background(AndroidResource.color(R.color.qu_grey_100));
    Node[] closingTitle = new Node[11];
    closingTitle[0] = background(AndroidResource.color(R.color.qu_grey_white_1000));
    closingTitle[1] = Evaluators.ifElse(
        Evaluators.or(getDetailModel().showOpen24HoursOption(),
            getDetailModel().showClosedOption()),
        text(Evaluators.string(
            Integer.valueOf(R.string.BUSINESS_HOURS_CLOSING_HOURS_TITLE_V2))),
        text(Evaluators.string(Integer.valueOf(R.string.BUSINESS_HOURS_CLOSING_HOURS_TITLE))));
    closingTitle[2] = textSize(AndroidResource.dimension(R.dimen.dialog_title_text));
    closingTitle[3] = paddingStart(AndroidResource.dimension(R.dimen.padding_dialog_content));
    closingTitle[4] = paddingEnd(AndroidResource.dimension(R.dimen.padding_dialog_content));
    closingTitle[5] = paddingTop(AndroidResource.dimension(R.dimen.padding_dialog_header_top));
    closingTitle[6] =
        paddingBottom(AndroidResource.dimension(R.dimen.padding_dialog_header_bottom));
    closingTitle[7] = textColor(AndroidResource.color(R.color.qu_grey_black_1000));
    closingTitle[8] = textAlignment(textAlignmentViewStart);
    closingTitle[9] = typeface(Typography.mediumTypeface);
    closingTitle[10] = Typography.headlineStyle();
    closingSection[5] = textView(closingTitle);
    closingSection[6] = createOpen24HoursRow();
    closingSection[7] = createClosedRow();
    Node[] closingDividerProperties = new Node[1];
    closingDividerProperties[0] = goneIf(Evaluators.or(
        Evaluators.not(Evaluators.or(getDetailModel().showOpen24HoursOption(),
            getDetailModel().showClosedOption())),
        Evaluators.or(getDetailModel().isOpen24Hours(), getDetailModel().isClosed())));
    closingSection[8] = DividerViews.dividerWith(closingDividerProperties);
    Node[] closingPicker = new Node[10];
    closingPicker[0] = viewId(Integer.valueOf(closeTimeId));
    closingPicker[1] = saveEnabled(off);
    // Packed dimension of 0.
    closingPicker[2] = layoutHeightSize((Sizeable) new DimensionValue(
        !DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 1));
    closingPicker[3] = layoutWeight(fullWeight);
    closingPicker[4] = new ConditionalNode(
        Evaluators.not(getDetailModel().hasClosingTime()), true, new Node[0]);
    closingPicker[5] =
        goneIf(Evaluators.or(getDetailModel().isOpen24Hours(), getDetailModel().isClosed()));
    // Same association as the opening picker, but for endTimePicker.
    closingPicker[6] = onViewBound(new TimePickerEndBinder(this));
    closingPicker[7] = is24HourView(getDetailModel().is24HourFormat());
    closingPicker[8] = hour(getDetailModel().getClosingHour());
    closingPicker[9] = minute(getDetailModel().getClosingMinute());
    closingSection[9] = timePicker(closingPicker);
    closingSection[10] = DividerViews.divider();
    // Both titles are Confirm, and `off` is passed as `enabled`, so the closing step's primary
    // button always reads Confirm whichever branch is chosen.
    CharSequence closingConfirmText = Evaluators.string(confirmButton);
    CharSequence closingConfirmText2 = Evaluators.string(confirmButton);
    Ue3LoggingParams closingCancelParams = createUe3Params(EventCode.CLOSING_HOURS_CANCEL);
    Ue3LoggingParams closingConfirmParams = createUe3Params(EventCode.CLOSING_HOURS_CONFIRM);
    ClosingHoursButtonCallback closingCallback = new ClosingHoursButtonCallback(this);
    closingSection[11] = createTimeRow(off, closingConfirmText, closingConfirmText2,
        closingCancelParams, closingConfirmParams, closingCallback,
        getDetailModel().isConfirmEnabled());
    root[9] = linearLayout(closingSection);

    PropertyNode layout = stackLayout(root);
    // Compact mode returns the stack directly; otherwise it is nested
    // frameLayout(frameLayout(stack)).
    if (!isCompact) {
      // Centers the content in a frame whose width depends on IS_LANDSCAPE.
      Node[] outer = new Node[1];
      Node[] frame = new Node[4];
      // Both widths are whole numbers, so isMathematicalInteger is true and the literal branch is
      // taken: 128001 in landscape, 84481 otherwise.
      frame[0] = Evaluators.ifElse(IS_LANDSCAPE,
          layoutWidthSize((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(500.0)
              ? (DoubleMath.roundToInt(64000.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
              : 128001)),
          layoutWidthSize((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(330.0)
              ? (DoubleMath.roundToInt(42240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
              : 84481)));
      // -2.0 is a whole number, so the literal -511 is used and the rounding branch is not
      // reached.
      frame[1] = layoutHeightSize((Sizeable) new DimensionValue(
          !DoubleMath.isMathematicalInteger(-2.0)
              ? (DoubleMath.roundToInt(-256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
              : -511));
      Integer center = 17;
      frame[2] = layoutGravity(center);
      // The stack is centred inside the frame, and the frame is centred in the outer frame.
      frame[3] = layout.withProperty(layoutGravity(center));
      outer[0] = frameLayout(frame);
      layout = frameLayout(outer);
    }
    return layout;
  }

  /**
   * Builds a button row: Cancel on the cancel handler with ue3Params, then a primary button on
   * pickerButtonCallback with ue3Params2. `enabled` selects the primary text (primaryButtonTitle
   * if true, secondaryButtonTitle if false). `buttonsVisible` drives the primary button's enabled
   * state and its blue or grey colour.
   */
  private final PropertyNode createTimeRow(
      Boolean enabled,
      CharSequence primaryButtonTitle,
      CharSequence secondaryButtonTitle,
      @Nullable Ue3LoggingParams ue3Params,
      @Nullable Ue3LoggingParams ue3Params2,
      ViewModelViewCallback<DetailModel> pickerButtonCallback,
      Boolean buttonsVisible) {
    Node[] row = new Node[6];
    row[0] = layoutMarginStart(AndroidResource.dimension(R.dimen.padding_dialog_content));
    row[1] = layoutMarginEnd(AndroidResource.dimension(R.dimen.padding_dialog_content));
    row[2] = orientation(Integer.valueOf(0));
    row[3] = gravity(Integer.valueOf(8388629));
    // Cancel button.
    Node[] cancelButton = new Node[10];
    cancelButton[0] = paddingTop(AndroidResource.dimension(R.dimen.padding_dialog_header_top));
    cancelButton[1] =
        paddingBottom(AndroidResource.dimension(R.dimen.padding_dialog_header_bottom));
    // 8.0 is a whole number, so each horizontal padding uses the literal 2049; the primary button
    // repeats the same values.
    cancelButton[2] = paddingLeft(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : 2049));
    cancelButton[3] = paddingRight(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : 2049));
    cancelButton[4] = Typography.buttonStyle();
    cancelButton[5] = typeface(Typography.buttonTypeface());
    cancelButton[6] = textColor(AndroidResource.color(R.color.qu_google_blue_500));
    cancelButton[7] = textResource(R.string.CANCEL_BUTTON);
    // Cancel behaviour comes from the model, so all three steps share one cancel handler and
    // differ only in their logging params.
    cancelButton[8] = onClick(getDetailModel().getCancelHandler());
    cancelButton[9] = Evaluators.bindProperty(
        ViewPropertyKey.UE3_PARAMS, ue3Params, NoOpBindingListener.noOpListener);
    row[4] = textView(cancelButton);
    // Primary button.
    row[5] = textView(
        enabled(buttonsVisible),
        paddingTop(AndroidResource.dimension(R.dimen.padding_dialog_header_top)),
        paddingBottom(AndroidResource.dimension(R.dimen.padding_dialog_header_bottom)),
        paddingLeft(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 2049)),
        paddingRight(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 2049)),
        Typography.buttonStyle(),
        Evaluators.ifElse(buttonsVisible,
            textColor(AndroidResource.color(R.color.qu_google_blue_500)),
            textColor(AndroidResource.color(R.color.qu_grey_500))),
        Evaluators.ifElse(enabled, text(primaryButtonTitle), text(secondaryButtonTitle)),
        onClickCallback(pickerButtonCallback),
        Evaluators.bindProperty(
            ViewPropertyKey.UE3_PARAMS, ue3Params2, NoOpBindingListener.noOpListener));
    return linearLayout(row);
  }

  /**
   * The "Closed" row differs from the "Open 24 hours" row only in label, flags and handler; both
   * are built by createToggleRow.
   */
  private final PropertyNode createClosedRow() {
    CharSequence label = Evaluators.string(Integer.valueOf(R.string.CLOSED));
    Boolean optionShown = getDetailModel().showClosedOption();
    Boolean closed = getDetailModel().isClosed();
    return createToggleRow(label, optionShown, closed,
        getDetailModel().onClosedToggled(ViewModelFactory.argument(1)));
  }

  /**
   * Open 24 hours and Closed are independent switches in the layout; any exclusivity between them
   * depends on the model handlers.
   */
  private final PropertyNode createOpen24HoursRow() {
    CharSequence label = Evaluators.string(Integer.valueOf(R.string.OPEN_24_HOURS));
    Boolean optionShown = getDetailModel().showOpen24HoursOption();
    Boolean open24Hours = getDetailModel().isOpen24Hours();
    return createToggleRow(label, optionShown, open24Hours,
        getDetailModel().onOpen24HoursToggled(ViewModelFactory.argument(1)));
  }

  /**
   * Static because it reads nothing from the model: the caller passes in the visibility, checked
   * state and handler. A divider sits above each row, and the whole row disappears when rowVisible
   * is false.
   */
  private static PropertyNode createToggleRow(
      CharSequence label, Boolean rowVisible, Boolean isChecked, ViewModelHandler toggleHandler) {
    Node[] row = new Node[5];
    Integer matchParent = -1;
    row[0] = layoutWidth(matchParent);
    row[1] = orientation(Integer.valueOf(1));
    row[2] = visible(rowVisible);
    row[3] = DividerViews.divider();
    Node[] content = new Node[4];
    content[0] = layoutWidth(matchParent);
    content[1] = background(AndroidResource.color(R.color.qu_grey_100));
    content[2] = textView(text(label),
        paddingStart(AndroidResource.dimension(R.dimen.padding_dialog_content)),
        paddingEnd(AndroidResource.dimension(R.dimen.padding_dialog_content)),
        paddingTop(AndroidResource.dimension(R.dimen.padding_dialog_header_top)),
        paddingBottom(AndroidResource.dimension(R.dimen.padding_dialog_header_bottom)),
        textColor(AndroidResource.color(R.color.qu_grey_black_1000)),
        textAlignment(Integer.valueOf(5)), Typography.headlineStyle());
    // SwitchCompat is built through a generic ViewTypeNode, so its properties are listed directly
    // instead of going through a helper.
    Class<SwitchCompat> switchClass = SwitchCompat.class;
    Node[] switchProperties = {layoutHeight(Integer.valueOf(-2)),
        layoutWidth(matchParent),
        layoutMargin(Dimensions.switchMargin()),
        gravity(Integer.valueOf(8388629)),
        checked(isChecked), onCheckedChanged(toggleHandler),
        clickable(Boolean.valueOf(true))};
    // Because the checked state is bound to the model and changes go to toggleHandler, the switch
    // shows the model's value after each rebind.
    content[3] = new ViewTypeNode(switchClass, switchProperties);
    row[4] = linearLayout(content);
    return linearLayout(row);
  }

  /** Returns the view model proxy, creating it on first use. */
  private DetailModel getDetailModel() {
    // vars is the inherited view-model slot, filled once and reused by every getDetailModel call
    // in getLayout and the row builders.
    if (vars == null) {
      Type type = getViewModelType();
      // A parameterized view-model type is reduced to its raw class, because
      // ViewModelFactory.create is handed a Class.
      vars = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return (DetailModel) vars;
  }

  /**
   * Each step button gets its own params carrying only the event code as its client leaf.
   */
  private static Ue3LoggingParams createUe3Params(EventCode eventCode) {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams params = builder.build();
    // Only the event code was set, so with no server values this check fails only when eventCode
    // is null; the params are returned either way.
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  /**
   * unitId and context are not used; only the dialog header include needs an extra model binding.
   */
  @Override
  protected final void bind(
      int unitId, ViewModel target, Context context, BindingContext2 bindingContext) {
    DetailModel dialogModel = (DetailModel) target;
    // Supplies the model for the header that getLayout includes with includeIf; the header uses
    // this model, not the enclosing DetailModel.
    bindingContext.bind(new ReportDialogLayout(), dialogModel.getDialogHeader());
  }
}
