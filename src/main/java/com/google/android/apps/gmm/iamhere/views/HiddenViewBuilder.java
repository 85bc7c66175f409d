/*
 * Binds an IamHereViewModel to a view that spans the parent's width (-1, MATCH_PARENT) but is
 * marked gone, so nothing is shown.
 */
package com.google.android.apps.gmm.iamhere.views;

import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;

public class HiddenViewBuilder extends ViewModelBinder<IamHereViewModel> {

  @Override
  protected final PropertyNode getLayout() {
    return LayoutFactory.visibilityGone(LayoutFactory.layoutWidth(Integer.valueOf(-1)));
  }
}
