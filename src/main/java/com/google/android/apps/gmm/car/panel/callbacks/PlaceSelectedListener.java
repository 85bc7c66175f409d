package com.google.android.apps.gmm.car.panel.callbacks;

import com.google.android.apps.gmm.car.entity.PlaceListItem;

/** Told when a place is picked; answers whether the selection was handled. */
public interface PlaceSelectedListener {
  boolean onPlaceSelected(PlaceListItem item);
}
