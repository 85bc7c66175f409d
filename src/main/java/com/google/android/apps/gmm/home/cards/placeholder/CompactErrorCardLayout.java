/*
 * Builds the node tree for a compact error card from an ErrorCardData view model. getLayout
 * creates the model once through ViewModelFactory from the type that getViewModelType reports and
 * keeps it in cachedViewModel. It then fills a five-node array with a marker tag, a width, a
 * height, the UE3 params from getCardStyle, and an unknown-network card built from the model's
 * action and its getLoggingParams value. CardLayouts.buildDefaultCard wraps those nodes together
 * with the model.
 */
package com.google.android.apps.gmm.home.cards.placeholder;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.home.cards.CardLayouts;
import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.apps.gmm.home.cards.shared.errorcard.CompactErrorCardLayouts;
import com.google.android.apps.gmm.home.cards.shared.errorcard.ErrorCardData;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

/** Compact layout for a card shown after an unknown network error. */
public class CompactErrorCardLayout extends ViewModelBinder<ErrorCardData> {

  @Override
  protected final PropertyNode getLayout() {
    // Lazily create the view model from the binder's type argument.
    if (this.cachedViewModel == null) {
      Type type = getViewModelType();
      // ViewModelFactory.create is given a Class, so a parameterized type is reduced to its raw
      // class and a plain Class is passed unchanged. The created model is stored so that every
      // later step reads the same instance.
      this.cachedViewModel = (ErrorCardData) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // This reads the field right after the creation step, so viewModel and the later
    // cachedViewModel reads point to the same object unless the field is reassigned in between.
    CardViewModel viewModel = this.cachedViewModel;
    Node[] nodes = new Node[5];
    // Tags the card with R.id.home_error_tag, and no binding callback is attached.
    Integer markerTag = R.id.home_error_tag;
    nodes[0] = Evaluators.expression(ViewPropertyKey.MARKER_TAG, markerTag,
        NoOpBindingListener.INSTANCE);
    // The width value -1 and the height value -2 are passed to LayoutFactory exactly as written.
    nodes[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    nodes[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    if (this.cachedViewModel == null) {
      Type type = getViewModelType();
      this.cachedViewModel = (ErrorCardData) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams ue3Params = this.cachedViewModel.getCardStyle();
    nodes[3] = Evaluators.expression(ViewPropertyKey.UE3_PARAMS, ue3Params,
        NoOpBindingListener.INSTANCE);
    if (this.cachedViewModel == null) {
      Type type = getViewModelType();
      this.cachedViewModel = (ErrorCardData) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // getAction runs here, while the layout is being built. When the model is a
    // PlaceholderErrorCard, this call itself fires a manual retry trigger.
    DefaultInstanceHolder action = this.cachedViewModel.getAction();
    if (this.cachedViewModel == null) {
      Type type = getViewModelType();
      this.cachedViewModel = (ErrorCardData) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The fifth node receives the action together with the model's secondary logging params.
    nodes[4] = CompactErrorCardLayouts.createUnknownNetworkCard(action,
        this.cachedViewModel.getLoggingParams());
    // The nodes array is passed in the order it was filled, from index 0 to index 4.
    return CardLayouts.buildDefaultCard(viewModel, nodes);
  }
}
