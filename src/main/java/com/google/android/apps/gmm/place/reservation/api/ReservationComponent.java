/*
 * Gives access to the reservation store and reservation service together.
 */
package com.google.android.apps.gmm.place.reservation.api;

public interface ReservationComponent {
  ReservationStore getStore();
  ReservationService getService();
}
