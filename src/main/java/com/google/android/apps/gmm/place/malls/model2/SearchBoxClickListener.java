/*
 * Reopens the suggestion dropdown when the mall search box is clicked while it holds text.
 */
package com.google.android.apps.gmm.place.malls.model2;

import android.view.View;

class SearchBoxClickListener implements View.OnClickListener {

  private final MallsDirectorySearchPresenter presenter;

  SearchBoxClickListener(MallsDirectorySearchPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onClick(View view) {
    MallsDirectorySearchPresenter presenter = this.presenter;
    // Does nothing before a box is attached or while the query is empty, which matches createLink
    // hiding the dropdown for empty text.
    if (presenter.searchBox != null && !presenter.query.isEmpty()) {
      presenter.searchBox.showDropDown();
    }
  }
}
