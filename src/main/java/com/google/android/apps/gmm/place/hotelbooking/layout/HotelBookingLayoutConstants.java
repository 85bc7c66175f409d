/*
 * Declares an empty final class; it has no fields or methods.
 */
package com.google.android.apps.gmm.place.hotelbooking.layout;

public final class HotelBookingLayoutConstants {}
