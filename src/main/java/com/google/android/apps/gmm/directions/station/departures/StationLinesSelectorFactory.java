/*
 * Creates StationLinesSelector instances by combining per-call arguments with an activity and an
 * OverlayManager, both queried from injected providers on each create call. Every non-nullable
 * argument is checked, and a null one raises a NullPointerException naming its argument index.
 */
package com.google.android.apps.gmm.directions.station.departures;

import android.content.Context;
import android.support.v4.app.s;

import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.maps.routing2.Coordinates;

import java.util.List;

public final class StationLinesSelectorFactory {
  public final f.b.b_2<s> activityProvider;
  public final f.b.b_2<OverlayManager> overlayManagerProvider;

  @f.b.a_2
  public StationLinesSelectorFactory(
      f.b.b_2<s> activityProvider,
      f.b.b_2<OverlayManager> overlayManagerProvider) {
    this.activityProvider = checkNotNull(activityProvider, 1);
    this.overlayManagerProvider = checkNotNull(overlayManagerProvider, 2);
  }

  /**
   * Indices 1, 2, 4 and 5 match the selector's parameter positions. destinationId, position 3, is
   * nullable and passed unchecked. A provider returning null fails with index 4 or 5.
   */
  public final StationLinesSelector create(
      Context context,
      List<Coordinates> coordinates,
      @f.a.a_2 String destinationId) {
    return new StationLinesSelector(
      checkNotNull(context, 1),
      checkNotNull(coordinates, 2),
      destinationId,
      checkNotNull(activityProvider.a(), 4),
      checkNotNull(overlayManagerProvider.a(), 5));
  }

  /**
   * Returns non-null values unchanged. A null coordinates list, for example, fails with a message
   * ending in "Argument index: 2".
   */
  public static <T> T checkNotNull(T value, int index) {
    if (value == null) {
      StringBuilder message = new StringBuilder(93);
      message.append(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
      message.append(index);
      throw new NullPointerException(message.toString());
    }
    return value;
  }
}
