/*
 * Restores the task screen when run. If the owner is resumed, it restores the scroll offset, then
 * either refreshes an open sheet or positions the map. With the sheet hidden or collapsed, it
 * moves the camera to a saved position for URL-intent or card-start entries. Otherwise, with
 * smooth zoom settings and a location fix inside the relevant bounds, the tracker follows the
 * user's location, and in all other cases the selection is cleared. Afterwards, whether or not the
 * owner is resumed, a current card that is showing is marked SHOWN.
 */
package com.google.android.apps.gmm.ugc.tasks;

import android.support.v4.widget.NestedScrollView;

import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.map.camera2.MapProjection;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camerautil.CameraUtils;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.ugc.tasks.card.TaskCardBase;
import com.google.android.apps.gmm.ugc.tasks.card.TaskStatus;
import com.google.android.apps.gmm.ugc.tasks.entry.TaskAction;
import com.google.au.proto.ZoomSettings;

final class ScrollAndNavigateRunnable implements Runnable {
  private final ChartCache owner;

  ScrollAndNavigateRunnable(ChartCache owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    ChartCache chartCache = this.owner;
    // The labeled block lets the no-camera-bounds case leave all positioning logic at once and
    // still reach the card status update below.
    positionCheck: {
      if (chartCache.resumed) {
        NestedScrollView scrollView =
            ChartCache.findScrollView(chartCache.taskListController.currentTask());
        if (scrollView != null) {
          // The stored scrollY is reapplied, and the horizontal offset is set to 0.
          scrollView.scrollTo(0, chartCache.scrollY);
        }
        SheetState sheetState = this.owner.sheet.getPresenter().getState();
        // Any sheet state other than hidden or collapsed only needs a refresh; the camera logic
        // below applies to hidden or collapsed sheets alone.
        if (sheetState != SheetState.HIDDEN && sheetState != SheetState.COLLAPSED) {
          this.owner.refreshSheet();
        } else {
          UgcTaskData ugcTaskData = this.owner.taskData;
          CameraPosition cameraPosition = ugcTaskData.cameraPosition;
          TaskAction taskAction = ugcTaskData.entryAction;
          // A saved camera position is used only for URL-intent or card-start entry actions; other
          // entries fall through to the location logic.
          if (cameraPosition != null
              && (taskAction == TaskAction.URL_INTENT || ChartCache.isCardStartAction(taskAction))) {
            this.owner.moveCamera(cameraPosition.target, cameraPosition.zoom);
          } else {
            ZoomSettings zoomSettings =
                this.owner.appComponent.getUgcTasksParameters().zoomSettings;
            if ((zoomSettings == null ? ZoomSettings.DEFAULT_INSTANCE : zoomSettings).smooth) {
              ChartCache chartCache2 = this.owner;
              LocationFix locationFix = chartCache2.locationProvider.a().getLastFix();
              if (locationFix != null) {
                CameraPosition taskPosition = chartCache2.taskData.cameraPosition;
                boolean inView;
                // When the task has a camera position, the fix is tested against the viewport that
                // position would show, not against the current camera.
                if (taskPosition != null) {
                  inView = MapProjection.boundsOf(chartCache2.mapHolder.camera.viewportFor(taskPosition))
                      .contains(new LatLng2(locationFix.getLatitude(), locationFix.getLongitude()));
                } else {
                  LatLngBounds2 bounds = CameraUtils.getCameraLocation(chartCache2.mapHolder.camera);
                  if (bounds == null) {
                    this.owner.clearSelection();
                    break positionCheck;
                  }
                  inView = bounds.contains(
                      new LatLng2(locationFix.getLatitude(), locationFix.getLongitude()));
                }
                // The tracker follows the user's location only when the fix lies inside the chosen
                // bounds; every other branch clears the selection instead.
                if (inView) {
                  this.owner.mapHolder.tracker.a().followLocation();
                } else {
                  this.owner.clearSelection();
                }
              } else {
                this.owner.clearSelection();
              }
            } else {
              this.owner.clearSelection();
            }
          }
        }
      }
    }
    // This runs even when the owner is not resumed.
    TaskCardBase currentCard = this.owner.currentCard;
    if (currentCard != null && currentCard.isShowing()) {
      this.owner.currentCard.setStatus(TaskStatus.SHOWN);
    }
    this.owner.taskListController.menuController.isActive().booleanValue();
  }
}
