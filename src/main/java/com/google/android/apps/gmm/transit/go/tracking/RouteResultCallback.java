/*
 * Receives fetch results from the event bus on behalf of TransitTracker and turns them into a
 * tracking outcome. A result is used only if the tracker is not started, its conditions still hold
 * and the result came from the session stored in tracker.route. A successful, non-empty trip is
 * matched against the stored route to find the current stop, reported to the stop or failure
 * listener and tallied in TransitStats before the pending route is cleared.
 */
package com.google.android.apps.gmm.transit.go.tracking;

import com.google.android.apps.gmm.directions.api.DirectionsRequestBuilder2;
import com.google.android.apps.gmm.directions.api.DirectionsResponse;
import com.google.android.apps.gmm.directions.fetch.FetchRequest;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.transit.go.stats.TransitStats;
import com.google.common.logging.y;

/**
 * Event handler for route fetch results.
 */
public final class RouteResultCallback<T> extends TypedEvent<T> {

 RouteResultCallback(
     Class<?> eventType,
     T payload,
     ThreadType requiredThreadType) {
   super(eventType, payload, requiredThreadType);
 }

 @Override
 public final void handleEvent(Object event) {
   TransitTracker thiz = (TransitTracker) payload;
   FetchRequest request = (FetchRequest) event;
   // Only handle results while tracking is active.
   if (!thiz.isStarted() && thiz.conditions.isReady()) {
     DirectionsRequestBuilder2 callback = request.fetcher;
     synchronized (thiz) {
       // Identity check drops results from any other session, leaving the pending route untouched.
       if (callback != thiz.route) {
         return;
       }
     }

     DirectionsResponse result = request.fetcherState;
     // An error result leaves registration, the pending route and the last fix time unchanged.
     if (!result.hasError()) {
       // once directions result is received, do not listen for more events
       thiz.unregisterFromEvents();

       Trip trip = result.getTrip();
       if (trip != null && !trip.routeData.isEmpty()) {
         thiz.throttle.lastRunMillis = 0L;
         thiz.analytics.logCodedEvent(y.dQ, null);

         int result2 = TrackingResult.RESULT_ON_TRACK;
         int currentIndex = thiz.conditions.getCurrentIndex();
         // Look for the current stop unless the strict match already succeeds outside a refresh.
         if (thiz.isRefreshing()
             || thiz.stopFinder.findMatchingStepGroup(
             trip, thiz.mapData, currentIndex, true) == -1) {
           int currentStop = thiz.stopFinder.findMatchingStepGroup(
               trip, thiz.mapData, currentIndex, false);
           if (currentStop != -1) {
             result2 = TrackingResult.RESULT_OFF_TRACK;
             thiz.analytics.logCodedEvent(y.dS, null);

             if (!thiz.config.getTransitTrackingParameters().suppressStopCallbacks) {
               StopReachedListener stopListener = thiz.stopListener;
               if (stopListener != null) {
                 stopListener.onStopReached(trip, currentStop);
               }
             }
           } else {
             result2 = TrackingResult.RESULT_NO_STOP;
             thiz.analytics.logCodedEvent(y.dR, null);
             TrackingFailureListener failureListener = thiz.failureListener;
             if (failureListener != null) {
               failureListener.onTrackingLost();
             }
           }
         }

         TransitStats stats = thiz.stats;
         stats.updateCount++;
         switch (result2) {
           case TrackingResult.RESULT_OFF_TRACK:
             stats.stopReachedCount++;
             break;
           case TrackingResult.RESULT_NO_STOP:
             stats.noStopCount++;
             break;
           default:
         }
       }
       // Cleared for any successful response, even an empty trip, so the next location fix can
       // reserve a new session; the recorded time feeds the interval term of the delay in
       // onLocationUpdate.
       thiz.setRoute(null);

       thiz.setLastFixTime(thiz.clock.now());
     }
   } else {
     thiz.unregisterFromEvents();
   }
 }
}
