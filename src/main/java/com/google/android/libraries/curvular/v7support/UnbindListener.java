package com.google.android.libraries.curvular.v7support;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModel;

/**
 * A callback that is invoked with the binding and view model of a data-bound item of a
 * {@link BindingAdapter}.
 */
public interface UnbindListener {
  /** Called with the item's binding and its current view model. */
  void onUnbind(ViewModelBinder<?> binding, ViewModel viewModel);
}
