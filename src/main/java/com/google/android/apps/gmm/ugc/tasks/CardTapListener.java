/*
 * Handles a tap on the map while task cards are shown. If the task list controller is busy, it
 * shows a short pending-contributions notice. Otherwise it hides the sheet, drops the selection,
 * resets the selected index and notifies the owner that data changed.
 */
package com.google.android.apps.gmm.ugc.tasks;

import android.widget.Toast;

import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.map.events.MapObjectHolder;
import com.google.android.apps.gmm.map.events.MapTapListener;
import com.google.android.apps.maps.R;

final class CardTapListener implements MapTapListener {
  CardTapListener(ChartCache owner) {
    this.owner = owner;
  }

  @Override
  public final boolean onMapTap(MapObjectHolder markerReference) {
    if (this.owner.taskListController.isBusy()) {
      Toast.makeText(this.owner.taskListController.activity,
          R.string.UGC_TASK_CARD_PENDING_CONTRIBUTIONS_NOTICE,
          Toast.LENGTH_SHORT).show();
    } else {
      ChartCache chartCache = this.owner;
      chartCache.sheet.moveTo(SheetState.HIDDEN);
      chartCache.clearSelection();
      // The index -1 is used here to mean that no card is selected.
      chartCache.taskListController.setSelectedIndex(-1);
      chartCache.notifyDataChanged();
    }
    // Both branches return true, so every tap that reaches this listener is reported as handled.
    return true;
  }

  private final ChartCache owner;
}
