/*
 * Declares the description part of the edit form: a full-width relative layout with 24 dp padding
 * at top and bottom. It holds a clickable frame wrapping a hashtag-aware description edit text,
 * and a small title label above it. The frame takes its margins from
 * EditConstellationLayout.buildHeaderRow, the edit text its look from buildBodyTextStyle and the
 * label from buildTitleStyle. Text changes, focus changes, hashtag suggestions, the hashtag
 * listener, the hint and the label color all come from or go to ConstellationEditPageModel through
 * the lazily created proxy.
 */
package com.google.android.apps.gmm.personalplaces.constellations.edit.layout;

import android.text.method.ScrollingMovementMethod;

import com.google.android.apps.gmm.personalplaces.constellations.edit.viewmodel.ConstellationEditPageModel;
import com.google.android.apps.gmm.ugc.hashtags.views.HashtagEditTextBindings;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** The UI declaration for the editing constellation drawer UI. */
public class EditFormLayout extends ViewModelBinder<ConstellationEditPageModel> {
  @Override
  protected final PropertyNode getLayout() {
    Node[] properties = new Node[6];
    properties[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    properties[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    // 24.0 is a whole number, so the packed value is 24 << 8 | 1 = 6145; the bottom padding
    // repeats it.
    properties[2] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    properties[3] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    Node[] descriptionProperties = new Node[3];
    descriptionProperties[0] = EditConstellationLayout.buildHeaderRow();
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ConstellationEditPageModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Taps on the frame around the edit text go to the model's description container click
    // handler.
    descriptionProperties[1] = LayoutFactory.onClick(viewModelProxy.getDescriptionContainerClickHandler());
    // Twelve properties at indices 0 to 11; adding one requires a bigger array.
    Node[] editTextProperties = new Node[12];
    // This id is how TouchInterceptFrameLayout finds the description field from the root view.
    editTextProperties[0] = LayoutFactory.id(EditConstellationLayout.DESCRIPTION_EDIT_TEXT);
    editTextProperties[1] = EditConstellationLayout.buildBodyTextStyle();
    editTextProperties[2] = LayoutFactory.inputType(Integer.valueOf(147456));
    editTextProperties[3] = LayoutFactory.verticalScrollBarEnabled(Boolean.valueOf(true));
    // Input is capped at 400 characters. At least four lines show while the body style allows at
    // most five, and ScrollingMovementMethod with the vertical scroll bar lets longer text scroll
    // inside the field.
    editTextProperties[4] = LayoutFactory.maxLength(Integer.valueOf(400));
    editTextProperties[5] = LayoutFactory.minLines(Integer.valueOf(4));
    editTextProperties[6] = LayoutFactory.movementMethod(ScrollingMovementMethod.getInstance());
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ConstellationEditPageModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // ViewModelFactory.argument(0, CharSequence.class) is passed where onDescriptionChanged takes
    // the changed text, matched by position 0 and type CharSequence.
    editTextProperties[7] = LayoutFactory.onTextChanged(
        viewModelProxy.onDescriptionChanged(ViewModelFactory.argument(0, CharSequence.class)));
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ConstellationEditPageModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // hashtagBinding is applied twice, once with the suggestions and once with the listener, each
    // as its own property of the hashtag edit text.
    editTextProperties[8] = HashtagEditTextBindings.hashtagBinding(viewModelProxy.getHashtagSuggestions());
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ConstellationEditPageModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    editTextProperties[9] = HashtagEditTextBindings.hashtagBinding(viewModelProxy.getHashtagListener());
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ConstellationEditPageModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The hint text comes from the model rather than a fixed resource.
    editTextProperties[10] = LayoutFactory.hint(viewModelProxy.getDescriptionHint());
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ConstellationEditPageModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Focus changes go to the model. TouchInterceptFrameLayout causes one when it clears this
    // field's focus after an outside press.
    editTextProperties[11] = LayoutFactory.onFocusChange(viewModelProxy.getDescriptionFocusListener());
    descriptionProperties[2] = HashtagEditTextBindings.hashtagEditText(editTextProperties);
    properties[4] = LayoutFactory.frameLayout(descriptionProperties);
    Node[] labelProperties = new Node[3];
    labelProperties[0] = EditConstellationLayout.buildTitleStyle();
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ConstellationEditPageModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The label's color is bound to the model, while its text is the fixed
    // EDIT_LIST_DESCRIPTION_TITLE string.
    labelProperties[1] = LayoutFactory.textColor(viewModelProxy.getDescriptionLabelColor());
    labelProperties[2] = LayoutFactory.text(AndroidResource.cachedString(R.string.EDIT_LIST_DESCRIPTION_TITLE));
    // Added after the frame, so where the two overlap the relative layout draws the label on top.
    properties[5] = LayoutFactory.textView(labelProperties);
    return LayoutFactory.relativeLayout(properties);
  }
}
