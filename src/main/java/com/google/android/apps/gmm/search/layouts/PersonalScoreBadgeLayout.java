/*
 * Builds one full-width text view that shows the TitleModel title as a personal score badge,
 * vertically centered with medium padding. The highlighted flag passed at construction picks the
 * look. Highlighted gives a subtitle text style, a yellow background and yellow text; otherwise
 * the badge gets orange text and no extra style or background. UE3 logging params carrying the
 * personal score badge event code are bound to the view.
 */
package com.google.android.apps.gmm.search.layouts;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.search.model.TitleModel;
import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.nodes.ViewNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class PersonalScoreBadgeLayout extends ViewModelBinder<TitleModel> {

  /**
   * Set once per instance, so every layout this binder builds has the same look.
   */
  private final boolean highlighted;

  public PersonalScoreBadgeLayout(final boolean highlighted) {
    this.highlighted = highlighted;
  }

  @Override
  protected final ViewNode getLayout() {
    Node[] properties = new Node[9];
    // The view model is a lazily created proxy that records the bindings.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (TitleModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[0] = LayoutFactory.text(cachedViewModel.getTitle());
    properties[1] = LayoutFactory.textAlignment(5);
    // PropertyNode.EMPTY fills the slot when the badge is not highlighted, so all nine slots stay
    // set.
    properties[2] = !highlighted ? PropertyNode.EMPTY
        : LayoutFactory.textAppearance(AndroidResource.textStyle(R.style.TextAppearance_GoogleMaterial_Subtitle2));
    properties[3] = !highlighted ? PropertyNode.EMPTY
        : LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.google_yellow50));
    // Text color is the only styling property set in both branches.
    properties[4] = !highlighted
        ? LayoutFactory.textColor(AndroidResource.cachedColor(R.color.quantum_orange800))
        : LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_yellow800));
    properties[5] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    properties[6] = LayoutFactory.padding((Object) Dimensions.mediumSize());
    // 16 is Gravity.CENTER_VERTICAL.
    properties[7] = LayoutFactory.gravity(Integer.valueOf(16));
    EventCode leafVe = EventCode.PERSONAL_SCORE_BADGE;
    // Only clientLeafVe is set, so serverEi and serverVed keep whatever the builder starts with.
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = leafVe;
    Ue3LoggingParams ue3Params = builder.build();
    // The warning needs all three identifiers to be absent, so it fires only if clientLeafVe is
    // null in the built params. The params are bound either way.
    if (Strings.isNullOrEmpty(ue3Params.serverEi) && Strings.isNullOrEmpty(ue3Params.serverVed)
        && ue3Params.clientLeafVe == null) {
      LogUtil.warn("Attempted to build invalid UE3 params.");
    }
    // Binds the params under UE3_PARAMS with a no-op listener, so no callback runs on binding.
    properties[8] = Evaluators.bind(ViewPropertyKey.UE3_PARAMS, ue3Params,
        NoOpBindingListener.noOpListener);
    return LayoutFactory.textViewBinder(properties);
  }
}
