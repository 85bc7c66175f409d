package com.google.android.apps.gmm.majorevents.cards.layout;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.explore.library.ui.CardLayouts;
import com.google.android.apps.gmm.majorevents.cards.model.CardAction;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class EventParamsLayout extends ViewModelBinder<CardAction> {

  @Override
  protected final PropertyNode getLayout() {
    // Four slots, filled in this order: logging params, gravity, text, click.
    Node[] nodeArr = new Node[4];
    // Lazily creates the proxy view model that records the bindings.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy =
          (CardAction)
              ViewModelFactory.createProxy(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // The logging params are bound under ViewPropertyKey.UE3_PARAMS. This needs the guard above to
    // have run, since getLoggingParams is called on the proxy, which is null until it is created.
    nodeArr[0] =
        Evaluators.createExpression(
            ViewPropertyKey.UE3_PARAMS,
            viewModelProxy.getLoggingParams(),
            NoOpBindingListener.noOpListener);
    // Gravity 16 is set directly as a constant, not read from the model.
    nodeArr[1] = LayoutFactory.gravity(Integer.valueOf(16));
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy =
          (CardAction)
              ViewModelFactory.createProxy(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // The title read from the proxy becomes the row's text binding.
    nodeArr[2] = LayoutFactory.text(viewModelProxy.getTitle());
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy =
          (CardAction)
              ViewModelFactory.createProxy(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // anyArgument() takes the place of the onClick argument, which is not known while the layout
    // is built.
    nodeArr[3] =
        LayoutFactory.onClick(viewModelProxy.onClick(ViewModelFactory.anyArgument()));
    // The nodes reach buildPaddedLayout in array order.
    return CardLayouts.buildPaddedLayout(nodeArr);
  }
}
