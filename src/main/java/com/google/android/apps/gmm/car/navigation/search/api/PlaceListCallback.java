package com.google.android.apps.gmm.car.navigation.search.api;

import java.util.List;

import javax.annotation.Nullable;

/** Callback interface receiving navigation search results. */
public interface PlaceListCallback {

  /** Receives the results of the search request. */
  void onResults(@Nullable List<SearchResult> result);
}
