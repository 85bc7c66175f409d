package com.google.android.apps.gmm.car.navigation.search.result;

/** Callback interface to communicate selection events. */
public interface SearchRefreshListener {

  /** Notifies of a selection. */
  void onSelected();
}
