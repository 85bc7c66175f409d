/*
 * Builds a view by inflating a layout resource through the view factory, and reports the layout id
 * as its view type, so nodes with the same layout share one type.
 */
package com.google.android.libraries.curvular.node;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.curvular.ViewFactory2;

/** A view node whose view is inflated from a layout resource. */
public final class ResourceViewNode extends com.google.android.libraries.curvular.f.h_2 {

  private final int layoutId;

  public ResourceViewNode(int layoutId, Node... children) {
    super(children);
    this.layoutId = layoutId;
  }

  @Override
  public final int getViewType() {
    return layoutId;
  }

  @Override
  public final View createView(ViewFactory2 viewFactory, int widthSpec, int heightSpec,
      @f.a.a_2 Integer theme, @f.a.a_2 ViewGroup parent, boolean attachToRoot) {
    // Only the parent and attachToRoot reach the inflater; the measure specs and theme play no
    // part here.
    return viewFactory.inflate2(layoutId, parent, attachToRoot);
  }
}
