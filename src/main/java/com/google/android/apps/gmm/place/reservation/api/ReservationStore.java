package com.google.android.apps.gmm.place.reservation.api;

import android.os.Bundle;

import com.google.android.apps.gmm.place.reservation.state.ReservationInfo;

/** An interface to save and restore the state of a reservation. */
public interface ReservationStore {

  /** Saves the state of the reservation in a bundle. */
  void saveState(Bundle outState);

  /** Gets the reservation state. */
  ReservationInfo getReservation(String placeId);

  /** Sets or updates the state of the reservation. */
  void setReservation(ReservationInfo reservationInfo);

  /** Restore the state of the reservation from a bundle. */
  void restoreState(@f.a.a_2 Bundle savedInstanceState);
}
