/*
 * Builds a loading placeholder card from a PlaceholderCardModel. getLayout creates the model once
 * and caches it. It then fills four nodes: the UE3 params, the loading marker tag, a
 * QuGreyCardLayout bound to the same model, and a node that CardLayouts.buildLoadingCard makes
 * from the model's isLoading value. CardLayouts.buildDefaultCard combines these nodes with the
 * model.
 */
package com.google.android.apps.gmm.home.cards.placeholder;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.home.cards.CardLayouts;
import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.apps.gmm.home.cards.shared.QuGreyCardLayout;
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

/** Layout for a loading placeholder card. */
public class LoadingCardLayout extends ViewModelBinder<PlaceholderCardModel> {

  @Override
  protected final PropertyNode getLayout() {
    // Lazily create the view model from the binder's type argument.
    if (this.cachedViewModel == null) {
      Type type = getViewModelType();
      this.cachedViewModel = (PlaceholderCardModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    CardViewModel viewModel = this.cachedViewModel;
    // Four slots are needed because the loading state is added as its own node at index 3.
    Node[] nodes = new Node[4];
    if (this.cachedViewModel == null) {
      Type type = getViewModelType();
      this.cachedViewModel = (PlaceholderCardModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams ue3Params = this.cachedViewModel.getCardStyle();
    nodes[0] = Evaluators.expression(ViewPropertyKey.UE3_PARAMS, ue3Params,
        NoOpBindingListener.INSTANCE);
    Integer markerTag = R.id.home_loading_tag;
    nodes[1] = Evaluators.expression(ViewPropertyKey.MARKER_TAG, markerTag,
        NoOpBindingListener.INSTANCE);
    // A new QuGreyCardLayout is created on every call, and the card receives no child nodes.
    QuGreyCardLayout cardLayout = new QuGreyCardLayout();
    if (this.cachedViewModel == null) {
      Type type = getViewModelType();
      this.cachedViewModel = (PlaceholderCardModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[2] = LayoutFactory.bindingWithSource(cardLayout, this.cachedViewModel, new Node[0]);
    if (this.cachedViewModel == null) {
      Type type = getViewModelType();
      this.cachedViewModel = (PlaceholderCardModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // isLoading is read after the other nodes are built. Its value is taken once and passed to
    // buildLoadingCard.
    nodes[3] = CardLayouts.buildLoadingCard(this.cachedViewModel.isLoading());
    // The node order from 0 to 3 is kept as it is passed.
    return CardLayouts.buildDefaultCard(viewModel, nodes);
  }
}
