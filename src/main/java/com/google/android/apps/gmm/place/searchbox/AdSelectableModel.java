package com.google.android.apps.gmm.place.searchbox;

import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;

/** Indicates that the ad item can be selected. */
public interface AdSelectableModel extends ExtendedItem {
  /**
   * A boxed Boolean, unlike the primitive flags on the listener interfaces.
   */
  Boolean isSelected();
}
