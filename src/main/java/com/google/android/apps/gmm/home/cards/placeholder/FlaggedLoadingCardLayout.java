/*
 * Builds a loading placeholder card whose loading flag goes straight to the card container.
 * getLayout creates the PlaceholderCardModel once and caches it, then reads isLoading before
 * building any node. The three nodes are the UE3 params, the loading marker tag, and a
 * GoogleWhiteCardLayout bound to the same model. CardContainers.buildLoadingCardDefault receives
 * the model, the flag and those nodes.
 */
package com.google.android.apps.gmm.home.cards.placeholder;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.home.cards.CardContainers;
import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.apps.gmm.home.cards.shared.GoogleWhiteCardLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

/** Layout for a loading placeholder card that is built with its loading flag. */
public class FlaggedLoadingCardLayout extends ViewModelBinder<PlaceholderCardModel> {

  @Override
  protected final PropertyNode getLayout() {
    // Lazily create the view model from the binder's type argument.
    if (this.cachedViewModel == null) {
      Type type = getViewModelType();
      this.cachedViewModel = (PlaceholderCardModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    CardViewModel viewModel = this.cachedViewModel;
    if (this.cachedViewModel == null) {
      Type type = getViewModelType();
      this.cachedViewModel = (PlaceholderCardModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The flag is read once, while the layout is built. For PlaceholderCard the value is
    // PendingCallbacks.ready at that moment.
    Boolean isLoading = this.cachedViewModel.isLoading();
    // The array has three slots, and each one is filled below.
    Node[] nodes = new Node[3];
    if (this.cachedViewModel == null) {
      Type type = getViewModelType();
      this.cachedViewModel = (PlaceholderCardModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams ue3Params = this.cachedViewModel.getCardStyle();
    nodes[0] = Evaluators.expression(ViewPropertyKey.UE3_PARAMS, ue3Params,
        NoOpBindingListener.INSTANCE);
    // Uses the same home_loading_tag as LoadingCardLayout, so both variants carry the same marker.
    Integer markerTag = R.id.home_loading_tag;
    nodes[1] = Evaluators.expression(ViewPropertyKey.MARKER_TAG, markerTag,
        NoOpBindingListener.INSTANCE);
    // A new GoogleWhiteCardLayout is created on every getLayout call.
    GoogleWhiteCardLayout cardLayout = new GoogleWhiteCardLayout();
    if (this.cachedViewModel == null) {
      Type type = getViewModelType();
      this.cachedViewModel = (PlaceholderCardModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Binds the inner layout to this card's own model and passes an empty child array, so the
    // inner card reads the same PlaceholderCardModel.
    nodes[2] = LayoutFactory.bindingWithSource(cardLayout, this.cachedViewModel, new Node[0]);
    // Here the loading flag is a parameter of the container. LoadingCardLayout instead adds it as
    // a separate node.
    return CardContainers.buildLoadingCardDefault(viewModel, isLoading, nodes);
  }
}
