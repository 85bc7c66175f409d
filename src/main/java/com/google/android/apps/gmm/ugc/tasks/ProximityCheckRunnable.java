/*
 * First clears the owner's pending runnable. Then it either shows the busy notice or refreshes the
 * task list for the camera's viewport. After a refresh it tries to advance, and on success makes
 * the tracker follow the user's location. Otherwise, unless dismissal is both ready and done, it
 * measures how much of the viewport no history entry covers, and then either loads tasks or shows
 * the nearby prompt.
 */
package com.google.android.apps.gmm.ugc.tasks;

import android.widget.Toast;

import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.map.camerautil.CameraUtils;
import com.google.android.apps.gmm.ugc.tasks.cards.TaskListController;
import com.google.android.apps.gmm.ugc.tasks.store.TaskEntry;
import com.google.android.apps.gmm.ugc.tasks.store.TaskHistory;
import com.google.android.apps.maps.R;
import com.google.au.proto.ZoomSettings;

/**
 * Refreshes the task list for the current viewport and decides whether to reload tasks or
 * prompt for nearby places based on how much of the viewport earlier entries already cover.
 */
final class ProximityCheckRunnable implements Runnable {
  ProximityCheckRunnable(ChartCache owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    ChartCache chartCache = this.owner;
    // pendingRunnable is reset before any branch, so it is cleared on every path, including early
    // returns.
    chartCache.pendingRunnable = null;
    if (chartCache.taskListController.isBusy()) {
      Toast.makeText(chartCache.taskListController.activity,
          R.string.UGC_TASK_CARD_PENDING_CONTRIBUTIONS_NOTICE,
          Toast.LENGTH_SHORT).show();
    } else {
      TaskListController taskListController = chartCache.taskListController;
      taskListController.refreshTasks(false, null,
          CameraUtils.getCameraLocation(taskListController.mapRef));
      chartCache.notifyDataChanged();
      if (chartCache.tryAdvance(true)) {
        chartCache.mapHolder.tracker.a().followLocation();
      } else if (!chartCache.dismissController.readyToDismiss
          || !chartCache.dismissController.dismissed) {
        LatLngBounds2 bounds = CameraUtils.getCameraLocation(chartCache.mapHolder.camera);
        // Without camera bounds nothing further happens.
        if (bounds != null) {
          TaskHistory taskHistory = chartCache.taskHistory;
          ZoomSettings settings = taskHistory.network.getUgcTasksParameters().zoomSettings;
          if (settings == null) {
            settings = ZoomSettings.DEFAULT_INSTANCE;
          }
          // When clamped is false, the coverage check is skipped and the prompt is shown directly.
          if (settings.clamped) {
            double c = bounds.getArea();
            double d = 0.0d;
            for (TaskEntry taskEntry : taskHistory.entries) {
              // Entries whose area is more than about 1.1 times the viewport's are skipped; only
              // the largest overlap among the remaining entries counts.
              if (!(taskEntry.location.getArea() > 1.100000023841858 * c)) {
                d = Math.max(d, LatLngBounds2.overlapArea(taskEntry.location, bounds));
              }
            }
            // f is the percentage of the viewport left uncovered by the best single entry; for
            // example, a viewport area of 200 with a best overlap of 150 gives 100 - 75 = 25. A
            // zero-area viewport with no overlap gives NaN, which fails the comparison and reaches
            // the prompt.
            float f = 100.0f - ((float) ((d * 100.0d) / c));
            // When more of the viewport is uncovered than maxZoom, tasks are reloaded and the
            // prompt is skipped.
            if (f > settings.maxZoom) {
              chartCache.loadTasks(false);
              return;
            }
          }
          chartCache.showNearbyPrompt();
        }
      }
    }
  }

  private final ChartCache owner;
}
