/*
 * Builds a task card as a full-width linear layout with two children. The first is a weighted
 * content column holding an input container and a single-line text-field row, both switched by the
 * same isInputVisible flag. The second is a status column with a completion check and an edit
 * link. getLayout reads every model-dependent value from one HoursEditModel proxy that is created
 * lazily: input visibility, hint, completion, edit-link visibility and the edit click handler.
 * populateLayoutListAdapter then fills the input container, choosing a choice layout or a
 * task-card layout for the question and appending a photo-thumbnail binding when the model has a
 * form.
 */
package com.google.android.apps.gmm.ugc.tasks.layout;

import android.content.Context;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.EmptyBinding;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.reportaproblem.common.form.FormModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.tasks.card.HoursEditModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingType;
import com.google.android.libraries.curvular.BoundLayout;
import com.google.android.libraries.curvular.ClickHandler;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.nodes.LayoutNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout of a task card with a text field, a completion mark and an edit link.
 */
public class UgcTasksLayout extends ViewModelBinder {

  @Override
  protected final PropertyNode getLayout() {
    Node[] rootProperties = new Node[8];
    Integer matchParent = -1;
    rootProperties[0] = LayoutFactory.layoutWidth(matchParent);
    Integer wrapContent = -2;
    rootProperties[1] = LayoutFactory.layoutHeight(wrapContent);
    // 15.0 is whole, so the all-sides padding is the constant 3841. The paddingTop and
    // paddingBottom entries after it use the same encoding, giving 2049 for 8.0 and 7169 for 28.0.
    rootProperties[2] = LayoutFactory.padding((Object) new DimensionValue(!DoubleMath.isMathematicalInteger(15.0)
        ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841));
    rootProperties[3] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    rootProperties[4] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(28.0)
        ? (DoubleMath.roundToInt(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7169));
    rootProperties[5] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    // The root sets no orientation, so it stays horizontal, which is the LinearLayout default.
    // Weight 1 therefore lets this column take the width left after the status column.
    Node[] contentProperties = new Node[5];
    Integer vertical = 1;
    contentProperties[0] = LayoutFactory.orientation(vertical);
    contentProperties[1] = LayoutFactory.layoutHeight(wrapContent);
    Float fullWeight = 1.0F;
    contentProperties[2] = LayoutFactory.layoutWeight(fullWeight);
    Node[] inputContainerProperties = new Node[3];
    inputContainerProperties[0] = LayoutFactory.orientation(vertical);
    // Index 0 ties this container's children to populateLayoutListAdapter below, which adds the
    // question and form layouts.
    inputContainerProperties[1] = LayoutFactory.numberPickerBinder(new LayoutBinding(this, 0));
    // Every read of the model goes through viewModelProxy, created here from the raw view-model
    // class. Each later null check in this method finds it already set and skips creation.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The same isInputVisible flag drives a Gone toggle here and a Visible toggle on the
    // text-field row, so the two are switched by one value.
    inputContainerProperties[2] = LayoutFactory.visibilityToggleGone(((HoursEditModel) viewModelProxy).isInputVisible());
    contentProperties[3] = LayoutFactory.linearLayoutBinder(inputContainerProperties);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Read once and reused for both the end padding and the click behavior of the text field. The
    // edit link further down reads the handler again from the proxy.
    ClickHandler editClickHandler = ((HoursEditModel) viewModelProxy).getEditClickHandler();
    Node[] textFieldOverrides = new Node[3];
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    textFieldOverrides[0] = LayoutFactory.hint(((HoursEditModel) viewModelProxy).getHint());
    textFieldOverrides[1] = LayoutFactory.textColorHint(AndroidResource.cachedColor(R.color.qu_grey_600));
    // UE3 params need at least one of serverEi, serverVed or clientLeafVe. Setting clientLeafVe to
    // the text-field event code meets that, and an invalid set is only logged, not thrown.
    EventCode visualElementType = EventCode.UGC_TASK_TEXT_FIELD;
    ParamsBuilder2 ue3Builder = Ue3LoggingParams.builder();
    ue3Builder.clientLeafVe = visualElementType;
    Ue3LoggingParams ue3Params = ue3Builder.build();
    if (Strings.isNullOrEmpty(ue3Params.serverEi) && Strings.isNullOrEmpty(ue3Params.serverVed)
        && ue3Params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    textFieldOverrides[2] = Evaluators.property(ViewPropertyKey.UE3_PARAMS, ue3Params,
        BindingType.VALUE);
    Node[] textFieldRowProperties = new Node[6];
    textFieldRowProperties[0] = LayoutFactory.layoutWidth(matchParent);
    textFieldRowProperties[1] = LayoutFactory.layoutHeight(wrapContent);
    // The background takes a white fill, grey_600, three 0.0 dimensions and one 1.0 dimension. All
    // inputs are whole, so each 0.0 becomes the constant 1 and the 1.0 becomes 257, and no scaled
    // branch runs.
    textFieldRowProperties[2] = LayoutFactory.background(EmptyBinding.create(AndroidResource.cachedColor(R.color.qu_grey_white_1000),
        AndroidResource.cachedColor(R.color.qu_grey_600),
        new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1),
        new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1),
        new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1),
        new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
            ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257)));
    Node[] textFieldProperties = new Node[11];
    textFieldProperties[0] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(15.0)
        ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3842));
    textFieldProperties[1] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)
        ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1282));
    textFieldProperties[2] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1026));
    // noEditClickHandler selects between zero end padding and end padding of FAB size. It also
    // selects between a non-clickable field and one whose clicks call editClickHandler.
    Boolean noEditClickHandler = editClickHandler == null;
    textFieldProperties[3] = Evaluators.select(noEditClickHandler,
        LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
        LayoutFactory.paddingEnd(Dimensions.fabSize()));
    textFieldProperties[4] = LayoutFactory.textAlignment(5);
    textFieldProperties[5] = LayoutFactory.layoutWeight(fullWeight);
    textFieldProperties[6] = LayoutFactory.text("");
    textFieldProperties[7] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098));
    Boolean isTrue = true;
    textFieldProperties[8] = LayoutFactory.singleLine(isTrue);
    Boolean isFalse = false;
    // isFalse is a constant, so this select resolves the same way for every model.
    textFieldProperties[9] = Evaluators.select(isFalse,
        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87)),
        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_600)));
    textFieldProperties[10] = Evaluators.select(noEditClickHandler, LayoutFactory.clickable(isFalse),
        LayoutFactory.onClick(editClickHandler));
    // with() layers the hint, the hint color and the UE3 params from textFieldOverrides onto the
    // base text properties.
    textFieldRowProperties[3] = LayoutFactory.textViewBinder(textFieldProperties).with(textFieldOverrides);
    // Image button sized to the FAB dimension, placed at end and center vertical, with a cancel
    // icon tinted grey_600. Its visibility and click inputs are constants, so neither varies by
    // model.
    Node[] clearButtonProperties = new Node[9];
    clearButtonProperties[0] = LayoutFactory.visibilityToggleGone(isTrue);
    clearButtonProperties[1] = LayoutFactory.contentDescription(AndroidResource.cachedString(R.string.ACCESSIBILITY_CLEAR));
    clearButtonProperties[2] = LayoutFactory.layoutWidth((Sizeable) Dimensions.fabSize());
    clearButtonProperties[3] = LayoutFactory.layoutHeight((Sizeable) Dimensions.fabSize());
    // Gravity.END | Gravity.CENTER_VERTICAL
    Integer endCenterVertical = 8388629;
    clearButtonProperties[4] = LayoutFactory.layoutGravity(endCenterVertical);
    clearButtonProperties[5] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER);
    clearButtonProperties[6] = LayoutFactory.background(Typography.hintTextProperty());
    clearButtonProperties[7] = LayoutFactory.src(AndroidResource.tintedDrawable(R.drawable.ic_omni_box_cancel,
        AndroidResource.cachedColor(R.color.qu_grey_600)));
    clearButtonProperties[8] = LayoutFactory.onClick((ClickHandler) null);
    textFieldRowProperties[4] = LayoutFactory.imageButtonBinder(clearButtonProperties);
    Node[] completedIconProperties = new Node[7];
    // Completion icon inside the row. Its Visible toggle gets a constant false, unlike the
    // status-column icon below, which follows isCompleted.
    completedIconProperties[0] = LayoutFactory.visibilityToggleVisible(isFalse);
    completedIconProperties[1] = LayoutFactory.layoutWidth(wrapContent);
    completedIconProperties[2] = LayoutFactory.layoutHeight(wrapContent);
    completedIconProperties[3] = LayoutFactory.layoutGravity(endCenterVertical);
    completedIconProperties[4] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER);
    // Shared by this icon and the status icon, so both show the same drawable.
    Integer completedIcon = R.drawable.ic_complete;
    completedIconProperties[5] = LayoutFactory.src(completedIcon);
    completedIconProperties[6] = LayoutFactory.contentDescription(AndroidResource.cachedString(R.string.UGC_TASKS_ACCESSIBILITY_COMPLETED));
    textFieldRowProperties[5] = LayoutFactory.imageViewBinder(completedIconProperties);
    LayoutNode textFieldRow = LayoutFactory.linearLayoutBinder(textFieldRowProperties);
    // The built row gains an extra visibility toggle from isInputVisible through with(), rather
    // than in the row's own property array.
    Node[] rowOverrides = new Node[1];
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    rowOverrides[0] = LayoutFactory.visibilityToggleVisible(((HoursEditModel) viewModelProxy).isInputVisible());
    contentProperties[4] = textFieldRow.with(rowOverrides);
    rootProperties[6] = LayoutFactory.linearLayoutBinder(contentProperties);
    Node[] statusProperties = new Node[5];
    // The status column fills the root's height and wraps its width, and the gravity value applies
    // to its children, the status icon and the edit-link frame.
    statusProperties[0] = LayoutFactory.layoutHeight(matchParent);
    statusProperties[1] = LayoutFactory.layoutWidth(wrapContent);
    statusProperties[2] = LayoutFactory.gravity(Integer.valueOf(16));
    Node[] statusIconProperties = new Node[7];
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    statusIconProperties[0] = LayoutFactory.visibilityToggleVisible(((HoursEditModel) viewModelProxy).isCompleted());
    statusIconProperties[1] = LayoutFactory.layoutWidth(wrapContent);
    statusIconProperties[2] = LayoutFactory.layoutHeight(wrapContent);
    statusIconProperties[3] = LayoutFactory.layoutGravity(endCenterVertical);
    statusIconProperties[4] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER);
    statusIconProperties[5] = LayoutFactory.src(completedIcon);
    statusIconProperties[6] = LayoutFactory.contentDescription(AndroidResource.cachedString(R.string.UGC_TASKS_ACCESSIBILITY_COMPLETED));
    statusProperties[3] = LayoutFactory.imageViewBinder(statusIconProperties);
    Node[] editLinkProperties = new Node[7];
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The edit-link frame shows only when isEditLinkVisible is set, and its clicks go to the
    // model's edit handler. It holds a single arrow image.
    editLinkProperties[0] = LayoutFactory.visibilityToggleVisible(((HoursEditModel) viewModelProxy).isEditLinkVisible());
    editLinkProperties[1] = LayoutFactory.layoutWidth((Sizeable) Dimensions.fabSize());
    editLinkProperties[2] = LayoutFactory.layoutHeight((Sizeable) Dimensions.fabSize());
    editLinkProperties[3] = LayoutFactory.layoutGravity(endCenterVertical);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    editLinkProperties[4] = LayoutFactory.onClick(((HoursEditModel) viewModelProxy).getEditClickHandler());
    editLinkProperties[5] = LayoutFactory.contentDescription(AndroidResource.cachedString(R.string.UGC_TASKS_PLACE_SHEET_EDIT_LINK_TEXT));
    Node[] editArrowProperties = new Node[6];
    editArrowProperties[0] = LayoutFactory.layoutWidth(wrapContent);
    // 24.0 is whole, so the start padding is the constant 6145, not the 24 × 128 = 3072 branch.
    editArrowProperties[1] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    editArrowProperties[2] = LayoutFactory.layoutGravity(Integer.valueOf(8388613));
    editArrowProperties[3] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER);
    editArrowProperties[4] = LayoutFactory.tint(AndroidResource.cachedColor(R.color.qu_grey_700));
    DrawableValue arrowDrawable = AndroidResource.cachedDrawable(R.drawable.ic_qu_nextarrow_right_small);
    editArrowProperties[5] = LayoutFactory.src(new LargeScreenDrawable(new Object[]{arrowDrawable},
        arrowDrawable));
    editLinkProperties[6] = LayoutFactory.imageViewBinder(editArrowProperties);
    statusProperties[4] = LayoutFactory.frameLayoutBinder(editLinkProperties);
    rootProperties[7] = LayoutFactory.linearLayoutBinder(statusProperties);
    // Child order in rootProperties fixes the on-screen order: the content column at index 6 comes
    // before the status column at index 7.
    return LayoutFactory.linearLayoutBinder(rootProperties);
  }

  @Override
  protected final void populateLayoutListAdapter(int i, ViewModel model, Context context,
      BindingContext2 bindingContext2) {
    // Throws ClassCastException for any model other than HoursEditModel. The index i is not read.
    HoursEditModel viewModel = (HoursEditModel) model;
    // The question and form checks are independent. A model with both gets the question layout
    // first and then the form binding, and a model with neither adds nothing.
    if (viewModel.hasQuestion()) {
      // Choice questions use ReportProblemLayout bound to getChoice(true). Any other question uses
      // ReportTaskCardLayout bound to its details.
      if (viewModel.getQuestion().isChoice()) {
        bindingContext2.add(new ReportProblemLayout(), viewModel.getQuestion().getChoice(true));
      } else {
        bindingContext2.add(new ReportTaskCardLayout(), viewModel.getQuestion().getDetails());
      }
    }
    if (viewModel.hasForm()) {
      PhotoThumbnailLayout formLayout = new PhotoThumbnailLayout();
      FormModel form = viewModel.getForm();
      // A null form throws NullPointerException before any binding, even though hasForm() returned
      // true.
      if (form == null) {
        throw new NullPointerException();
      }
      if (form == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      // The bound layout goes straight into bindingContext2.bindings rather than through add(),
      // unlike the question branch.
      BoundLayout binding = LayoutFactory.bind(formLayout, form);
      bindingContext2.bindings.add(binding);
    }
  }
}
