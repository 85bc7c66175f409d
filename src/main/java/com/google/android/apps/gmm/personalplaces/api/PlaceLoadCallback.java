package com.google.android.apps.gmm.personalplaces.api;

import com.google.android.apps.gmm.personalplaces.corpus.AddressItem;

import java.util.List;

/** Receives the contact addresses fetched in the background. */
public interface PlaceLoadCallback {
  void onListsFetched(List<AddressItem> contacts);
}
