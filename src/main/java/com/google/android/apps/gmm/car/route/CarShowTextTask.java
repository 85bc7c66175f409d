/*
 * Builds a camera update from the request's viewport and sends it to the car projection, labelled
 * with the query text, unless the session is destroyed.
 */
package com.google.android.apps.gmm.car.route;

import com.google.android.apps.gmm.externalintent.NavigationRequest;
import com.google.android.apps.gmm.intent.util.IntentViewportController;
import com.google.maps.geo.SegmentInfo;

/** 
 * Shows a text query with the request's viewport on the car projection.
 */
public final class CarShowTextTask implements Runnable {
  private final CarSession session;
  private final String text;
  private final NavigationRequest placemark;

  public CarShowTextTask(CarSession session, String text, NavigationRequest placemark) {
    this.session = session;
    this.text = text;
    this.placemark = placemark;
  }

  @Override
  public final void run() {
    CarSession session = this.session;
    String text = this.text;
    NavigationRequest placemark = this.placemark;
    if (!session.destroyed) {
      // Resources come from the view context, and calling get() on the lazy location provider
      // creates it if it does not exist yet.
      SegmentInfo update = IntentViewportController.buildCameraUpdate(
          placemark, session.mapView, session.viewContext.a.getResources(),
          session.locationProvider.get());
      session.carMessenger.onSegmentUpdated(text, update);
    }
  }
}
