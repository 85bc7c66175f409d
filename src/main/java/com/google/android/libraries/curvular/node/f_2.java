package com.google.android.libraries.curvular.node;

import android.view.View;

/** A view node of the given view class, under the short names. */
public class f_2 extends ViewTypeNode {
  public f_2(Class<? extends View> viewClass, m... children) {
    super(viewClass, h_2.nodes(children));
  }
}
