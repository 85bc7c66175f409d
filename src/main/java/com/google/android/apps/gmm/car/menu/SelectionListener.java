package com.google.android.apps.gmm.car.menu;

import com.google.android.apps.gmm.car.entity.PlaceListItem;

/**
 * Interface for selection listener.
 */
public interface SelectionListener {
  /**
   * Propagates selected entity.
   */
  void onEntitySelected(PlaceListItem entity);
}
