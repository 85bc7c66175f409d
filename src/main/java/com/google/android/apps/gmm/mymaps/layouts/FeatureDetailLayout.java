/*
 * Builds the text view that shows a feature's description, taking its text, impression logging and
 * remove action from a FeatureModel. getLayout lazily creates cachedViewModel from the binder's
 * view-model type. It then fills a twelve-entry property array and hands it to
 * LayoutFactory.textViewBinder. Whether the description is empty drives two properties: the view's
 * gone-visibility and its bottom margin.
 */
package com.google.android.apps.gmm.mymaps.layouts;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.mymaps.viewmodel.FeatureModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingMode;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class FeatureDetailLayout extends ViewModelBinder<FeatureModel> {

  @Override
  protected final PropertyNode getLayout() {
    // Creates the view model once from the binder's model type, using the raw class when that type
    // is parameterized. The same check comes before each later read, so the field is set at every
    // use.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (FeatureModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Computed once and used twice, for visibility at index 0 and for the bottom margin at index
    // 7, so the two stay in agreement.
    Boolean descriptionEmpty = Evaluators.isEmpty3(cachedViewModel.getDescription());
    // The length must equal the number of slots filled, indexes 0 to 11; a slot left unset would
    // stay null in the array passed to textViewBinder.
    Node[] properties = new Node[12];
    properties[0] = LayoutFactory.visibilityToggleGone(descriptionEmpty);
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (FeatureModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[1] = LayoutFactory.text(cachedViewModel.getDescription());
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (FeatureModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams impressionParams = cachedViewModel.getImpressionParams();
    properties[2] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, impressionParams,
        BindingMode.DEFAULT);
    // Whole dp values are packed as (dp << 8) | 1, others as (dp * 128) << 8 | 0x11.
    properties[3] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    properties[4] = LayoutFactory.gravity(Integer.valueOf(16));
    properties[5] = LayoutFactory.paddingStart(Dimensions.mediumSize());
    properties[6] = LayoutFactory.paddingEnd(Dimensions.mediumSize());
    // With the description empty the margin is 0 dp, packed as 1 = (0 << 8) | 1. Otherwise it is
    // 20 dp, packed as 5121 = (20 << 8) | 1; both values are whole numbers, so the literal branch
    // is taken.
    properties[7] = Evaluators.selectValue(descriptionEmpty,
        LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
        LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
            ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)));
    // 80 dp is a whole number, so the packed value 20481 = (80 << 8) | 1 is used.
    properties[8] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(80.0)
        ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481));
    properties[9] = LayoutFactory.background(Typography.primaryTextProperty());
    properties[10] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_500));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (FeatureModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Tapping the view runs the model's getOnRemove action.
    properties[11] = LayoutFactory.onClick(cachedViewModel.getOnRemove());
    return LayoutFactory.textViewBinder(properties);
  }
}
