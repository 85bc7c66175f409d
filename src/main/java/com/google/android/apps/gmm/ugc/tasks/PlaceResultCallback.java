/*
 * On a place result, logs the event and selects the card whose place has the same feature id as
 * the place given at construction. Both steps happen only when the owner is resumed and not busy.
 */
package com.google.android.apps.gmm.ugc.tasks;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.camera.BaseListener;
import com.google.android.apps.gmm.ugc.tasks.card.TaskSequence;

import java.util.List;

final class PlaceResultCallback extends BaseListener {

  PlaceResultCallback(ChartCache owner, Ue3LoggingParams params, Place place) {
    super();
    this.owner = owner;
    this.loggingParams = params;
    this.place = place;
  }

  /**
   * The result object is ignored; matching relies only on the stored place.
   */
  @Override
  public final void onResult(Object obj) {
    ChartCache chartCache = this.owner;
    // Results that arrive while paused or busy are dropped without logging.
    if (chartCache.resumed && !chartCache.taskListController.isBusy()) {
      this.owner.eventLogger.logEvent(this.loggingParams);
      final FeatureId featureId = this.place.getFeatureId();
      List<TaskSequence> list = this.owner.taskListController.taskListHolder.items;
      // The loop does not stop at the first match; if several cards share the feature id,
      // selectCard is called for each one in index order.
      for (int i = 0; i < list.size(); i++) {
        TaskSequence taskSequence = list.get(i);
        if (taskSequence.getPlace().getFeatureId().equals(featureId)) {
          this.owner.selectCard(i);
        }
      }
    }
  }

  private final ChartCache owner;
  private final Ue3LoggingParams loggingParams;
  private final Place place;
}
