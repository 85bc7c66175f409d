/*
 * Runs on the debug handler's executor after all resets are done. It asks the handler's
 * AtAPlaceApi for a place sample built from the feature id and place id. It then dispatches the
 * chosen event type for the given notification type with that sample. The handler requires only
 * one of the two ids, so the other one is passed through as it stands.
 */
package com.google.android.apps.gmm.ugc.intent;

import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.ugc.ataplace.api.AtAPlaceApi;
import com.google.android.apps.gmm.ugc.ataplace.api.AtAPlaceEventType;
import com.google.android.apps.gmm.ugc.ataplace.model.PlaceSample;

final class ResetTaskRunnable implements Runnable {
    private final AtAPlaceDebugIntentHandler handler;
    private final String featureId;
    private final String placeId;
    private final AtAPlaceEventType eventType;
    private final NotificationType notificationType;

    ResetTaskRunnable(AtAPlaceDebugIntentHandler atAPlaceDebugIntentHandler, String str, String str2, AtAPlaceEventType atAPlaceEventType, NotificationType notificationType) {
        this.handler = atAPlaceDebugIntentHandler;
        this.featureId = str;
        this.placeId = str2;
        this.eventType = atAPlaceEventType;
        this.notificationType = notificationType;
    }

    @Override
    public final void run() {
        AtAPlaceDebugIntentHandler atAPlaceDebugIntentHandler = this.handler;
        String str = this.featureId;
        String str2 = this.placeId;
        AtAPlaceEventType atAPlaceEventType = this.eventType;
        NotificationType notificationType = this.notificationType;
        // The place is sampled before the null checks, so sampling still runs even if the event or
        // notification type is null.
        PlaceSample buildAction = atAPlaceDebugIntentHandler.atAPlaceApi.samplePlace(str, str2);
        AtAPlaceApi atAPlaceApi = atAPlaceDebugIntentHandler.atAPlaceApi;
        // Either null type throws NullPointerException and stops the dispatch. The handler rejects
        // both nulls before posting this task.
        if (atAPlaceEventType == null) {
            throw new NullPointerException();
        } else if (notificationType == null) {
            throw new NullPointerException();
        } else {
            atAPlaceApi.dispatchEvent(atAPlaceEventType, buildAction, notificationType);
        }
    }
}
