package com.google.android.libraries.curvular;

import f.meta.RuntimeMarker;

/**
 * Receives the view model of a view.
 */
@Deprecated
public interface ViewModelReceiver<T extends ViewModel> {
  /**
   * Receives the model assigned to a view.
   */
  void setViewModel(@RuntimeMarker T viewModel);
}
