/*
 * Stores the search box in a MallsDirectorySearchPresenter when its view is attached to a window,
 * so text and click handling can control the dropdown. Detaching does nothing, so the stored box
 * stays in place.
 */
package com.google.android.apps.gmm.place.malls.model2;

import android.view.View;
import android.widget.AutoCompleteTextView;

class SearchAttachListener implements View.OnAttachStateChangeListener {
  private final MallsDirectorySearchPresenter presenter;

  SearchAttachListener(MallsDirectorySearchPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onViewAttachedToWindow(View view) {
    // Views that are not an AutoCompleteTextView are ignored and leave searchBox unchanged.
    if (view instanceof AutoCompleteTextView) {
      presenter.searchBox = (AutoCompleteTextView) view;
      // A threshold of 1 lets the dropdown work from the first typed character.
      presenter.searchBox.setThreshold(1);
    }
  }

  @Override
  public void onViewDetachedFromWindow(View view) {
  }
}
