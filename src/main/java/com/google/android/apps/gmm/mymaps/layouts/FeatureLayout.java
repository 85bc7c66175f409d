/*
 * Builds the row for one FeatureModel as a frame holding a check box and the feature's name. The
 * check box carries the logging parameters, the name as content description, the selected state
 * and the click action. The name text view is offset from the start edge by a 56 dp margin, with
 * 20 dp above and below. getLayout builds both child binders, then wraps them in a frame-layout
 * binder with medium start and end padding.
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
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class FeatureLayout extends ViewModelBinder<FeatureModel> {

  @Override
  protected final PropertyNode getLayout() {
    Node[] checkBoxProperties = new Node[5];
    // Creates the view model once, from the raw class if the model type is parameterized; each
    // later read repeats this check.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (FeatureModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // These are the model's logging params, not the impression params that FeatureDetailLayout
    // binds.
    Ue3LoggingParams loggingParams = cachedViewModel.getLoggingParams();
    checkBoxProperties[0] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams,
        BindingMode.DEFAULT);
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (FeatureModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // getName returns a String, cast here for contentDescription; the same name is shown as text
    // at nameProperties[0].
    checkBoxProperties[1] = LayoutFactory.contentDescription((CharSequence) cachedViewModel.getName());
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (FeatureModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    checkBoxProperties[2] = LayoutFactory.checked(cachedViewModel.isSelected());
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (FeatureModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Tapping the check box runs the model's getOnClick action; the checked state shown is
    // whatever isSelected returns.
    checkBoxProperties[3] = LayoutFactory.onClick(cachedViewModel.getOnClick());
    checkBoxProperties[4] = Typography.defaultButtonTint();
    PropertyNode checkBoxNode = LayoutFactory.checkBoxBinder(checkBoxProperties);
    // Seven slots, indexes 0 to 6, each filled below; the length must track the count.
    Node[] nameProperties = new Node[7];
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (FeatureModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nameProperties[0] = LayoutFactory.text(cachedViewModel.getName());
    // Whole dp values are packed as (dp << 8) | 1, others as (dp * 128) << 8 | 0x11.
    nameProperties[1] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(56.0)
        ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337));
    // Top and bottom margins are both 20 dp, packed as 5121 = (20 << 8) | 1.
    nameProperties[2] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    nameProperties[3] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    nameProperties[4] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.QuSubhead2));
    nameProperties[5] = LayoutFactory.fontFamily(Typography.mediumTypeface);
    nameProperties[6] = Typography.black87Color();
    PropertyNode nameNode = LayoutFactory.textViewBinder(nameProperties);
    // The check box is passed before the name, so within the frame the name is drawn over it where
    // they overlap.
    return LayoutFactory.frameLayoutBinder(LayoutFactory.paddingStart(Dimensions.mediumSize()),
        LayoutFactory.paddingEnd(Dimensions.mediumSize()), checkBoxNode, nameNode);
  }
}
