/*
 * Maps a TripDetails edit to its featureId; SaveEditsTask uses it to pick what to save.
 */
package com.google.android.apps.gmm.reportaproblem.common.notification;

import com.google.common.a.ao;
import com.google.maps.gmm.proto2.TripDetails;

final class PlaceIdFunction implements ao {
  @Override
  public final Object a(Object edit) {
    return ((TripDetails) edit).featureId;
  }
}
