/*
 * Reacts to toast events after a place load fails. Event codes 1 and 4 are ignored, and code 0
 * throws. Any other code removes every task whose place has the failed feature id. It then clears
 * the selected index if the current task was for that place, refreshes the list for the camera,
 * tells the coordinator to skip, and clears the owner's selection.
 */
package com.google.android.apps.gmm.ugc.tasks;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.camerautil.CameraUtils;
import com.google.android.apps.gmm.ugc.tasks.card.TaskSequence;
import com.google.android.apps.gmm.ugc.tasks.cards.TaskListController;
import com.google.android.apps.gmm.ugc.tasks.cards.TaskSetListener;
import com.google.android.libraries.view.toast.ToastCallback;

import java.util.List;

final class ToastButtonAction extends ToastCallback {
  private final Place place;
  private final TaskRequestCallback owner;

  ToastButtonAction(TaskRequestCallback callback, String str, Place place) {
    super(str);
    this.owner = callback;
    this.place = place;
  }

  @Override
  public final void onToastEvent(int i) {
    // Codes are shifted down by one, so case 0 is code 1 and case 3 is code 4; code 0 is rejected
    // before the switch.
    int event = i - 1;
    if (i == 0) {
      throw new NullPointerException();
    }
    switch (event) {
      case 0:
      case 3:
        return;
      default:
        ChartCache chartCache = this.owner.owner;
        FeatureId featureId = this.place.getFeatureId();
        String query = featureId.getIdString();
        TaskListController taskListController = chartCache.taskListController;
        TaskSequence currentTask = taskListController.currentTask();
        if (currentTask != null && query.equals(currentTask.getPlace().getFeatureId().getIdString())) {
          // The index is cleared before the removals, so it does not stay pointing at a task that
          // is about to be removed.
          taskListController.selectedIndex = -1;
        }
        List<TaskSequence> tasks = taskListController.tasks;
        int i2 = 0;
        while (i2 < tasks.size()) {
          TaskSequence taskSequence = tasks.get(i2);
          if (taskSequence.getPlace().getFeatureId().getIdString().equals(query)) {
            // onRemoved is called on each matching sequence before it leaves the list.
            taskSequence.onRemoved();
            tasks.remove(i2);
            // Stepping back after a removal keeps the next element, which shifts into this slot,
            // from being skipped; for example, removing index 2 moves the old index 3 to 2, which
            // is checked next.
            i2--;
          }
          i2++;
        }
        taskListController.refreshTasks(
            false,
            null,
            CameraUtils.getCameraLocation(taskListController.mapRef));
        TaskSetListener coordinator = taskListController.coordinator;
        // When the coordinator is null, no skip is reported.
        if (coordinator != null) {
          coordinator.onSkip();
        }
        this.owner.owner.clearSelection();
        return;
    }
  }
}
