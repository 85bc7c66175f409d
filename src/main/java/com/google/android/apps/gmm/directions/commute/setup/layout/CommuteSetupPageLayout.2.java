/*
 * Builds the declarative view tree for a time selection page bound to a TimeSelectionModel. A
 * vertical root holds a weighted scroll area, with a start schedule and an end schedule split by a
 * divider, and below it a bar holding a checkbox and a save button. Each view is collected as an
 * array of property nodes, and that array is handed to a LayoutFactory binder call that becomes a
 * slot in its parent's array. Each read of the view model is preceded by a null check that creates
 * the model from the binder's generic type, so whichever read runs first builds it.
 */
package com.google.android.apps.gmm.directions.commute.setup.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.directions.commute.setup.CommuteSetupElement;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.TimeSelectionModel;
import com.google.android.apps.gmm.directions.views.TouchProxyView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingMode;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.PropertyBindings;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class CommuteSetupPageLayout extends ViewModelBinder<TimeSelectionModel> {
  @Override
  protected final PropertyNode getLayout() {
    // Five layout properties fill slots 0 to 4, then the scroll area fills slot 5 and the bottom
    // bar fills slot 6, so the scroll area sits above the bar.
    Node[] root = new Node[7];
    // 1 is the LinearLayout vertical orientation, and the same value orients the schedule list.
    Integer vertical = 1;
    root[0] = LayoutFactory.orientation(vertical);
    Integer matchParent = -1;
    root[1] = LayoutFactory.layoutWidth(matchParent);
    Integer wrapContent = -2;
    root[2] = LayoutFactory.layoutHeight(wrapContent);
    root[3] = LayoutFactory.layoutGravity(Integer.valueOf(80));
    root[4] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));

    // Width, height and weight come first, and slot 3 receives the schedule list as the scroll
    // view's content.
    Node[] scrollView = new Node[4];
    scrollView[0] = LayoutFactory.layoutWidth(matchParent);
    // Encoded dp value: whole numbers as value << 8 | 1, others scaled by 128 with flag 0x11.
    scrollView[1] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
    // 0.0 is a whole number, so the height above became DimensionValue(1), which is 0 << 8 | 1, a
    // height of zero dp. With weight 1 the scroll area then takes whatever vertical space the root
    // has left after the bottom bar.
    Float fullWeight = 1.0F;
    scrollView[2] = LayoutFactory.layoutWeight(fullWeight);

    // Vertical list filling the scroll view, in the order start schedule, divider, end schedule.
    Node[] scheduleList = new Node[6];
    scheduleList[0] = LayoutFactory.orientation(vertical);
    scheduleList[1] = LayoutFactory.layoutWidth(matchParent);
    scheduleList[2] = LayoutFactory.layoutHeight(matchParent);
    CommuteScheduleLayout startLayout = new CommuteScheduleLayout();
    // Lazily creates the view model from the binder's view model type.
    if (viewModel == null) {
      // A generic view model type is reduced to its raw class, because a ParameterizedType is not
      // a Class and casting it directly would fail.
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Binds a fresh CommuteScheduleLayout to the start binder taken from the view model, with no
    // extra property nodes.
    scheduleList[3] = LayoutFactory.include(startLayout, viewModel.getStartBinder(), new Node[0]);
    // The divider is inset by the medium icon size at both its start and its end.
    scheduleList[4] = DividerViews.horizontalDivider(
        LayoutFactory.marginStart(Dimensions.mediumIconSize()),
        LayoutFactory.layoutMarginEnd(Dimensions.mediumIconSize()));
    CommuteScheduleLayout endLayout = new CommuteScheduleLayout();
    // Each view model read keeps its own guard, so removing or reordering an earlier read still
    // leaves this one able to create the model.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    scheduleList[5] = LayoutFactory.include(endLayout, viewModel.getEndBinder(), new Node[0]);
    scrollView[3] = LayoutFactory.linearLayoutBinder(scheduleList);
    root[5] = LayoutFactory.scrollViewBinder(scrollView);

    Node[] bottomBar = new Node[3];
    bottomBar[0] = LayoutFactory.layoutWidth(matchParent);
    bottomBar[1] = LayoutFactory.layoutHeight(matchParent);

    // Orientation 0 lays the checkbox frame and the save button frame side by side in one row.
    Node[] bottomRow = new Node[5];
    Integer zero = 0;
    bottomRow[0] = LayoutFactory.orientation(zero);
    bottomRow[1] = LayoutFactory.layoutWidth(matchParent);
    bottomRow[2] = LayoutFactory.layoutHeight(wrapContent);

    Node[] checkBoxFrame = new Node[5];
    // Zero width together with weight 1 lets the checkbox frame take the width the wrapped save
    // button leaves over, which pushes the button to the row's end.
    checkBoxFrame[0] = LayoutFactory.layoutWidth(zero);
    checkBoxFrame[1] = LayoutFactory.layoutHeight(wrapContent);
    checkBoxFrame[2] = LayoutFactory.layoutGravity(Integer.valueOf(8388627));
    checkBoxFrame[3] = LayoutFactory.layoutWeight(fullWeight);

    // Slot 2 is left empty until the checkbox binder is ready, then passed to
    // TouchProxyView.newFactory.
    Node[] checkBoxProxy = new Node[3];
    checkBoxProxy[0] = LayoutFactory.layoutWidth(wrapContent);
    checkBoxProxy[1] = LayoutFactory.layoutHeight(matchParent);

    // Ten properties: sizing, minimum sizes, margin, tag, text style, content description, checked
    // state and logging parameters.
    Node[] checkBox = new Node[10];
    checkBox[0] = LayoutFactory.layoutWidth(wrapContent);
    checkBox[1] = LayoutFactory.layoutHeight(matchParent);
    checkBox[2] = LayoutFactory.minWidth(Dimensions.fabSize());
    checkBox[3] = LayoutFactory.minHeight(Dimensions.midPadding());
    checkBox[4] = LayoutFactory.layoutMargin(Dimensions.mediumIconSize());
    checkBox[5] = LayoutFactory.tag(CommuteSetupElement.APPLY_COMMUTE_TIMES_TO_ALL_DAYS_CHECKBOX);
    checkBox[6] = Typography.body1Style();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    checkBox[7] = LayoutFactory.contentDescription(((TimeSelectionModel) viewModel).getDescription());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    checkBox[8] = LayoutFactory.checked(viewModel.isChecked());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The checkbox's logging parameters are bound under the UE3_PARAMS view property key with the
    // default binding mode.
    Ue3LoggingParams loggingParams = viewModel.getLoggingParams();
    checkBox[9] = PropertyBindings.bind(ViewPropertyKey.UE3_PARAMS, loggingParams, BindingMode.DEFAULT);
    checkBoxProxy[2] = LayoutFactory.checkBoxBinder(checkBox);
    checkBoxFrame[4] = TouchProxyView.newFactory(checkBoxProxy);
    bottomRow[3] = LayoutFactory.frameLayoutBinder(checkBoxFrame);

    Node[] saveButtonFrame = new Node[4];
    saveButtonFrame[0] = LayoutFactory.layoutWidth(wrapContent);
    saveButtonFrame[1] = LayoutFactory.layoutHeight(wrapContent);
    saveButtonFrame[2] = LayoutFactory.layoutGravity(Integer.valueOf(8388629));

    Node[] saveButtonProxy = new Node[3];
    saveButtonProxy[0] = LayoutFactory.layoutWidth(wrapContent);
    saveButtonProxy[1] = LayoutFactory.layoutHeight(wrapContent);

    // Holds only the page's own button properties, which addAll appends after the shared button
    // styling built below.
    Node[] saveButton = new Node[5];
    saveButton[0] = LayoutFactory.tag(CommuteSetupElement.COMMUTE_TIMES_SAVE_BUTTON);
    saveButton[1] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    saveButton[2] = LayoutFactory.backgroundBinding(Typography.quantumFlatBlueButtonBackground());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The save button carries its own logging parameters, apart from the checkbox's.
    Ue3LoggingParams saveLoggingParams = viewModel.getSaveLoggingParams();
    saveButton[3] = PropertyBindings.bind(ViewPropertyKey.UE3_PARAMS, saveLoggingParams, BindingMode.DEFAULT);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The button text doubles as the button's content description.
    saveButton[4] = LayoutFactory.contentDescription(((TimeSelectionModel) viewModel).getButtonText());
    // The base list sets the button's size, padding and margin, allows up to two lines by turning
    // singleLine off, and applies the button style; the save button's tag, colors, logging and
    // description follow it.
    saveButtonProxy[2] = (PropertyNode) LayoutFactory.buttonBinder(new Node[] {
        LayoutFactory.layoutWidth(wrapContent),
        LayoutFactory.layoutHeight(wrapContent),
        LayoutFactory.minWidth(Dimensions.fabSize()),
        LayoutFactory.minHeight(Dimensions.midPadding()),
        LayoutFactory.layoutMargin(Dimensions.mediumIconSize()),
        LayoutFactory.paddingTop(Dimensions.tinySize()),
        LayoutFactory.paddingBottom(Dimensions.tinySize()),
        LayoutFactory.paddingStart(Dimensions.compactSize()),
        LayoutFactory.paddingEnd(Dimensions.compactSize()),
        LayoutFactory.maxLines(Integer.valueOf(2)),
        LayoutFactory.singleLine(Boolean.valueOf(false)),
        Typography.buttonStyle()}).addAll(saveButton);
    saveButtonFrame[3] = TouchProxyView.newFactory(saveButtonProxy);
    bottomRow[4] = LayoutFactory.frameLayoutBinder(saveButtonFrame);
    bottomBar[2] = LayoutFactory.linearLayoutBinder(bottomRow);

    // 56.0 is whole, so the literal 14337 is used, which is 56 << 8 | 1, a minimum height of 56 dp
    // under the encoding described above. The bar also gets a grey background and a shadow
    // binding, and addAll puts the row of checkbox and button inside it.
    root[6] = (PropertyNode) LayoutFactory.relativeLayoutBinder(
        LayoutFactory.layoutWidth(matchParent),
        LayoutFactory.layoutHeight(wrapContent),
        LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(56.0)
            ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337)),
        LayoutFactory.backgroundDrawable((DrawableValue) AndroidResource.cachedColor(R.color.qu_grey_100)),
        ViewBindings.belowShadow()).addAll(bottomBar);
    // The seven root nodes become the top level vertical linear layout returned to the binder.
    return LayoutFactory.linearLayoutBinder(root);
  }
}
