/*
 * Builds the "see more" text button shown at the end of the event category list. The button
 * carries UE3 logging params with a fixed event code. A click calls the bound model's onSelected
 * handler. The button is also placed with a negative start margin and a gravity. It is
 * package-private and is bound by EventListLayout to the same EventEditorModel that supplies the
 * chips.
 */
package com.google.android.apps.gmm.ugc.events.layouts;

import static com.google.android.libraries.curvular.Attributes.clickable;
import static com.google.android.libraries.curvular.Attributes.gravity;
import static com.google.android.libraries.curvular.Attributes.layoutMarginStart;
import static com.google.android.libraries.curvular.Attributes.onClick;
import static com.google.android.libraries.curvular.Attributes.text;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.mod.components.button.Buttons;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.shared.util.Logs;
import com.google.android.apps.gmm.ugc.events.model.EventEditorModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingMode;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** The layout for the see more option on the event category list. */
final class SeeMoreLayout2 extends ViewModelBinder<EventEditorModel> {
  @Override
  protected final PropertyNode getLayout() {
    // All six nodes are passed as attributes to Buttons.textButton.
    Node[] nodes = new Node[6];
    nodes[0] = text(R.string.UGC_EVENTS_SEE_MORE);
    EventCode eventCode = EventCode.UGC_EVENTS_SEE_MORE;
    // The builder's fields are set directly, and then the params are built.
    ParamsBuilder2 builder = Ue3LoggingParams.ue3();
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams params = builder.build();
    // This check only logs. It fires only when serverEi and serverVed are both null or empty and
    // there is no leaf event code. Either way the params are still attached below.
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logs.error("Attempted to build invalid UE3 params.");
    }
    // The params are stored as a fixed value binding on the view.
    nodes[1] = Evaluators.property(ViewPropertyKey.UE3_PARAMS, params, BindingMode.VALUE);
    nodes[2] = clickable(Boolean.valueOf(true));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (EventEditorModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The click handler comes from the model, so selecting the button is handled there and not in
    // this binder.
    nodes[3] = onClick(cachedViewModel.onSelected());
    // Whole values are packed as (value << 8) | 1, others in 1/128 steps with flag 0x11.
    nodes[4] = layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(-12.0)
        ? (DoubleMath.roundToInt(-1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -3071));
    // The start margin above is -12, packed as (-12 << 8) | 1 = -3071, which moves the button 12
    // units toward the start edge. The -1536 is -12 × 128.
    nodes[5] = gravity(Integer.valueOf(80));
    // The nodes become a text button instead of a plain frame.
    return Buttons.textButton(nodes);
  }
}
