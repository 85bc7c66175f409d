package com.google.android.apps.gmm.directions.appwidget.suggest;

/**
 * Implemented by SearchWidgetFragment and called from SearchViewModel.
 */
public interface KeyboardController {
  /**
   * Focuses the search box and shows the soft keyboard.
   */
  void showKeyboard();
}
