/*
 * Builds an image button bound to a PromptStepModel; NavigationPromptLayout uses it for the
 * prompt's next step. The button is at least the FAB size in both directions, with a 16 dp top
 * margin and an end margin equal to the full-bleed end inset plus 8 dp. Its text appearance,
 * logging params and click action come from the model, and its icon comes from a
 * PromptIconResolver. If no model is bound yet, a default one is created from the declared type
 * before the getters run.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.layouts;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptStepModel;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Binds a {@link PromptStepModel} view model to an image button at the top end of the card. */
class PromptHeaderLayout extends PromptCardLayout<PromptStepModel> {
  @Override
  protected final PropertyNode getLayout() {
    Node[] children = new Node[12];
    Integer wrapContent = -2;
    children[0] = LayoutFactory.layoutWidth(wrapContent);
    children[1] = LayoutFactory.layoutHeight(wrapContent);
    children[2] = LayoutFactory.layoutGravity(Integer.valueOf(8388661));
    // 16 << 8 | 1 = 4096 + 1 = 4097, meaning 16 dp.
    children[3] = LayoutFactory.layoutMarginTop(new DimensionValue(DoubleMath.isMathematicalInteger(16.0) ? 4097 : (DoubleMath.roundToInt(16.0 * 128.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17));
    // The end margin sums two parts: the shared static FullBleedCardStyle end instance, which is
    // created here if NavigationPromptLayout has not already created it, and 8 << 8 | 1 = 2049,
    // meaning 8 dp.
    Dimension[] marginEndParts = new Dimension[2];
    if (FullBleedCardStyle.endInstance == null) {
      FullBleedCardStyle.endInstance = new FullBleedCardStyle(true);
    }
    marginEndParts[0] = FullBleedCardStyle.endInstance;
    marginEndParts[1] = new DimensionValue(DoubleMath.isMathematicalInteger(8.0) ? 2049 : (DoubleMath.roundToInt(8.0 * 128.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17);
    children[4] = LayoutFactory.layoutMarginEnd(new SumFloatSpec(marginEndParts, marginEndParts));
    // The model is created lazily here, and the later repeats of this check do nothing once
    // viewModel is set.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PromptStepModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams loggingParams = viewModel.getStartLogger();
    children[5] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams,
        NoOpBindingListener.noOpListener);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PromptStepModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    children[6] = LayoutFactory.textAppearance(viewModel.getPrimaryStyle());
    // The same FAB size sets both the minimum width and the minimum height, so the button never
    // measures smaller than that square.
    children[7] = LayoutFactory.minWidth(Dimensions.fabSize());
    children[8] = LayoutFactory.minHeight(Dimensions.fabSize());
    children[9] = LayoutFactory.background(Typography.primaryTextProperty());
    children[10] = LayoutFactory.imageDrawable(new PromptIconResolver());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PromptStepModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The click handler is the model's getAction(), read once while the tree is built.
    children[11] = LayoutFactory.onClick(viewModel.getAction());
    return LayoutFactory.imageButtonBinder(children);
  }
}
