/*
 * Callback type that receives a place list item and an active flag when the mode changes.
 */
package com.google.android.apps.gmm.car.mapinteraction.listener;

import com.google.android.apps.gmm.car.entity.PlaceListItem;

public interface OnModeChangeListener {
  void onModeChanged(PlaceListItem listItem, boolean active);
}
