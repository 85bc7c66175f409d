/*
 * Describes a single-line text view for a post's action text, with its visibility, caps setting,
 * child-state flag and logging parameters taken from a PostActionsModel. getLayout fills thirteen
 * property nodes in order and hands them to textViewBinder. Each model read is preceded by a guard
 * that lazily creates the model from the raw class of getViewModelType. The logging parameters are
 * fetched for the PLACESHEET surface and attached to the view as a keyed attribute.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.gsashared.common.logging.LoggingParams;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParamsKey;
import com.google.android.apps.gmm.gsashared.module.localposts.impl.LocalPostSurface;
import com.google.android.apps.gmm.gsashared.module.localposts.model.PostActionsModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Bindings;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PostDescriptionLayout extends ViewModelBinder<PostActionsModel> {
  @Override
  protected final PropertyNode getLayout() {
    // Thirteen slots, filled from index 0 to 12 with none left empty.
    Node[] properties = new Node[13];
    // Resolve the view model proxy on first use.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PostActionsModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The view is removed from layout through visibilityToggleGone, driven by Evaluators.not of
    // getText.
    properties[0] = LayoutFactory.visibilityToggleGone(Evaluators.not(viewModel.getText()));
    // Dimensions are packed ints: value in the upper 24 bits, unit and fraction flag in the low byte.
    properties[1] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
    // Height 0 (packed as 1: zero shifted left by 8 with low byte 1) together with weight 1 lets a
    // LinearLayout parent size this view from its spare height instead of from its measured
    // height.
    properties[2] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
    // Text size 14 packs to 3586 (14 × 256 + 2). Its low byte 2 differs from the 1 used for the
    // height, and the fractional branch would use flag 0x12.
    properties[3] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
        ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));
    properties[4] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.quantum_googblue));
    properties[5] = LayoutFactory.textAlignment(5);
    properties[6] = LayoutFactory.gravity(Integer.valueOf(80));
    // Top padding of 2 packs to 514 (2 × 256 + 2), with the same low byte as the text size.
    properties[7] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
        ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 514));
    // With one line and an end ellipsis, longer text is cut off and ends in an ellipsis instead of
    // wrapping.
    properties[8] = LayoutFactory.maxLines(Integer.valueOf(1));
    properties[9] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PostActionsModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // allCaps is bound to the same getText result that drives visibility.
    properties[10] = LayoutFactory.allCaps(viewModel.getText());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PostActionsModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Whether the view takes its drawable state from its children is left to the model.
    properties[11] = LayoutFactory.addStatesFromChildren(viewModel.getAddStatesFromChildren());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PostActionsModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Logging parameters are requested for the PLACESHEET surface and stored under the
    // GSA_SHARED_LOGGING_PARAMS key with default bindings, for any code that reads that key from
    // the view.
    LoggingParams loggingParams = viewModel.getLoggingParams(LocalPostSurface.PLACESHEET);
    properties[12] = Evaluators.attribute(LoggingParamsKey.GSA_SHARED_LOGGING_PARAMS, loggingParams,
        Bindings.DEFAULT);
    return LayoutFactory.textViewBinder(properties);
  }
}
