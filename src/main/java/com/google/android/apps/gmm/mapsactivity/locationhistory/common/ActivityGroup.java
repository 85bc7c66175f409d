package com.google.android.apps.gmm.mapsactivity.locationhistory.common;

import com.google.common.c.en;

/** A group type together with the items it holds. */
public final class ActivityGroup {
  /**
   * Group type code, paired with the items shown under it.
   */
  public final int type;
  public final en<Object> items;

  public ActivityGroup(int type, en<Object> items) {
    this.type = type;
    this.items = items;
  }
}
