/*
 * Builds a frame layout with a gradient bar background that contains the dropped-pin toolbar. The
 * toolbar's properties come from the carousel config of the inherited cachedViewModel, which is
 * created from getViewModelType when still null.
 */
package com.google.android.apps.gmm.droppedpin.layout;

import com.google.android.apps.gmm.base.views.toolbar.GmmToolbarView;
import com.google.android.apps.gmm.droppedpin.viewmodel.DroppedPinViewModel;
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
 * Layout for a View containing the Dropped Pin toolbar.
 */
public class DroppedPinToolbarLayout extends ViewModelBinder<DroppedPinViewModel> {

  @Override
  protected final PropertyNode getLayout() {
    // Two frame properties: the background drawable and the toolbar child.
    Node[] frameNodes = new Node[2];
    frameNodes[0] = LayoutFactory.backgroundDrawable(
        AndroidResource.cachedDrawable(R.drawable.quantum_gradient_bar_top));
    Node[] toolbarNodes = new Node[1];
    // Uses the raw class when the resolved type is parameterized, since ViewModelFactory.create
    // takes a Class.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (DroppedPinViewModel) ViewModelFactory.create(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType()
              : (Class) type);
    }
    toolbarNodes[0] = GmmToolbarView.toolbarProperties(
        ((DroppedPinViewModel) cachedViewModel).getCarouselConfig());
    frameNodes[1] = GmmToolbarView.toolbar(toolbarNodes);
    return LayoutFactory.frameLayoutBinder(frameNodes);
  }

}
