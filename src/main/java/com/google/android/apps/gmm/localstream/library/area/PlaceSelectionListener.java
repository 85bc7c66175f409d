package com.google.android.apps.gmm.localstream.library.area;

/** Receives {@link PlaceItem} updates. */
public interface PlaceSelectionListener {

  /**
   * Listeners are added and removed through PlaceListService.addListener and removeListener.
   */
  void onPlaceSelected(PlaceItem selectedItem);
}
