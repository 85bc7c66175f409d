/*
 * Event class with no fields or methods.
 */
package com.google.android.apps.gmm.hotels.api;

public class HotelListingEvent {}
