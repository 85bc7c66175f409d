/*
 * Receives a tapped location history row's Place and its index, as passed by
 * LocationHistoryCardModel.onClick.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.common;

import com.google.android.apps.gmm.base.placedata.Place;

public interface OnLocationHistoryActionListener {
  public void onItemAction(Place marker, int position);
}
