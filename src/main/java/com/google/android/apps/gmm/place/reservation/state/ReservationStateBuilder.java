/*
 * Collects the fields of a reservation flow and turns them into a ReservationState. The fields are
 * set directly or restored from a Bundle written by ReservationState.toBundle. fromBundle reads
 * each value under the key it was saved with, and build copies the field references into a new
 * state.
 */
package com.google.android.apps.gmm.place.reservation.state;

import android.os.Bundle;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.maps.fuel.Disclaimer;
import com.google.au.proto.ResponseHeader2;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

/** Builds a {@link ReservationState}. */
public final class ReservationStateBuilder {
  @f.a.a_2
  public Place placemark;

  @f.a.a_2
  public ResponseHeader2 reservationInfo;

  @f.a.a_2
  public String email;

  @f.a.a_2
  public LinkedList<Disclaimer> disclaimers;

  /** Builds a reservation state. */
  public ReservationState build() {
    // Copies references only, so the state and the builder share the same disclaimer list and
    // Place object.
    ReservationState reservationState = new ReservationState();
    reservationState.placemark = this.placemark;
    reservationState.reservationInfo = this.reservationInfo;
    reservationState.email = this.email;
    reservationState.disclaimers = this.disclaimers;
    return reservationState;
  }

  /** Fills in the reservation state builder from a bundle. */
  public static ReservationStateBuilder fromBundle(ClockProvider clockProvider, Bundle savedState) {

    ResultCallback<Place> placemarkResult = null;
    // A failed read is logged and leaves the result null. The place or disclaimers then end up
    // null, and the rest of the restore goes on.
    try {
      // Retrieve from save instance state.
      placemarkResult = clockProvider.restoreFromBundle(Place.class, savedState, "placemarkRef");
    } catch (IOException ex) {
      Logger.logMessage("Exception reading Placemark from storage: %s", ex);
    }

    ResultCallback<LinkedList> disclaimersResult = null;
    try {
      // Retrieve from save instance state.
      disclaimersResult = clockProvider.restoreFromBundle(LinkedList.class, savedState, "disclaimerRef");
    } catch (IOException e) {
      Logger.logMessage("Exception reading disclaimer storage: %s", e);
    }

    // A missing key yields null here, and the header is then left null below.
    SerializableProto<ResponseHeader2> reservationInfo =
        (SerializableProto<ResponseHeader2>) savedState.getSerializable("reservationInfo");

    if (disclaimersResult != null) {
      // unwrapList turns the saved wrapped entries back into Disclaimer messages, with
      // Disclaimer's default instance supplied for parsing. The list is then put back in a
      // ResultCallback, so the assignment below reads it the same way as the place.
      LinkedList<Disclaimer> list = SerializableProto.unwrapList(
          (List) disclaimersResult.get(), new LinkedList(), (dp) Disclaimer.DEFAULT_INSTANCE.a(br.d, null),
          Disclaimer.DEFAULT_INSTANCE);
      disclaimersResult = new ResultCallback<>(null, list, true, true);
    }

    ReservationStateBuilder builder = new ReservationStateBuilder();
    // Populate builder.
    builder.placemark = placemarkResult != null ? placemarkResult.get() : null;
    builder.reservationInfo = reservationInfo != null
        ? (ResponseHeader2) reservationInfo.parseValue(
            (dp) ResponseHeader2.DEFAULT_INSTANCE.a(br.d, null), ResponseHeader2.DEFAULT_INSTANCE)
        : null;
    builder.email = savedState.getString("email");
    builder.disclaimers = disclaimersResult != null ? disclaimersResult.get() : null;
    return builder;
  }
}
