/*
 * Maps a boxed Integer to a ReservationType, using RESTAURANT_RESERVATION for any number
 * fromNumber does not know.
 */
package com.google.au.proto;

final class ReservationTypeConverter implements com.google.ag.cb {
  @Override
  public final Object a(Object obj) {
    // The cast throws ClassCastException for a non-Integer argument, and intValue throws
    // NullPointerException for null.
    com.google.maps.proto.ReservationType reservationType =
        com.google.maps.proto.ReservationType.fromNumber(((Integer) obj).intValue());
    return reservationType == null
        ? com.google.maps.proto.ReservationType.RESTAURANT_RESERVATION
        : reservationType;
  }
}
