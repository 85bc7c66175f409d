/*
 * Base entry of the day details list, hashed by its string key alone. setPosition records the
 * latest position in selectedIndex, which stays absent until the first call. getItems returns an
 * empty list, restoreState does nothing and createBundle returns an empty Bundle, so an item that
 * does not override them carries no items and saves no state.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails;

import android.os.Bundle;

import com.google.au.proto.sb;
import com.google.common.c.en;

/**
 * An item to display on the day details list.
 * <p/>
 * Items are identified by their key.
 */
public class DayDetailsItem implements PositionedItem {

  public static final com.google.common.h.c_2 LOG =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/mapsactivity/locationhistory/daydetails/t");

  public final String key;

  @SuppressWarnings("unchecked")
  public com.google.common.base.Optional<Integer> selectedIndex =
      (com.google.common.base.Optional<Integer>) (com.google.common.base.Optional) com.google.common.base.Optional.absent();

  public DayDetailsItem(String key) {
    this.key = key;
  }

  @Override
  public final void setPosition(int position) {
    this.selectedIndex = com.google.common.base.Optional.of(Integer.valueOf(position));
  }

  public en<sb> getItems() {
    return en.c();
  }

  void restoreState(Bundle bundle) {
  }

  Bundle createBundle() {
    return new Bundle();
  }

  @Override
  public final int hashCode() {
    return key.hashCode();
  }
}
