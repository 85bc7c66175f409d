/*
 * Creates TransitLine objects. Each call takes a fresh OverlayManager and TransitItemFactory from
 * the injected providers. Required arguments are checked against null and numbered in the order of
 * the TransitLine constructor, so a failure names the position.
 */
package com.google.android.apps.gmm.directions.station.departures;

import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.maps.proto.TileRequest3;
import com.google.maps.proto.TransitDuration;
import com.google.maps.proto.TransitMode;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public final class TransitLineFactory {
  private final Provider<OverlayManager> overlayManagerProvider;
  private final Provider<TransitItemFactory> itemFactoryProvider;

  @Inject
  public TransitLineFactory(Provider<OverlayManager> overlayManagerProvider,
      Provider<TransitItemFactory> itemFactoryProvider) {
    // Null providers fail here with indices 1 and 2, when the factory is built.
    this.overlayManagerProvider = checkNotNull(overlayManagerProvider, 1);
    this.itemFactoryProvider = checkNotNull(itemFactoryProvider, 2);
  }

  public final TransitLine create(
      @Nullable FeatureId placemarkId,
      String stationName,
      TransitMode type,
      @Nullable IconConfig icon,
      TileRequest3 line,
      TransitDuration durationClass) {
    // placemarkId and icon are forwarded unchecked. The positions run from the two providers at 1
    // and 2 through durationClass at 8, so a null stationName throws with "Argument index: 4".
    return new TransitLine(checkNotNull(overlayManagerProvider.get(), 1),
        checkNotNull(itemFactoryProvider.get(), 2),
        placemarkId,
        checkNotNull(stationName, 4),
        checkNotNull(type, 5),
        icon,
        checkNotNull(line, 7),
        checkNotNull(durationClass, 8));
  }

  /**
   * Returns its input unchanged so it can wrap each constructor argument in place.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
