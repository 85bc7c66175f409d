package com.google.android.apps.gmm.parkinglocation.api;

/** Shows the user's saved parking location, for the cards that offer it. */
public interface ParkingLocationSource {
  void showParkingLocation();
}
