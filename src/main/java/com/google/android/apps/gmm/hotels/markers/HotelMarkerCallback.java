/*
 * Turns a tap on a hotel's price callout into a map click. MarkerPair attaches this listener to
 * the price label. The listener ignores the event object and builds a ClickablePoi from the name,
 * feature id and location captured at construction, then posts it in a MapObjectSpec on the
 * manager's event bus.
 */
package com.google.android.apps.gmm.hotels.markers;

import com.google.android.apps.gmm.map.camera.BaseListener;
import com.google.android.apps.gmm.map.api.geometry.ChartRenderer;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.events.MapObjectSpec;
import com.google.android.apps.gmm.map.features.ClickablePoi;

final class HotelMarkerCallback extends BaseListener
{
  private final HotelMarkerManager owner;
  private final ChartRenderer feature;
  private final LatLng2 location;

  HotelMarkerCallback(HotelMarkerManager owner, ChartRenderer feature, LatLng2 location)
  {
    this.owner = owner;
    this.feature = feature;
    this.location = location;
  }

  @Override
  public final void accept(Object event)
  {
    String name = this.feature.getName();
    LatLng2 location = this.location;
    WorldPoint point;
    if (location != null) {
      double latitude = location.latitude;
      double longitude = location.longitude;
      point = new WorldPoint();
      point.setLatLng(latitude, longitude);
    } else {
      point = null;
    }
    FeatureId featureId = this.feature.getFeatureId();
    double angle;
    // The LatLng2 argument is rebuilt from the world point. Latitude is twice (atan(exp(scaled y))
    // minus pi/4), because angle is assigned atan minus pi/4 and then added to itself, and the
    // result is turned from radians to degrees by 180/pi. Longitude comes from
    // WorldPoint.toLongitude(x).
    ClickablePoi clickablePoi = new ClickablePoi(name, point,
        new LatLng2(((angle = Math.atan(Math.exp(point.y * 5.8516723170686385e-09)) + -0.7853981633974483) + angle)
        * 57.29577951308232, WorldPoint.toLongitude(point.x)), null, null, null, null, null, featureId, true, false, false, false, false,
        null, null);
    MapObjectSpec clickEvent = new MapObjectSpec(clickablePoi, null);
    owner.eventBus.post(clickEvent);
  }
}
