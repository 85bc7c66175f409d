package com.google.android.libraries.curvular.f;

import android.view.View;

/** A view node of the given view class, under the short package name. */
public class f_2 extends com.google.android.libraries.curvular.node.f_2 {
  public f_2(Class<? extends View> viewClass, com.google.android.libraries.curvular.node.m... children) {
    super(viewClass, children);
  }
}
