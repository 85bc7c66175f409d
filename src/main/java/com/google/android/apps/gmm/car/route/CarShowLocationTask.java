/*
 * Shows a place card for a request's label and feature id on the car projection, unless the
 * session has been destroyed. An invalid feature id is dropped and also removes the subtitle, so
 * the card then carries the label only as its title.
 */
package com.google.android.apps.gmm.car.route;

import com.google.android.apps.gmm.car.base.api.CarLayoutConstants;
import com.google.android.apps.gmm.car.base.api.CarNavigationCallbacks;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.externalintent.NavigationRequest;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.routing.trip.PlaceMarkerBuilder;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;

/** 
 * Shows a place card on the car projection.
 */
public final class CarShowLocationTask implements Runnable {
  private final CarSession session;
  private final FeatureId location;
  private final NavigationRequest placemark;

  public CarShowLocationTask(CarSession session, FeatureId location,
      NavigationRequest placemark) {
    this.session = session;
    this.location = location;
    this.placemark = placemark;
  }

  @Override
  public final void run() {
    CarSession session = this.session;
    FeatureId location = this.location;
    NavigationRequest placemark = this.placemark;
    if (!session.destroyed) {
      CarNavigationCallbacks messenger = session.carMessenger;
      String label = placemark.label;
      // Validity decides three things: the waypoint's featureId, its hasFeatureId flag, and
      // whether the label is repeated as the subtitle.
      boolean locationValid = FeatureId.isValid(location);
      FeatureId locationOrNull = !locationValid ? null : location;

      PlaceMarkerBuilder builder = Waypoint.builder();
      builder.featureId = locationOrNull;
      builder.hasFeatureId = locationValid;
      builder.title = label;
      Waypoint waypoint = new Waypoint(builder);

      PlaceListItem entity = new PlaceListItem(waypoint, label,
          !locationValid ? null : label, null, null);
      // The card uses the ALPHA layout constant and a true final argument, and the item carries no
      // address and no place object.
      messenger.showPlaceCard(entity, CarLayoutConstants.ALPHA, null, true);
    }
  }
}
