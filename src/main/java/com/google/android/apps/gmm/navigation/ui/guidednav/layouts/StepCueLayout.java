/*
 * Declares a StepCueView for a ManeuverViewModel that shows one step cue, with two lines
 * disallowed, text ellipsized at the end, and desired and minimum text sizes. Margins, the cue
 * style and both text sizes are read from static fields of ManeuverPanelLayout, so changing those
 * fields also changes this layout. The cue content is the view model's card model.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.layouts;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.ManeuverViewModel;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.StepCueView;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.StepCueViewBindings;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.StepCueViewProperty;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.StepCueViewStyle;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.PropertyBindings;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.values.TextSize;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class StepCueLayout extends ViewModelBinder<ManeuverViewModel> {
  @Override
  protected final PropertyNode getLayout() {
    // Holds exactly thirteen nodes; the count must change with any added or removed property.
    Node[] nodeArray = new Node[13];
    nodeArray[0] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
    // maneuverMarginBottom sets both the bottom and the end margin, so changing it moves both.
    nodeArray[1] = LayoutFactory.layoutMarginBottom(ManeuverPanelLayout.maneuverMarginBottom);
    nodeArray[2] = LayoutFactory.layoutMarginEnd(ManeuverPanelLayout.maneuverMarginBottom);
    // Packs the value 2 into a complex dimension.
    nodeArray[3] = LayoutFactory.layoutMarginTop(new DimensionValue(!com.google.common.o.a_2.a(2.0)
        ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
    nodeArray[4] = LayoutFactory.layoutGravity(Integer.valueOf(16));
    // ALLOW_TWO_LINES and SHOW_SINGLE_CUE are set as constants through the StepCueView-specific
    // bindings, unlike STEP_CUE, which comes from the view model.
    nodeArray[5] = Evaluators.createExpression(StepCueViewProperty.ALLOW_TWO_LINES, Boolean.valueOf(false), StepCueViewBindings.STEP_CUE_VIEW);
    nodeArray[6] = Evaluators.createExpression(StepCueViewProperty.SHOW_SINGLE_CUE, Boolean.valueOf(true), StepCueViewBindings.STEP_CUE_VIEW);
    // Creates the view model from the raw class of the resolved type if none is cached, so
    // getCardModel has an instance to read.
    if (cachedViewModel == null) {
      Type modelType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(modelType instanceof ParameterizedType ? (Class) ((ParameterizedType) modelType).getRawType() : (Class) modelType);
    }
    nodeArray[7] = Evaluators.createExpression(StepCueViewProperty.STEP_CUE, cachedViewModel.getCardModel(), StepCueViewBindings.STEP_CUE_VIEW);
    StepCueViewStyle stepCueStyle = ManeuverPanelLayout.layoutConfig;
    nodeArray[8] = Evaluators.createExpression(StepCueViewProperty.STEP_CUE_VIEW_STYLE, stepCueStyle, StepCueViewBindings.STEP_CUE_VIEW);
    // Cue text that is too long is truncated at its end.
    nodeArray[9] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    TextSize desiredTextSize = ManeuverPanelLayout.subtitleTextSize;
    // Both text sizes are bound through PropertyBindings.ANY_VIEW rather than the
    // StepCueView-specific bindings used above.
    nodeArray[10] = Evaluators.createExpression(ViewPropertyKey.DESIRED_TEXT_SIZE, desiredTextSize, PropertyBindings.ANY_VIEW);
    TextSize minTextSize = ManeuverPanelLayout.subtitleMinTextSize;
    nodeArray[11] = Evaluators.createExpression(ViewPropertyKey.MIN_TEXT_SIZE, minTextSize, PropertyBindings.ANY_VIEW);
    nodeArray[12] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    // ViewTypeNode makes StepCueView the class that receives all thirteen properties.
    return new ViewTypeNode(StepCueView.class, nodeArray);
  }
}
