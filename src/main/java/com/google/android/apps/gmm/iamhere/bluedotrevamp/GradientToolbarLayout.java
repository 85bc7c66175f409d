/*
 * Binds an AroundMeCardsViewModel to a frame layout that has a top gradient drawable as its
 * background and a toolbar configured from getToolbarConfig. The toolbar properties are bound
 * through a proxy view model, created once from the view model type and cached in cachedViewModel.
 */
package com.google.android.apps.gmm.iamhere.bluedotrevamp;

import com.google.android.apps.gmm.base.views.toolbar.GmmToolbarView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Layout with a gradient background and a toolbar.
 */
public class GradientToolbarLayout extends ViewModelBinder<AroundMeCardsViewModel> {

  public GradientToolbarLayout() {}

  @Override
  protected final PropertyNode getLayout() {
    // The background node is placed first in the frame layout, ahead of the toolbar.
    Node background = LayoutFactory
        .backgroundDrawable(AndroidResource.cachedDrawable(R.drawable.quantum_gradient_bar_top));
    // Lazily creates the proxy view model used to bind the toolbar.
    if (cachedViewModel == null) {
      // A parameterized type such as Foo<Bar> is reduced to its raw class Foo, because
      // ViewModelFactory.create takes a Class.
      Type type = getViewModelType();
      cachedViewModel = (AroundMeCardsViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // getToolbarConfig is called on the proxy, not on a real model instance, so the toolbar
    // properties are bound to that getter.
    return LayoutFactory.frameLayoutBinder(new Node[] {
        background,
        GmmToolbarView.toolbar(new Node[] {GmmToolbarView.toolbarProperties(cachedViewModel.getToolbarConfig())})});
  }
}
