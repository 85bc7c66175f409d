/*
 * Describes the overlay item shown in the prompt's first nested list: a 64dp horizontal progress
 * bar whose progress and max come from a Dimensions view model. getLayout builds three property
 * nodes in order (size, progress, max) and hands them to CarBindings.horizontalProgress. The view
 * model proxy it reads is created lazily and kept in the inherited viewModelProxy field, so later
 * reads reuse it.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.prompt;

import com.google.android.apps.gmm.base.viewmodels.Dimensions;
import com.google.android.apps.gmm.car.binding.CarBindings;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** A binder for an overlay item */
final class PromptItemBinder extends ViewModelBinder<Dimensions> {
  @Override
  protected final PropertyNode getLayout() {
    Node[] nodes = new Node[3];
    nodes[0] = LayoutFactory.layoutSize((Sizeable) CarSizes.size64Dp);
    // The proxy is built once from the binder's view model type. For a parameterized type its raw
    // class is used, because a ParameterizedType is not itself a Class.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (Dimensions) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[1] = LayoutFactory.progress(viewModelProxy.getProgress());
    // Same guard as above; once the first guard has set the proxy, this one does nothing.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (Dimensions) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[2] = LayoutFactory.max(viewModelProxy.getMax());
    return CarBindings.horizontalProgress(nodes);
  }
}
