/*
 * Reports, on each call to get, whether at least one item in the list given at construction
 * answers true to isExpandable, stopping at the first such item; an empty list yields false.
 */
package com.google.android.apps.gmm.directions.transitdetails.impl;

import com.google.android.apps.gmm.directions.transitdetails.viewmodel.TransitItemViewModel;
import com.google.common.base.Supplier;

import java.util.List;

/**
 * Supplies whether any of the given items is expandable.
 */
final class AnyLegVisibleSupplier implements Supplier<Boolean> {

  private final List<TransitItemViewModel> legs;

  AnyLegVisibleSupplier(List<TransitItemViewModel> legs) {
    this.legs = legs;
  }

  @Override
  public final Boolean get() {
    boolean hasVisibleLeg = false;
    for (TransitItemViewModel legItem : legs) {
      if (legItem.isExpandable()) {
        hasVisibleLeg = true;
        break;
      }
    }

    return hasVisibleLeg;
  }
}
