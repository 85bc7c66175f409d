/*
 * Chooses a personal place to show as a list item. findPlaceOfType scans the given places in order
 * for the first one whose type matches. When a location fix is given, it skips matches whose
 * distance from that fix falls outside a fixed range, then turns the match into a PlaceListItem
 * using the context's resources. The context and calendar arguments must be non-null and are kept
 * in public fields.
 */
package com.google.android.apps.gmm.car.prefetch;

import android.content.Context;

import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace2;
import com.google.common.a.cu;
import com.google.common.c.en;
import com.google.maps.proto.OptionTypes;
import f.meta.Nullable;

import java.util.Calendar;

/**
 * Picks a place of a given type to show as a {@link PlaceListItem}.
 */
public class CarPlaceLocator {

  public final Context context;

  public final cu<Calendar> calendarSupplier;

  public CarPlaceLocator(final Context context, final cu<Calendar> calendarSupplier) {
    if (context == null) {
      throw new NullPointerException();
    }
    this.context = context;
    if (calendarSupplier == null) {
      throw new NullPointerException();
    }
    this.calendarSupplier = calendarSupplier;
  }

  public final
  @Nullable
  PlaceListItem findPlaceOfType(en<PersonalPlace2> alternativePlaces,
      OptionTypes placeType, @Nullable LocationFix fromLocation) {
    // Order decides ties: among several places of the same type, the first one in range wins.
    for (PersonalPlace2 alternativePlace : alternativePlaces) {
      if (alternativePlace.getType() == placeType) {
        // With no fix, the first place of the requested type is returned with no distance check.
        if (fromLocation != null) {
          WorldPoint worldPoint = alternativePlace.getPoint();
          float[] results = new float[1];
          double latitude = fromLocation.getLatitude();
          double longitude = fromLocation.getLongitude();
          // Converts the point's Mercator y coordinate back to a latitude.
          double halfLatitude =
              Math.atan(Math.exp(worldPoint.y * 5.8516723170686385e-09)) + -0.7853981633974483;
          // The place's point is stored in world coordinates, so y and x are first converted back
          // to latitude and longitude; distanceBetween writes its result into results[0].
          LocationFix.distanceBetween(latitude, longitude,
              (halfLatitude + halfLatitude) * 57.29577951308232,
              WorldPoint.toLongitude(worldPoint.x), results);
          float distance = results[0];
          // Matches nearer than 500 or farther than 407600 are skipped. For example, a match at
          // 300 is passed over and the loop looks for a later one, returning null if none remains.
          if (distance < 500.0F || distance > 407600.0F) {
            continue;
          }
        }

        return PlaceListItem.fromHomeOrWork(alternativePlace, context.getResources());
      }
    }
    return null;
  }
}
