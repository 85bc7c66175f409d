/*
 * Dispatches guidance intents from the transit notification buttons to the service's current
 * TransitView. A forward or back intent becomes a showAction call carrying its direction, stage
 * number and guidance type. A stop intent becomes a STOP status. canHandle filters intents by
 * their action first.
 */
package com.google.android.apps.gmm.transit.go.notification;

import android.content.Intent;

import com.google.android.apps.gmm.transit.go.action.ActionData;
import com.google.android.apps.gmm.transit.go.guidance.TransitView;
import com.google.android.apps.gmm.transit.go.service.TransitGoService;
import com.google.android.apps.gmm.transit.go.service.action.ServiceIntentHandler;
import com.google.android.apps.gmm.transit.go.trip.StatusEvent;

/** Handles actions intended for transit */
public final class TransitIntentHandler implements ServiceIntentHandler {
  private final TransitGoService service;

  @f.b.a_2
  public TransitIntentHandler(TransitGoService service) {
    this.service = service;
  }

  @Override
  public final void handleIntent(Intent intent) {
    // Direction is tested before stop, so a path that is neither NEXT, PREVIOUS nor "stop" is
    // ignored.
    if (GuidanceIntents.isValidDirection(intent)) {
        TransitGoService service = this.service;
        StageDirection direction = GuidanceIntents.getDirection(intent);
        int stageNumber = GuidanceIntents.getStageNumber(intent);
        ActionData guidanceType = GuidanceIntents.getGuidanceType(intent);
        TransitView mView = service.transitView;
        // With no TransitView on the service, the intent is dropped without effect.
        if (mView != null) {
            mView
                    .showAction(
                            direction,
                            stageNumber,
                            guidanceType);
        }
    } else if (GuidanceIntents.isStopIntent(intent)) {
        TransitGoService service = this.service;
        StatusEvent event = StatusEvent.STOP;
        TransitView mView = service.transitView;
        if (mView != null) {
            mView.showStatus(event);
        }
    }
  }

  @Override
  public final boolean canHandle(Intent intent) {
    // Matches on the action alone, which is the canonical name of GuidanceIntents; the path is
    // checked later in handleIntent.
    return GuidanceIntents.isGuidanceIntent(intent);
  }
}
