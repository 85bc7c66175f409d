/*
 * Sends every scroll event of the reminder list to loadMoreIfScrolledToEnd, ignoring the deltas.
 * That method decides whether to fetch the next page.
 */
package com.google.android.apps.gmm.settings;

import android.support.v7.widget.RecyclerView;

final class PlaceReminderScrollListener extends RecyclerView.OnScrollListener {

  private final PlaceReminderListFragment fragment;

  @Override
  public final void onScrolled(RecyclerView view, int dx, int dy) {
    this.fragment.loadMoreIfScrolledToEnd();
  }

  PlaceReminderScrollListener(PlaceReminderListFragment fragment) {
    this.fragment = fragment;
  }
}
