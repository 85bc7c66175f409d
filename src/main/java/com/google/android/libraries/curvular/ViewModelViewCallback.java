package com.google.android.libraries.curvular;

import android.view.View;

/**
 * Callback invoked with a view model and its view.
 *
 * @param <T> the viewmodel-subtype
 */
public interface ViewModelViewCallback<T extends ViewModel> {
  /**
   * Receives the view model together with the view that raised the event.
   */
  void callWithView(T vm, View view);
}
