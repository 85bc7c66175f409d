/*
 * Empty event that is posted each time the store's lastResponse is set to a new label.
 */
package com.google.android.apps.gmm.hotels.api;

public class HotelSearchEvent {}
