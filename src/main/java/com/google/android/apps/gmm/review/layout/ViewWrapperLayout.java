/*
 * Produces an empty spacer view whose height is the Dimension given to the constructor.
 */
package com.google.android.apps.gmm.review.layout;

import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.PropertyNode;

public class ViewWrapperLayout extends ViewModelBinder<ViewModel> {
  private final Dimension content;

  public ViewWrapperLayout(Dimension content) {
    super(content);
    this.content = content;
  }

  @Override
  protected final PropertyNode getLayout() {
    // The stored Dimension is cast to Sizeable, so a Dimension that does not implement Sizeable
    // throws a ClassCastException here rather than in the constructor.
    return LayoutFactory.spaceBinder(LayoutFactory.layoutHeight((Sizeable) this.content));
  }
}
