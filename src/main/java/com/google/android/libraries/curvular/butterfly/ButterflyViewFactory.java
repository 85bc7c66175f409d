/*
 * Inflates a ButterflyView through the supplied view factory and stores a new PhotoTakenModule for
 * it under the curvular_butterfly_animation_controller tag. ButterflyAttributeHandler looks up
 * that tag to apply the LOOP and STAGE bindings.
 */
package com.google.android.libraries.curvular.butterfly;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewFactory2;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.material.butterfly.ButterflyView;

/**
 * A {@link PropertyNode} that creates a {@link ButterflyView} and has the ability to manage its
 * animations.
 */
final class ButterflyViewFactory extends PropertyNode {

  ButterflyViewFactory(Node... children) {
    super(children);
  }

  @Override
  public View createView(
      ViewFactory2 viewFactory,
      int id,
      int style,
      @f.a.a_2 Integer themeOverlayResId,
      @f.a.a_2 ViewGroup parent,
      boolean attachToParent) {
    ButterflyView view =
        viewFactory.inflateAs(ButterflyView.class, id, style, themeOverlayResId, parent, attachToParent);
    // Each created view gets its own controller, and without this tag the loop and stage bindings
    // return false.
    view.setTag(R.id.curvular_butterfly_animation_controller, new PhotoTakenModule(view));
    return view;
  }
}
