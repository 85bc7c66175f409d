package com.google.android.libraries.curvular.actions;

/**
 * A recorded view model call, as the app's listeners see it; every
 * {@link com.google.android.libraries.curvular.g.ActionHandler} is one.
 */
public interface ActionHandler<V, T> {
  /** Makes the recorded call on the view model, with the view's event arguments. */
  T invoke(V viewModel, Object... eventArgs);

  /** Same as {@link #invoke}. */
  T handle(V viewModel, Object... eventArgs);
}
