/*
 * Builds the free-text editing area of the review page from a ReviewPageModel. One
 * CompositeProperty of shared editor attributes is applied to two editors: a plain edit text and a
 * hashtag-aware edit text. Both editors sit in a single frame layout, and the model's
 * isPhotoPickerVisible flag drives a visibility toggle on each. Text, formatted text, hint,
 * transition name and hashtag support come from the model. The UE3 logging params are built
 * locally. The model is created lazily, and getLayout re-checks it before each read.
 */
package com.google.android.apps.gmm.review.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.review.model.ReviewPageModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.hashtags.views.HashtagEditTextBindings;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodels.ViewModelFactory;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ReviewBodyLayout extends ViewModelBinder<ReviewPageModel> {

  /**
   * The order matters: editTextArguments must be complete before either editor node is built,
   * because both embed the same instance.
   */
  @Override
  public final PropertyNode getLayout() {
    // Eighteen slots, indices 0–17, shared by both editors; index 17 is filled last with the UE3
    // params.
    Node[] editTextProperties = new Node[18];
    editTextProperties[0] = LayoutFactory.minHeight(Dimensions.fabSize());
    editTextProperties[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    editTextProperties[2] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    editTextProperties[3] = LayoutFactory.layoutGravity(Integer.valueOf(48));
    editTextProperties[4] = LayoutFactory.layoutMarginBottom(new DimensionValue(!a_2.a(0.0d) ? (a_2.a(0.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1));
    editTextProperties[5] = LayoutFactory.paddingTop(new DimensionValue(!a_2.a(16.0d) ? (a_2.a(2048.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 4097));
    editTextProperties[6] = LayoutFactory.layoutMarginTop(new DimensionValue(!a_2.a(0.0d) ? (a_2.a(0.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1));
    editTextProperties[7] = LayoutFactory.gravity(Integer.valueOf(8388691));
    // PAGE_BINDINGS is static, so this slot needs no model instance and is filled before the first
    // lazy model creation.
    editTextProperties[8] = LayoutFactory.datePickerBinder(ReviewPageModel.PAGE_BINDINGS);
    // The view model is created lazily on first use.
    if (this.cachedViewModel == null) {
      Type viewModelType = resolveViewModelType();
      this.cachedViewModel = (ReviewPageModel) ViewModelFactory.createViewModel(viewModelType instanceof
          ParameterizedType ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
    }
    // The editor's text comes from the model's editor sub-model, so getEditorModel must return
    // non-null here and in the later hint reads.
    editTextProperties[9] = LayoutFactory.text(this.cachedViewModel.getEditorModel().getText());
    if (this.cachedViewModel == null) {
      Type viewModelType2 = resolveViewModelType();
      this.cachedViewModel = (ReviewPageModel) ViewModelFactory.createViewModel(viewModelType2 instanceof
          ParameterizedType ? (Class) ((ParameterizedType) viewModelType2).getRawType() : (Class) viewModelType2);
    }
    // The formatted text is requested with the empty factory, unlike the default factory used for
    // bindings elsewhere.
    editTextProperties[10] = LayoutFactory.textOff(
        this.cachedViewModel.getEditorModel().getFormattedText(ViewModelFactory.emptyFactory()));
    editTextProperties[11] = LayoutFactory.inputType(Integer.valueOf(147457));
    editTextProperties[12] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body1));
    editTextProperties[13] = LayoutFactory.textColorHint(AndroidResource.cachedColor(R.color.mod_grey650));
    editTextProperties[14] = LayoutFactory.imeOptions(Integer.valueOf(6));
    if (this.cachedViewModel == null) {
      Type viewModelType6 = resolveViewModelType();
      this.cachedViewModel = (ReviewPageModel) ViewModelFactory.createViewModel(viewModelType6 instanceof
          ParameterizedType ? (Class) ((ParameterizedType) viewModelType6).getRawType() : (Class) viewModelType6);
    }
    editTextProperties[15] = LayoutFactory.viewPagerAdapter(
        ((ReviewPageModel) this.cachedViewModel).getPageRef());
    if (this.cachedViewModel == null) {
      Type viewModelType7 = resolveViewModelType();
      this.cachedViewModel = (ReviewPageModel) ViewModelFactory.createViewModel(viewModelType7 instanceof
          ParameterizedType ? (Class) ((ParameterizedType) viewModelType7).getRawType() : (Class) viewModelType7);
    }
    // The transition name comes from the model, so a shared-element transition into this editor
    // depends on the model supplying a matching name.
    editTextProperties[16] = LayoutFactory.transitionName(this.cachedViewModel.getTransitionName());
    // The UE3 params here do not come from the model; each getLayout call builds a new set with
    // only clientLeafVe set to aq.anP.
    ParamsBuilder2 ue3ParamsBuilder = Ue3LoggingParams.builder();
    ue3ParamsBuilder.clientLeafVe = aq.anP;
    Ue3LoggingParams ue3Params = ue3ParamsBuilder.build();
    // A message is logged only when bf.a holds for both serverEi and serverVed and clientLeafVe is
    // null. Because clientLeafVe was just assigned aq.anP, that requires aq.anP itself to be null.
    // The params are used either way.
    if (bf.a(ue3Params.serverEi) && bf.a(ue3Params.serverVed) &&
        ue3Params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    editTextProperties[17] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3Params, NoOpBindingListener.noOpListener);
    // This single CompositeProperty is placed in both editors (slot 2 below and hashtag slot 4),
    // so any attribute added to editTextProperties applies to both.
    CompositeProperty editTextArguments = new CompositeProperty(editTextProperties);
    Node[] styledEditTextProperties = new Node[3];
    if (this.cachedViewModel == null) {
      Type viewModelType9 = resolveViewModelType();
      this.cachedViewModel = (ReviewPageModel) ViewModelFactory.createViewModel(viewModelType9 instanceof
          ParameterizedType ? (Class) ((ParameterizedType) viewModelType9).getRawType() : (Class) viewModelType9);
    }
    // The plain editor uses visibilityToggleGone with isPhotoPickerVisible, while the hashtag
    // editor below uses visibilityToggleVisible with the same flag, so changing that flag affects
    // both editors at once.
    styledEditTextProperties[0] = LayoutFactory.visibilityToggleGone(this.cachedViewModel.isPhotoPickerVisible());
    if (this.cachedViewModel == null) {
      Type viewModelType10 = resolveViewModelType();
      this.cachedViewModel = (ReviewPageModel) ViewModelFactory.createViewModel(viewModelType10 instanceof
          ParameterizedType ? (Class) ((ParameterizedType) viewModelType10).getRawType() : (Class) viewModelType10);
    }
    // The hint serves here as the content description and, below, as the hashtag editor's hint
    // text, so one model value feeds both.
    styledEditTextProperties[1] = LayoutFactory.contentDescription(this.cachedViewModel.getEditorModel().getHint());
    styledEditTextProperties[2] = editTextArguments;
    PropertyNode editText = LayoutFactory.editTextBinder(styledEditTextProperties);
    Node[] hashtagsInputProperties = new Node[5];
    if (this.cachedViewModel == null) {
      Type viewModelType11 = resolveViewModelType();
      this.cachedViewModel = (ReviewPageModel) ViewModelFactory.createViewModel(viewModelType11 instanceof
          ParameterizedType ? (Class) ((ParameterizedType) viewModelType11).getRawType() : (Class) viewModelType11);
    }
    hashtagsInputProperties[0] =
        LayoutFactory.visibilityToggleVisible(this.cachedViewModel.isPhotoPickerVisible());
    if (this.cachedViewModel == null) {
      Type viewModelType12 = resolveViewModelType();
      this.cachedViewModel = (ReviewPageModel) ViewModelFactory.createViewModel(viewModelType12 instanceof
          ParameterizedType ? (Class) ((ParameterizedType) viewModelType12).getRawType() : (Class) viewModelType12);
    }
    hashtagsInputProperties[1] = HashtagEditTextBindings.hintText(this.cachedViewModel.getEditorModel().getHint());
    if (this.cachedViewModel == null) {
      Type viewModelType13 = resolveViewModelType();
      this.cachedViewModel = (ReviewPageModel) ViewModelFactory.createViewModel(viewModelType13 instanceof
          ParameterizedType ? (Class) ((ParameterizedType) viewModelType13).getRawType() : (Class) viewModelType13);
    }
    // Hashtag handling for this editor is wired to the model's getHashtagsView.
    hashtagsInputProperties[2] =
        HashtagEditTextBindings.hashtagSupport(this.cachedViewModel.getHashtagsView());
    if (this.cachedViewModel == null) {
      Type viewModelType14 = resolveViewModelType();
      this.cachedViewModel = (ReviewPageModel) ViewModelFactory.createViewModel(viewModelType14 instanceof
          ParameterizedType ? (Class) ((ParameterizedType) viewModelType14).getRawType() : (Class) viewModelType14);
    }
    // The view id of the hashtag editor is taken from the model's getMaxPhotos value.
    hashtagsInputProperties[3] = LayoutFactory.id(this.cachedViewModel.getMaxPhotos());
    hashtagsInputProperties[4] = editTextArguments;
    PropertyNode hashtagsEditText =
        HashtagEditTextBindings.hashtagEditText(hashtagsInputProperties);
    // Nine slots: indices 0–6 are frame attributes, and the two editors go into indices 7 and 8,
    // in that order.
    Node[] layoutProperties = new Node[9];
    layoutProperties[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    layoutProperties[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    layoutProperties[2] = LayoutFactory.layoutMarginStart(ReviewFormLayout.DEFAULT_SPACING);
    layoutProperties[3] = LayoutFactory.layoutMarginEnd(ReviewFormLayout.DEFAULT_SPACING);
    if (this.cachedViewModel == null) {
      Type viewModelType16 = resolveViewModelType();
      this.cachedViewModel = (ReviewPageModel) ViewModelFactory.createViewModel(viewModelType16 instanceof
          ParameterizedType ? (Class) ((ParameterizedType) viewModelType16).getRawType() : (Class) viewModelType16);
    }
    // canPickPhotos chooses between two bottom-margin nodes built from different DimensionValue
    // constants, so this margin changes with that model flag.
    layoutProperties[4] = Evaluators.selectNode(
        this.cachedViewModel.canPickPhotos(),
        LayoutFactory.layoutMarginBottom(
            new DimensionValue(!a_2.a(0.0d) ? (
                a_2.a(0.0d, RoundingMode.HALF_EVEN) &
                16777215) << 8 | 17 : 1)),
        LayoutFactory.layoutMarginBottom(
            new DimensionValue(!a_2.a(17.0d) ? (
                a_2.a(2176.0d,
                    RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 4353)));
    layoutProperties[5] = LayoutFactory.descendantFocusability(Integer.valueOf(131072));
    layoutProperties[6] = LayoutFactory.focusableInTouchMode(Boolean.valueOf(true));
    layoutProperties[7] = editText;
    layoutProperties[8] = hashtagsEditText;
    // Both editors end up as children of one frame layout, drawn in array order with the hashtag
    // editor last.
    return LayoutFactory.frameLayoutBinder(layoutProperties);
  }
}
