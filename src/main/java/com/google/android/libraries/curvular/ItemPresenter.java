package com.google.android.libraries.curvular;

import android.view.View;

/** The {@link ViewProperties} of a view whose view model can be swapped for another. */
public class ItemPresenter<V extends ViewModel> extends ViewProperties<V> {
  public ItemPresenter(View view, ViewBinderBase spec, BindingSet<V> bindings,
      Placeholder scope, ViewModelBinder<V> binder, int orientation, boolean dynamic) {
    super(view, spec, bindings, scope, binder, orientation, dynamic);
  }
}
