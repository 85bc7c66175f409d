/*
 * Builds the declarative view tree for a full-width, vertically oriented add-photos button bound
 * to a ReviewPageModel. getLayout fills nine nodes in a fixed order and wraps them in a
 * linear-layout binder. The nodes are size, orientation, bottom margin, ripple background, the
 * model's leading icon, UE3 logging params, a content description and a nested add-photos layout
 * from ReviewLayout. The view model proxy is created on first use and kept in cachedViewModel for
 * later calls.
 */
package com.google.android.apps.gmm.review.layout;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.RippleFactory;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.review.model.ReviewPageModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxies.ViewModelFactory;
import com.google.common.base.Strings;
import com.google.common.logging.aq;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class AddPhotosButtonLayout2 extends ViewModelBinder<ReviewPageModel> {
  public AddPhotosButtonLayout2() {}

  @Override
  protected final PropertyNode getLayout() {
    Node[] nodes = new Node[9];
    // Height follows the shared FAB size. Width -1 is the Android match-parent value, and the same
    // boxed value is reused for the nested child at nodes[8].
    nodes[0] = LayoutFactory.layoutHeightDimension((Sizeable) Dimensions.fabSize());
    Integer layoutWidth = -1;
    nodes[1] = LayoutFactory.layoutWidth(layoutWidth);
    // 1 selects vertical orientation for the linear layout.
    Integer orientation = 1;
    nodes[2] = LayoutFactory.orientation(orientation);
    // Packed dimension: whole values are stored directly, others in 1/128 steps.
    nodes[3] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
    nodes[4] = LayoutFactory.backgroundDrawable(RippleFactory.createRipple());
    // Lazily create the proxy for the bound view model type.
    if (cachedViewModel == null) {
      // The binder's type argument may itself be parameterized, so only its raw class is handed to
      // ViewModelFactory.
      Type type = resolveViewModelType();
      cachedViewModel = (ReviewPageModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[5] = LayoutFactory.resolveValue(cachedViewModel.getLeadingIcon());
    aq eventCode = aq.anH;
    ParamsBuilder2 paramsBuilderUe3Params = Ue3LoggingParams.builder();
    paramsBuilderUe3Params.clientLeafVe = eventCode;
    Ue3LoggingParams ue3Params = paramsBuilderUe3Params.build();
    // The params count as invalid only when server EI, server VED and client leaf VE are all
    // missing. The check only reports through Logger, so the params are still attached below
    // either way.
    if (Strings.isNullOrEmpty(ue3Params.serverEi) && Strings.isNullOrEmpty(ue3Params.serverVed)
        && ue3Params.clientLeafVe == null) {
      Logger.report("Attempted to build invalid UE3 params.");
    }
    nodes[6] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3Params,
        NoOpBindingListener.noOpListener);
    nodes[7] = LayoutFactory.contentDescription(AndroidResource.cachedString(R.string.ADD_PHOTOS_BUTTON));
    // The nested layout gets the same match-parent width and a start margin. 6.0 is whole, so the
    // ternary yields the literal 1537 and the 768.0 rounding branch is not evaluated.
    nodes[8] = ReviewLayout.buildAddPhotosLayout(true, LayoutFactory.layoutWidth(layoutWidth),
        LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
            ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)));
    return LayoutFactory.linearLayoutBinder(nodes);
  }
}
