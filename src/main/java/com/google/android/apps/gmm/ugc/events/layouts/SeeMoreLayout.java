/*
 * Declares an all-caps, clickable text button, used as the last item of EventCategoryListLayout's
 * flow layout. Before declaring the view, it builds UE3 logging params carrying a fixed client
 * leaf value and attaches them as a constant view property. The click is resolved from
 * onSeeMoreClicked on an EventEditorModel proxy, which is created on the first getLayout call and
 * then reused from viewModelProxy.
 */
package com.google.android.apps.gmm.ugc.events.layouts;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.events.model.EventEditorModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout for the "see more" button at the end of the field list.
 */
final class SeeMoreLayout extends ViewModelBinder<EventEditorModel> {
  @Override
  protected final PropertyNode getLayout() {
    aq eventCode = aq.aiH;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    // The event code is the only value set on the builder, so serverEi and serverVed keep the
    // builder's defaults.
    paramsBuilder.clientLeafVe = eventCode;
    Ue3LoggingParams params = paramsBuilder.build();
    // An error is reported only when all three conditions hold together, including a null
    // clientLeafVe.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    // Lazily creates the view model proxy used for the click binding.
    if (viewModelProxy == null) {
      // createProxy takes a Class, so the raw type of a ParameterizedType is used. Otherwise the
      // type is cast directly.
      Type type = getViewModelType();
      viewModelProxy = (EventEditorModel) ViewModelFactory.createProxy(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Height takes the constant 8193 branch because 32.0 is whole. Gravity 17 is Android's CENTER
    // (horizontal 1 combined with vertical 16). The bottom margin reuses
    // EventCategoryListLayout.innerSpacing so both blocks are spaced alike. The UE3 params are
    // attached as a constant with a no-op listener, so they are set once rather than re-evaluated
    // from the model.
    return LayoutFactory.textViewBinder(LayoutFactory.text(R.string.UGC_EVENTS_SEE_MORE),
                      LayoutFactory.allCaps(true),
                      LayoutFactory.textColor(
                          AndroidResource.cachedColor(R.color.qu_google_blue_500)),
                      LayoutFactory.height((Sizeable) new DimensionValue(
                          !(DoubleMath.isMathematicalInteger(32.0d)) ?
                              (((DoubleMath.roundToInt(4096.0d,
                                  RoundingMode.HALF_EVEN) & 16777215) << 8) | 17)
                              : 8193)),
                      LayoutFactory.gravity(Integer.valueOf(17)),
                      LayoutFactory.layoutMarginBottom(
                          EventCategoryListLayout.innerSpacing),
                      Evaluators.constant(ViewPropertyKey.UE3_PARAMS, params,
                          NoOpBindingListener.INSTANCE),
                      LayoutFactory.clickable(true),
                      LayoutFactory.resolveValue(viewModelProxy.onSeeMoreClicked()));
  }
}
