package com.google.android.libraries.curvular.node;

import com.google.android.libraries.curvular.ViewModel;

/** One of two attributes, chosen by a condition computed from the view model. */
public class u<V extends ViewModel> extends IfThenElseProperty<V> {
  @SuppressWarnings("unchecked")
  public u(Object condition, ac<?> thenProperty, ac<?> elseProperty) {
    super(condition, (Property2<V>) thenProperty, (Property2<V>) elseProperty);
  }
}
