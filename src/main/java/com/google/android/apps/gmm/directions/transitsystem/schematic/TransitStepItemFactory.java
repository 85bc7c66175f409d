/*
 * Creates TransitStepItem instances. Each create call draws a fresh DirectionsApi from the
 * injected provider, and any null argument throws a NullPointerException that names its position.
 */
package com.google.android.apps.gmm.directions.transitsystem.schematic;

import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.maps.fuel.MapLayer;
import com.google.maps.routing2.Coordinates;
import javax.inject.Inject;
import javax.inject.Provider;

import java.util.List;

public final class TransitStepItemFactory {
  private final Provider<DirectionsApi> directionsApiProvider;

  @Inject
  public TransitStepItemFactory(Provider<DirectionsApi> directionsApiProvider) {
    this.directionsApiProvider = checkNotNull(directionsApiProvider, 1);
  }

  public final TransitStepItem create(MapLayer index, List<Coordinates> style) {
    // Index 1 is reused here for the provider's result, so a message with index 1 can mean either
    // a null provider or a null DirectionsApi.
    return new TransitStepItem(
        checkNotNull(directionsApiProvider.get(), 1),
        checkNotNull(index, 2),
        checkNotNull(style, 3));
  }
  
  /**
   * Returns obj unchanged; for null, the message ends with the argument index i.
   */
  private static <T> T checkNotNull(T obj, int i) {
    if (obj == null) {
      StringBuilder sb = new StringBuilder(93);
      sb.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
      sb.append(i);
      throw new NullPointerException(sb.toString());
    }
    return obj;
  }
}
