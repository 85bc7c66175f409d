package com.google.android.apps.gmm.place.reservation.api;

import android.accounts.Account;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.maps.proto.Trip5;

import java.util.List;

/**
 * Records reservations keyed by account and place; lookups take the same pair of values.
 */
public interface ReservationService {
  /** Adds a reservation session. */
  void addReservation(Account account, FeatureId placeId, Trip5 brokerInfo, long reservationTime);

  /** Gets reservations matching an account id and a place id. */
  List<Trip5> getReservations(Account account, FeatureId placeId);
}
