/*
 * Starts a search with an empty query through the menu's search service when the search button is
 * clicked.
 */
package com.google.android.apps.gmm.place.actionbar;

import android.view.View;

final class SearchClickListener implements View.OnClickListener {
  private final PlaceMenuModel menu;

  SearchClickListener(PlaceMenuModel menu) {
    this.menu = menu;
  }

  @Override
  public final void onClick(View v) {
    this.menu.searchManager.search("");
  }
}
