/*
 * Tracks whether search is wanted and forwards search commands to the injected service, and most
 * calls first require the service's a field to be set. updateSearchState picks one of two calls on
 * the service's b member from the wanted flag and the screen state; enableSearch and disableSearch
 * change the flag and then recompute. Remote exceptions from every forwarded call are caught and
 * ignored.
 */
package com.google.android.apps.gmm.car.base;

import android.os.RemoteException;

import com.google.android.apps.auto.sdk.SearchItem;
import com.google.android.apps.auto.sdk.be;
import com.google.android.apps.gmm.car.state.CarModeHolder;
import com.google.common.collect.ImmutableList;

/**
 * Forwards the search state to the car's search controller.
 */
public final class SearchDelegate implements CarContextHolder {

  private final be searchService;
  private final ScreenStateManager driveState;

  /**
   * Set only by enableSearch and disableSearch; it starts false, so an update before either call
   * takes the else branch.
   */
  private boolean searchActive;

  public SearchDelegate(be searchService,
      ScreenStateManager driveState) {
    if (searchService == null) {
      throw new NullPointerException();
    }
    this.searchService = searchService;
    if (driveState == null) {
      throw new NullPointerException();
    }
    this.driveState = driveState;
  }

  @Override
  public final void enableSearch() {
    searchActive = true;
    updateSearchState();
  }

  @Override
  public final void disableSearch() {
    searchActive = false;
    updateSearchState();
  }

  @Override
  public final void onSearchStarted() {}

  @Override
  public final void onSearchEnded() {}

  @Override
  public final void updateSearchState() {
    // The first branch needs search wanted and either NORMAL screen mode or car mode enabled. For
    // example, search wanted in DEMAND_SPACE without car mode falls to the else branch. Both
    // branches throw IllegalStateException when a is unset, before any call is made.
    if (searchActive
        && (driveState.screenMode == ContentLayoutMode.NORMAL
            || CarModeHolder.isCarModeEnabled())) {
      if (searchService.a == null) {
        throw new IllegalStateException("No SearchCallback is set");
      }
      try {
        searchService.b.a();
      } catch (RemoteException e) {}
    } else {
      if (searchService.a == null) {
        throw new IllegalStateException("No SearchCallback is set");
      }
      try {
        searchService.b.b();
      } catch (RemoteException e) {}
    }
  }

  @Override
  public final void setSearchItems(ImmutableList<SearchItem> searchItems) {
    String itemsString = String.valueOf(searchItems);
    int length = String.valueOf(itemsString).length();
    new StringBuilder(length + 15).append("setSearchItems ").append(itemsString);
    // Null items are rejected before the service is called; unlike the other commands, no check of
    // a is made here.
    if (searchItems == null) {
      throw new IllegalArgumentException("SearchItems cannot be null.");
    }
    try {
      searchService.b.a(searchItems);
    } catch (RemoteException e) {}
  }

  @Override
  public final void stopSearch() {
    if (searchService.a == null) {
      throw new IllegalStateException("No SearchCallback is set");
    }
    try {
      searchService.b.c();
    } catch (RemoteException e) {}
  }

  @Override
  public final void clearSearchText() {
    // Acts only in car mode; otherwise nothing is sent and a is not checked.
    if (CarModeHolder.isCarModeEnabled()) {
      if (searchService.a == null) {
        throw new IllegalStateException("No SearchCallback is set");
      }
      try {
        searchService.b.a("");
      } catch (RemoteException e) {}
    }
  }
}
