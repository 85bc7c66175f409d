/*
 * Holds the place, reservation header, email and disclaimers of a reservation flow in progress,
 * and writes them to a Bundle for saved instance state. ReservationStateBuilder.fromBundle reads
 * them back under the same keys.
 */
package com.google.android.apps.gmm.place.reservation.state;

import android.os.Bundle;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.common.h.c_2;
import com.google.maps.fuel.Disclaimer;
import com.google.au.proto.ResponseHeader2;

import java.util.LinkedList;

/** Contains the state of a reservation flow. */
public class ReservationState {

  /** The place that this reservation is being made for. */
  @f.a.a_2
  public Place placemark;

  @f.a.a_2
  public ResponseHeader2 reservationInfo;

  @f.a.a_2
  public String email;

  @f.a.a_2
  public LinkedList<Disclaimer> disclaimers;

  public static final c_2 logger = c_2.a("com/google/android/apps/gmm/place/reservation/c/a");

  /**
   * Package-private, so instances come from ReservationStateBuilder.build.
   */
  ReservationState() {}

  /** Saves the state of the reservation in a bundle. */
  public final Bundle toBundle(ClockProvider clockProvider) {
    Bundle bundle = new Bundle();
    // A null place, disclaimer list or header is skipped, so its key is then absent from the
    // bundle.
    if (placemark != null) {
      clockProvider.saveToBundle(bundle, "placemarkRef", new ResultCallback(null, placemark, true, true));
    }
    if (disclaimers != null) {
      clockProvider.saveToBundle(
          bundle, "disclaimerRef", new ResultCallback(null, SerializableProto.wrapList(
              disclaimers, new LinkedList()), true, true));
    }
    if (reservationInfo != null) {
      bundle.putSerializable("reservationInfo", new SerializableProto(reservationInfo));
    }

    // Email is stored even when null, and getString later returns it as null.
    bundle.putString("email", email);
    return bundle;
  }
}
