/*
 * Builds a declarative node tree for a DirectionsHeaderModel: an outer linear layout holding a
 * start-navigation chip and a text label. Each bound property reads cachedViewModel, which
 * getLayout fills the first time one is needed and then reuses, so every property in one call
 * comes from the same model instance. The model supplies visibility, the click handler, logging
 * params, text and content description.
 */
package com.google.android.apps.gmm.directions.layout;

import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.base.components.Backgrounds;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.directions.model.DirectionsHeaderModel;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Layout for a directions header with a start navigation chip. */
public class DirectionsChipLayout extends ViewModelBinder<DirectionsHeaderModel> {
  @Override
  protected final PropertyNode getLayout() {
    // Ten slots for the outer linear layout: indices 0 to 7 are its properties, 8 is the chip and
    // 9 the text view, so adding a node means growing this array.
    Node[] array = new Node[10];
    // Orientation 1, width -2 and height -1 match Android's LinearLayout.VERTICAL, WRAP_CONTENT
    // and MATCH_PARENT constants, and gravity 1 is Gravity.CENTER_HORIZONTAL, so the chip and
    // label stack and are centered across the width.
    array[0] = LayoutFactory.orientation(Integer.valueOf(1));
    array[1] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
    array[2] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
    array[3] = LayoutFactory.gravity(Integer.valueOf(1));
    // Every model read depends on this guard: with no cached instance, the binder's type argument
    // is resolved and a ParameterizedType is reduced to its raw class, so a type written as
    // Foo<Bar> makes ViewModelFactory create a Foo.
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      Class viewModelClass =
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType()
              : (Class) type;
      this.cachedViewModel = (DirectionsHeaderModel) ViewModelFactory.create(viewModelClass);
    }
    array[4] = LayoutFactory.visibility(this.cachedViewModel.getVisibility());
    // The same guard comes before each model access; once the first one has run, cachedViewModel
    // is non-null for the rest of this method and these blocks are skipped.
    if (this.cachedViewModel == null) {
      Type type2 = resolveViewModelType();
      Class viewModelClass =
          type2 instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type2).getRawType()
              : (Class) type2;
      this.cachedViewModel = (DirectionsHeaderModel) ViewModelFactory.create(viewModelClass);
    }
    array[5] = LayoutFactory.drawablePadding(this.cachedViewModel.getOnClick());
    if (this.cachedViewModel == null) {
      Type type3 = resolveViewModelType();
      Class viewModelClass =
          type3 instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type3).getRawType()
              : (Class) type3;
      this.cachedViewModel = (DirectionsHeaderModel) ViewModelFactory.create(viewModelClass);
    }
    // The logging params are bound to the outer layout under UE3_PARAMS, and the chip at index 8
    // reads the same params from the model again.
    Ue3LoggingParams ue3Params = this.cachedViewModel.getUe3Params();
    array[6] =
        Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3Params, NoOpBindingListener.noOpListener);
    array[7] = LayoutFactory.backgroundDrawable(Backgrounds.blackScrimEnd);
    // The navigation icon and the label below both use the cached google_blue600 color, so they
    // render in the same tint.
    DrawableValue tintedArrow =
        AndroidResource.tintedDrawable(R.drawable.ic_qu_navigation, AndroidResource.cachedColor(R.color.google_blue600));
    if (this.cachedViewModel == null) {
      Type type4 = resolveViewModelType();
      Class viewModelClass =
          type4 instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type4).getRawType()
              : (Class) type4;
      this.cachedViewModel = (DirectionsHeaderModel) ViewModelFactory.create(viewModelClass);
    }
    DefaultInstanceHolder onClick = this.cachedViewModel.getOnClick();
    if (this.cachedViewModel == null) {
      Type type5 = resolveViewModelType();
      Class viewModelClass =
          type5 instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type5).getRawType()
              : (Class) type5;
      this.cachedViewModel = (DirectionsHeaderModel) ViewModelFactory.create(viewModelClass);
    }
    // The chip combines the icon, the click handler read just above, the model's logging params, a
    // resolved accessibility string and the start_button_directions_list id.
    array[8] =
        ChipComponentFactory.assistiveChipWithDefaultFlags(
            tintedArrow,
            onClick,
            this.cachedViewModel.getUe3Params(),
            Evaluators.resolveString(Integer.valueOf(R.string.ACCESSIBILITY_START_NAVIGATION)),
            LayoutFactory.id(Integer.valueOf(R.id.start_button_directions_list)));
    // Label properties: wrap-content size, body2 typography and the blue color, then text and
    // content description taken from the model.
    Node[] array2 = new Node[6];
    array2[0] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
    array2[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    array2[2] = Typography.body2Style();
    array2[3] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_blue600));
    if (this.cachedViewModel == null) {
      Type type6 = resolveViewModelType();
      Class viewModelClass =
          type6 instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type6).getRawType()
              : (Class) type6;
      this.cachedViewModel = (DirectionsHeaderModel) ViewModelFactory.create(viewModelClass);
    }
    array2[4] = LayoutFactory.text(this.cachedViewModel.getText());
    if (this.cachedViewModel == null) {
      Type type7 = resolveViewModelType();
      Class viewModelClass =
          type7 instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type7).getRawType()
              : (Class) type7;
      this.cachedViewModel = (DirectionsHeaderModel) ViewModelFactory.create(viewModelClass);
    }
    array2[5] = LayoutFactory.contentDescription(this.cachedViewModel.getContentDescription());
    // The text view is the last child, so in the vertical layout it sits below the chip.
    array[9] = LayoutFactory.textViewBinder(array2);
    return LayoutFactory.linearLayoutBinder(array);
  }
}
