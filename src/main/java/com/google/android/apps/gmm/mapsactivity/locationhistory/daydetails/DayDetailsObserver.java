/*
 * refresh passes the controller here each time the selection or the current page changes.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails;

public interface DayDetailsObserver {
  void onDayDetailsChanged(DayDetailsController dayDetails);
}
