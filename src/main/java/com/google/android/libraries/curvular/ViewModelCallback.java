package com.google.android.libraries.curvular;

/**
 * Callback receiving a view model.
 *
 * @param <V> the type of view model this callback receives
 */
public interface ViewModelCallback<V extends ViewModel> {

  /**
   * Receives the view model that was just set.
   */
  void onViewModel(V newModel);
}
