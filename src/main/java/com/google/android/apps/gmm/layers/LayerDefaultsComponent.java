/*
 * Builds a linear layout with a single property: a background taken from the process-wide
 * AppStyleConfig instance. No model values are read.
 */
package com.google.android.apps.gmm.layers;

import com.google.android.apps.gmm.base.styles.AppStyleConfig;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.BackgroundValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

/**
 * Layout of a linear layout that uses the shared {@link AppStyleConfig}.
 */
public class LayerDefaultsComponent extends ViewModelBinder<ViewModel> {

  @Override
  protected final PropertyNode getLayout() {
    Node[] properties = new Node[1];
    // Shared instance, created on first use.
    if (AppStyleConfig.instance == null) {
      AppStyleConfig.instance = new AppStyleConfig(false);
    }
    // AppStyleConfig is cast to BackgroundValue, so the shared instance, created above with the
    // false flag, is what each such layout uses as its background.
    properties[0] = LayoutFactory.background((BackgroundValue) AppStyleConfig.instance);
    return LayoutFactory.linearLayoutBinder(properties);
  }
}
