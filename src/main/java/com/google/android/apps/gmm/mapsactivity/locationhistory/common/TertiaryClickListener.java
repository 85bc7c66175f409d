/*
 * Click listener for the edit button; each click hands the item's selectedSegment to its
 * eventListener through onSegmentSelected.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.common;

import android.view.View;

final class TertiaryClickListener implements View.OnClickListener {
  private final HistoryItemModel item;

  TertiaryClickListener(HistoryItemModel item) {
    this.item = item;
  }

  @Override
  public void onClick(View v) {
    item.eventListener.onSegmentSelected(item.selectedSegment);
  }
}
