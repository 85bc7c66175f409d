package com.google.android.libraries.curvular.f;

import com.google.android.libraries.curvular.ViewModel;

/** One of two attributes chosen by a condition, under the short package name. */
public class u<V extends ViewModel> extends com.google.android.libraries.curvular.node.u<V> {
  public u(Object condition, com.google.android.libraries.curvular.node.ac<?> thenProperty,
      com.google.android.libraries.curvular.node.ac<?> elseProperty) {
    super(condition, thenProperty, elseProperty);
  }
}
