/*
 * Lays out a full-width frame, as tall as its content, with the top gradient drawable as its
 * background and a toolbar layout nested inside. The toolbar is bound through a proxy of this
 * binder's own view model, so the ViewHolderItem set on the gradient bar also drives the toolbar.
 */
package com.google.android.apps.gmm.mapsactivity.views;

import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.layouts.appbar.ToolbarLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Gradient bar at the top of the screen that hosts the toolbar.
 */
public class GradientBarLayout extends ViewModelBinder<ViewHolderItem> {

  @Override
  protected final PropertyNode getLayout() {
    Node[] nodes = new Node[4];
    nodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    nodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    nodes[2] = LayoutFactory.backgroundDrawable(
        AndroidResource.cachedDrawable(R.drawable.quantum_gradient_bar_top));
    ToolbarLayout toolbarLayout = new ToolbarLayout();
    // Create the view model proxy from the binder's view model type on first use.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      // For a parameterized type such as Foo<Bar>, the proxy is built from the raw class Foo; a
      // plain class is used as is.
      viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // No extra nodes are added to the toolbar binding beyond the shared view model proxy.
    nodes[3] = LayoutFactory.bindingWithSource(
        toolbarLayout, (ViewHolderItem) viewModelProxy, new Node[0]);
    return LayoutFactory.frameLayoutBinder(nodes);
  }
}
