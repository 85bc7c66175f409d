/*
 * Event-bus handler that makes a tapped clickable point of interest the fragment's selected place.
 * PlacemarkEventFragment registers it with itself as payload, and handleEvent casts the payload
 * and event back to their types. It then builds a Place at the target's location with the POI's
 * data applied, and passes it to the fragment and its review model.
 */
package com.google.android.apps.gmm.ugc.events.editor;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.map.features.ClickablePoi;
import com.google.android.apps.gmm.map.events.MapObjectSpec;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

public final class MapViewportEventHandler<T> extends TypedEvent<T> {

  MapViewportEventHandler(
      Class<?> eventClass,
      T payload,
      ThreadType threadType) {
    super(eventClass, payload, threadType);
  }

  @Override
  public final void handleEvent(Object event) {
    PlacemarkEventFragment frag = (PlacemarkEventFragment) payload;
    MapObjectSpec eventSpec2 = (MapObjectSpec) event;
    // Acts only while the fragment is active and the target is a ClickablePoi whose viewBounds
    // pass FeatureId.isValid; any other event is ignored.
    if (frag.active
        &&
        eventSpec2.target instanceof ClickablePoi
        &&
        FeatureId.isValid(((ClickablePoi) eventSpec2.target).viewBounds)) {
      PlaceMarkBuilder builder = new PlaceMarkBuilder();
      LatLng2 latLng = eventSpec2.target.getLocation().toLatLng();
      builder.builder.setLocation(latLng);
      Place newPlacemark =
          builder.applyClickablePoi(
              (ClickablePoi) eventSpec2.target)
              .build();
      frag.setPlacemark(newPlacemark);
      // The second argument is false here, while a plain map tap in handleMapEvent passes true.
      frag.reviewModel.setPlacemark(newPlacemark, false);
    }
  }

  private final int mapVersion = 0;
}
