/*
 * Turns a network location event into a LocationFix with relative time, coordinates and accuracy,
 * and stores it as the owning filter's anchor fix, replacing the previous one.
 */
package com.google.android.apps.gmm.location.subscribers;

import com.google.android.apps.gmm.location.mapinfo.NetworkLocationEvent;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.location.probability.LocationFixBuilder;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * Generic event subscriber.
 * @param <T> the type of object on which to invoke the handler
 */
public final class NetworkLocationSubscriber2<T> extends TypedEvent<T> {
  private final int mode;
  
  NetworkLocationSubscriber2(Class<?> type, T object, ThreadType thread) {
    super(type, object, thread);
    this.mode = 0;
  }
  
  /**
   * Stores a sufficiently accurate network location as the anchor location.
   * @param event the event to process
   */
  @Override
  public final void onEvent(Object event) {
      NetworkLocationSubscriber el = (NetworkLocationSubscriber) this.payload;
      NetworkLocationEvent loc = (NetworkLocationEvent) event;
      // Fixes with accuracy worse than 25 are dropped and the old anchor is kept: accuracy 30
      // returns here, while exactly 25 passes.
      if (loc.getAccuracy() > 25) return;
      loc.getLatitude();
      loc.getLongitude();
      loc.getAccuracy();
      IndoorLocationFilter filter = el.owner;
      LocationFixBuilder locBuilder = new LocationFixBuilder();
      long relativeTime = loc.getRelativeTime();
      // Each value is paired with its set flag, as with the accuracy below.
      locBuilder.hasRelativeTime = true;
      locBuilder.relativeTime = relativeTime;
      LocationFixBuilder positioned = locBuilder.setLatLng(loc.getLatitude(), loc.getLongitude());
      positioned.accuracy = loc.getAccuracy();
      positioned.accuracySet = true;
      // Building requires coordinates; a null latLng throws instead of storing an anchor.
      if (positioned.latLng == null) {
        throw new IllegalStateException("latitude and longitude must be set");
      }
      filter.anchorFix = new LocationFix(positioned);
  }
  
}
