package com.google.android.libraries.curvular;

/**
 * Width and height arrive boxed, alongside the current view model.
 */
public interface SizeCallback<T extends ViewModel> {

  /**
   * Receives a width and a height for the view model.
   */
  void onSize(T currentViewModel, Integer w, Integer h);
}
