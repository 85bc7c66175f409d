/*
 * Builds the transit time-picker dialog bound to a TransitOptionsScreen. It is a vertical panel
 * with a weighted scroll area above a row of cancel and set-time buttons. The scroll area stacks a
 * mode row, a spinner time picker, the last-train row, a swipeable date picker and a reset button.
 * The mode row is a SpinnerColumnLayout included with the model's mode-row sub-model.
 * isLastTrainSelected swaps the time picker and reset button for the last-train row. Each read of
 * viewModel first creates the proxy if the field is null, and two static Placeholders are handed
 * to dialogButtons for the two bottom buttons.
 */
package com.google.android.apps.gmm.directions.transitoptions.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.ButtonBuilder;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.datepicker.IntTriple;
import com.google.android.apps.gmm.directions.transitoptions.api.TransitOptionsScreen;
import com.google.android.apps.gmm.directions.views.DatePickerProperties;
import com.google.android.apps.gmm.directions.views.SwipeableDatePicker;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ActionHandler;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.Bindings;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.PropertySetter;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.ListenerBinding;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.BoundMethod;
import com.google.android.libraries.curvular.proxy.BoundMethods;
import com.google.android.libraries.curvular.proxy.ProxyFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class TimePickerDialogLayout extends ViewModelBinder<TransitOptionsScreen> {

  /**
   * Static, so every instance of this layout passes the same Placeholder to dialogButtons for the
   * cancel button.
   */
  private static final Placeholder cancelListener = new Placeholder();

  /**
   * Shared the same way as cancelListener, for the set-time button.
   */
  private static final Placeholder setTimeListener = new Placeholder();

  public TimePickerDialogLayout() {
  }

  @Override
  protected final PropertyNode getLayout() {
    // The outer relative layout has a single child, the vertical dialog panel.
    Node[] rootNodes = new Node[1];
    Node[] dialogNodes = new Node[5];
    dialogNodes[0] = LayoutFactory.relativeLayoutRules(
        new Rule(AttributeIds.attributeId(20), null),
        new Rule(AttributeIds.attributeId(21), null));
    // Boxed once and reused for both the dialog panel and the content column inside the scroll
    // view.
    Integer verticalOrientation = 1;
    dialogNodes[1] = LayoutFactory.orientation(verticalOrientation);
    dialogNodes[2] = LayoutFactory.backgroundColor(
        AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    Node[] scrollNodes = new Node[4];
    // Dimensions are passed as packed values.
    scrollNodes[0] = LayoutFactory.padding((Object) new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    // Zero height with the weight of 1.0 below lets the scroll view take the height left over
    // after the button row, which gets weight 0.0. The ternary takes its constant branch: 0.0 is
    // whole, giving (0 << 8) | 1 = 1.
    scrollNodes[1] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
    scrollNodes[2] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
    Node[] contentNodes = new Node[6];
    contentNodes[0] = LayoutFactory.orientation(verticalOrientation);
    // A new SpinnerColumnLayout is included with viewModel.getModeRow() as its model. Its three
    // buttons therefore bind to that sub-model rather than to this screen.
    SpinnerColumnLayout modeRowLayout = new SpinnerColumnLayout();
    // Lazily creates the view-model proxy the bindings are recorded against.
    if (viewModel == null) {
      // The raw class is taken from a parameterized type so ProxyFactory.create receives a plain
      // Class. Once set, the field makes every later check here skip creation.
      Type type = getViewModelType();
      viewModel = (TransitOptionsScreen) ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    contentNodes[1] = LayoutFactory.include(modeRowLayout, viewModel.getModeRow(), new Node[0]);
    Node[] pickerNodes = new Node[3];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (TransitOptionsScreen) ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The picker container is gone when last train is selected. The same flag drives visibleIf on
    // the last-train row below, so the two swap places.
    pickerNodes[0] = LayoutFactory.goneIf(viewModel.isLastTrainSelected());
    // The picker and the last-train row both get a 240.0 height (constant 61441), so swapping
    // between them takes the same space.
    pickerNodes[1] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(240.0)
        ? (DoubleMath.roundToInt(30720.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 61441));
    Integer centerGravity = 17;
    pickerNodes[2] = LayoutFactory.gravity(centerGravity);
    Node[] spinnerNodes = new Node[1];
    Node[] timePickerNodes = new Node[4];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (TransitOptionsScreen) ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The 24-hour flag, hour, minute and change handler are all set on the time picker nodes,
    // which go to the inflated XML layout.
    timePickerNodes[0] = LayoutFactory.is24HourView(viewModel.is24HourClock());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (TransitOptionsScreen) ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    timePickerNodes[1] = LayoutFactory.currentHour(viewModel.getHour());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (TransitOptionsScreen) ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    timePickerNodes[2] = LayoutFactory.currentMinute(viewModel.getMinute());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (TransitOptionsScreen) ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    timePickerNodes[3] = LayoutFactory.onTimeChanged(viewModel.onTimeChanged(ProxyFactory.argument(0),
        ProxyFactory.argument(1)));
    // The time-picker nodes go to the XML layout. The wrapping linear layout then gets the
    // visibility, height and gravity in pickerNodes through addAll.
    spinnerNodes[0] = LayoutFactory.xmlLayout(R.layout.viewbinder_spinnertimepicker_internal, timePickerNodes);
    contentNodes[2] = (PropertyNode) LayoutFactory.linearLayout(spinnerNodes).addAll(pickerNodes);
    Integer lastTrainIcon = R.drawable.ic_qu_transit_lasttrain;
    Integer lastTrainLabel = R.string.DIRECTIONS_LAST_AVAILABLE_TRANSIT_LABEL;
    Node[] lastTrainNodes = new Node[2];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (TransitOptionsScreen) ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    lastTrainNodes[0] = LayoutFactory.visibleIf(viewModel.isLastTrainSelected());
    lastTrainNodes[1] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(240.0)
        ? (DoubleMath.roundToInt(30720.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 61441));
    // The row builder is reused with the same icon and string as LastTrainLabelLayout, and its
    // visibility and height are added through extraNodes.
    contentNodes[3] = LastTrainLabelLayout.createIconTextRow(lastTrainIcon, lastTrainLabel, lastTrainNodes);
    Node[] datePickerNodes = new Node[4];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (TransitOptionsScreen) ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The date picker's upper bound comes from the model; the selected date is set from getDate
    // below.
    datePickerNodes[0] = LayoutFactory.maxDate(viewModel.getMaxDate());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (TransitOptionsScreen) ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    IntTriple date = viewModel.getDate();
    // The date triple is applied through DatePickerProperties.SETTER under the DATE key.
    datePickerNodes[1] = Bindings.property(ViewPropertyKey.DATE, date,
        DatePickerProperties.SETTER);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (TransitOptionsScreen) ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ActionHandler dateChangedHandler = viewModel.onDateChanged(ProxyFactory.argument(0),
        ProxyFactory.argument(1), ProxyFactory.argument(2));
    ViewPropertyKey listenerKey = ViewPropertyKey.ON_DATE_CHANGED_LISTENER;
    PropertySetter dateSetter = DatePickerProperties.SETTER;
    // The three Integer classes are the parameter types BoundMethods.bind pairs with the
    // date-changed handler.
    Class[] parameterTypes = {Integer.class, Integer.class, Integer.class};
    // When the model returns no handler, dateChangedMethod is null and is still wrapped in the
    // ListenerBinding.
    BoundMethod dateChangedMethod =
        dateChangedHandler != null ? BoundMethods.bind(dateChangedHandler, parameterTypes) : null;
    datePickerNodes[2] = new ListenerBinding<>(listenerKey, dateChangedMethod, dateSetter, true);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (TransitOptionsScreen) ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // SwipeableDatePicker is built as a ViewTypeNode from its Class, and swipe events use its own
    // onDateSwiped binding rather than a LayoutFactory helper.
    Class<SwipeableDatePicker> datePickerClass = SwipeableDatePicker.class;
    datePickerNodes[3] = SwipeableDatePicker.onDateSwiped(viewModel.onDateSwiped(ProxyFactory.argument(0),
        ProxyFactory.argument(1), ProxyFactory.argument(2)));
    contentNodes[4] = new ViewTypeNode(datePickerClass, datePickerNodes);
    // The label is resolved from its resource id before the button is built. The cancel and
    // set-time labels below are resolved the same way.
    CharSequence resetText = Bindings.resolveString(Integer.valueOf(R.string.DIRECTIONS_RESET_TO_CURRENT_TIME));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (TransitOptionsScreen) ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ActionHandler resetHandler = viewModel.onResetToCurrentTime();
    // The reset button is always enabled. Instead it is removed through goneIf when last train is
    // selected, like the time picker.
    Boolean enabled = Boolean.TRUE;
    Node[] resetNodes = new Node[7];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (TransitOptionsScreen) ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams resetLoggingParams = viewModel.getResetLoggingParams();
    resetNodes[0] = Bindings.property(ViewPropertyKey.UE3_PARAMS, resetLoggingParams,
        ViewPropertyKey.UE3_PARAMS);
    resetNodes[1] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
        ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
    resetNodes[2] = LayoutFactory.layoutGravity(centerGravity);
    // Bindings.choose selects the top margin on IS_LANDSCAPE, between 15.0 (constant 3841) and
    // 20.0 (constant 5121).
    resetNodes[3] = Bindings.choose(ViewModelBinder.IS_LANDSCAPE,
        LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(15.0)
            ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841)),
        LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
            ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)));
    resetNodes[4] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_500));
    resetNodes[5] = LayoutFactory.allCaps(Boolean.valueOf(false));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (TransitOptionsScreen) ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    resetNodes[6] = LayoutFactory.goneIf(viewModel.isLastTrainSelected());
    // The flat button receives its text, handler and enabled flag, with the seven reset nodes
    // applied as its properties.
    contentNodes[5] = ButtonBuilder.flatButton(resetText, resetHandler, enabled, resetNodes);
    scrollNodes[3] = LayoutFactory.linearLayout(contentNodes);
    dialogNodes[3] = LayoutFactory.scrollView(scrollNodes);
    CharSequence cancelText = Bindings.resolveString(Integer.valueOf(R.string.CANCEL_BUTTON));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (TransitOptionsScreen) ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ActionHandler cancelHandler = viewModel.onCancel();
    // The static placeholder is handed to dialogButtons together with the cancel text, handler and
    // logging params.
    Placeholder cancelId = cancelListener;
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (TransitOptionsScreen) ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams cancelLoggingParams = viewModel.getCancelLoggingParams();
    CharSequence setTimeText = Bindings.resolveString(Integer.valueOf(R.string.DIRECTIONS_SET_TIME));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (TransitOptionsScreen) ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ActionHandler setTimeHandler = viewModel.onSetTime();
    Placeholder setTimeId = setTimeListener;
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (TransitOptionsScreen) ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // One dialogButtons call builds both buttons from their text, handler, placeholder and logging
    // params. The trailing nodes set end and bottom margins, a 36.0 height (constant 9217) and a
    // weight of 0.0, which leaves the spare height to the scroll view.
    dialogNodes[4] = ButtonBuilder.dialogButtons(cancelText, cancelHandler, cancelId, cancelLoggingParams,
        setTimeText, setTimeHandler, setTimeId, viewModel.getSetTimeLoggingParams(),
        LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
        LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
            ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
        LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(36.0)
            ? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217)),
        LayoutFactory.layoutWeight(Float.valueOf(0.0F)));
    rootNodes[0] = LayoutFactory.linearLayout(dialogNodes);
    // The two rules set on the panel at the start position it within this relative layout.
    return LayoutFactory.relativeLayout(rootNodes);
  }

}
