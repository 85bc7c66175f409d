package com.google.android.apps.gmm.localstream.api;

import com.google.android.apps.gmm.base.fragments.host.FragmentCallbacks;
import com.google.android.apps.gmm.localstream.library.area.LocalStreamEntry;
import com.google.android.apps.gmm.localstream.library.area.PlaceListItem;
import com.google.android.apps.gmm.localstream.model.NameListener;

/**
 * Opens the local stream's pages: the area list, an area's entry, a place list item or the page
 * for a message.
 */
public interface LocalStreamModel {
  void loadPlaces();

  void showEntry(LocalStreamEntry entry);

  void showPlaceListItem(PlaceListItem item);

  void dispatch(FragmentCallbacks fragmentCallbacks);

  void showMapWithLayers(boolean refresh);

  void showList();

  void logActionIfEnabled(com.google.ag.q action);

  void showDefaultPage();

  void showPageForMessage(com.google.ag.q message);

  void showRequestPage(int requestCode);

  /** Returns the request code under which the fragment is kept, or -1. */
  int registerRequestFragment(@f.a.a_2 android.support.v4.app.k_2 fragment);

  void scrollToCard(com.google.ag.q card);

  void showAreaNameDialog(String areaType, NameListener listener);

  void refreshCurrentCards();
}
