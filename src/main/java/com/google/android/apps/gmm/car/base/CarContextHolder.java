package com.google.android.apps.gmm.car.base;

import com.google.android.apps.auto.sdk.SearchItem;
import com.google.common.collect.ImmutableList;

/**
 * The car host's search box, as the car screens drive it: whether search is offered, the
 * suggestions it lists, and its text.
 */
public interface CarContextHolder {
  void enableSearch();

  void disableSearch();

  void onSearchStarted();

  void onSearchEnded();

  /** Offers or withdraws search to match the current screen mode. */
  void updateSearchState();

  void setSearchItems(ImmutableList<SearchItem> searchItems);

  void stopSearch();

  void clearSearchText();
}
