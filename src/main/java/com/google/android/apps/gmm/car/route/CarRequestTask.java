/*
 * Waits for the response to an external navigation request and hands it to the session's
 * ExternalIntentRouter. The first task that runs for a live session builds that router and its
 * handler table. The router maps search, directions and place details entry points to handlers
 * that call back into the car classes of this package. A task returned by dispatch is posted to
 * the UI thread inside a CarGuardedTask, so it is skipped if the session is destroyed before it
 * runs.
 */
package com.google.android.apps.gmm.car.route;

import android.content.Intent;

import com.google.android.apps.gmm.externalintent2.ExternalIntentRouter;
import com.google.android.apps.gmm.externalinvocation.handlers.DirectionsResponseHandler;
import com.google.android.apps.gmm.externalinvocation.handlers.PlaceDetailsHandler;
import com.google.android.apps.gmm.externalinvocation.handlers.PlaceDetailsResponseHandler;
import com.google.android.apps.gmm.externalinvocation.handlers.SearchResponseHandler;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.EntryPoint;
import com.google.au.proto.NavigationResponse;
import com.google.au.proto.NavigationSummary;
import com.google.common.util.a.cx;

import java.util.concurrent.ExecutionException;

/** 
 * Dispatches the response to an external request to the car projection, creating the session's
 * request router on first use.
 */
public final class CarRequestTask implements Runnable {
  private final cx responseFuture;
  private final EntryPoint requestType;
  private final Intent intent;
  private final String query;
  private final CarSession session;

  public CarRequestTask(CarSession session, cx responseFuture, EntryPoint requestType,
      Intent intent, String query) {
    this.session = session;
    this.responseFuture = responseFuture;
    this.requestType = requestType;
    this.intent = intent;
    this.query = query;
  }

  @Override
  public final void run() {
    CarSession session = this.session;
    cx responseFuture = this.responseFuture;
    EntryPoint requestType = this.requestType;
    Intent intent = this.intent;
    String query = this.query;
    // A destroyed session gets no dispatch and no router.
    if (!session.destroyed) {
      try {
        // get() blocks until the response future completes.
        NavigationResponse response = (NavigationResponse) responseFuture.get();
        // The router is cached on the session, so later tasks reuse the same handler instances.
        if (session.routeRequestHandler == null) {
          session.routeRequestHandler = new ExternalIntentRouter(session.analytics);
          session.routeRequestHandler.handlers.put(EntryPoint.SEARCH, 
              new SearchResponseHandler(new CarMapRequestHandler(session)));
          CarDirectionsCallback callback = new CarDirectionsCallback(session);
          // One directions handler serves the default, navigation and trip details entry points.
          DirectionsResponseHandler handler = new DirectionsResponseHandler(session.application, 
              session.locationProvider.get(), callback);
          session.routeRequestHandler.handlers.put(EntryPoint.DIRECTIONS_DEFAULT, handler);
          session.routeRequestHandler.handlers.put(EntryPoint.DIRECTIONS_NAVIGATION, handler);
          session.routeRequestHandler.handlers.put(EntryPoint.DIRECTIONS_TRIP_DETAILS, handler);
          PlaceDetailsHandler placeHandler =
              new PlaceDetailsHandler(new CarSearchCallback(session));
          session.routeRequestHandler.handlers.put(EntryPoint.PLACE_DETAILS_BASIC, placeHandler);
          session.routeRequestHandler.handlers.put(EntryPoint.PLACE_DETAILS_FULL, placeHandler);
          PlaceDetailsResponseHandler handler2 = new PlaceDetailsResponseHandler(false, 
              new PlaceDetailsCallback(session));
          // Each registration pairs a place details entry point with a directions entry point.
          // With DIRECTIONS_DEFAULT the response goes to a handler built with false and
          // PlaceDetailsCallback; with DIRECTIONS_NAVIGATION it goes to one built with true and
          // NavigationPlaceDetailsCallback.
          session.routeRequestHandler.register(
              EntryPoint.PLACE_DETAILS_BASIC,
              EntryPoint.DIRECTIONS_DEFAULT,
              handler2);
          session.routeRequestHandler.register(
              EntryPoint.PLACE_DETAILS_FULL,
              EntryPoint.DIRECTIONS_DEFAULT,
              handler2);
          PlaceDetailsResponseHandler handler3 = new PlaceDetailsResponseHandler(true, 
              new NavigationPlaceDetailsCallback(session));
          session.routeRequestHandler.register(
              EntryPoint.PLACE_DETAILS_BASIC, 
              EntryPoint.DIRECTIONS_NAVIGATION,
              handler3);
          session.routeRequestHandler.register(
              EntryPoint.PLACE_DETAILS_FULL, 
              EntryPoint.DIRECTIONS_NAVIGATION,
              handler3);
        }
        // Dispatch receives the response, the request's entry point, the intent, the query and a
        // null final argument; a null result means there is no task to run.
        Runnable resultHandler = session.routeRequestHandler
            .dispatch(response, requestType, intent, query, null);
        if (resultHandler != null) {
          // Wrapping repeats the destroyed check at the moment the UI thread runs the task, not
          // only at dispatch time.
          session.uiExecutor.execute(new CarGuardedTask(session, resultHandler), 
              ThreadType.UI_THREAD);
          return;
        }
        NavigationSummary summ = response.summary;
        if (summ == null) {
          summ = NavigationSummary.DEFAULT_INSTANCE;
        }
        EntryPoint entryPoint = EntryPoint.forNumber(summ.entryPoint);
        if (entryPoint == null) {
          return;
        }
      } catch (ExecutionException e) {
        e.getCause();
      } catch (InterruptedException e) {
        return;
      }
    }
  }
}
