/*
 * On each click, reports the held item's selectedSegment to that item's eventListener through
 * onSegmentSelected; the clicked view is unused.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.common;

import android.view.View;

public final class SecondaryClickListener implements View.OnClickListener {
  private final HistoryItemModel item;

  public SecondaryClickListener(HistoryItemModel item) {
    this.item = item;
  }

  @Override
  public void onClick(View v) {
    item.eventListener.onSegmentSelected(item.selectedSegment);
  }
}
