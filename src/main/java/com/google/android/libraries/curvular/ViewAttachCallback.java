package com.google.android.libraries.curvular;

import android.view.View;

/**
 * Callback taking a view model and its view.
 *
 * @param <T> the viewmodel-subtype
 */
public interface ViewAttachCallback<T extends ViewModel> {
  /**
   * Called with the view model and the view that was attached.
   */
  void onViewAttached(T vm, View view);
}
