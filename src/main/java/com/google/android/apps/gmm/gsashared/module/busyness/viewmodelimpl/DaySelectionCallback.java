/*
 * Notifies the page model when a day is picked in the spinner.
 */
package com.google.android.apps.gmm.gsashared.module.busyness.viewmodelimpl;

public interface DaySelectionCallback {
  void onDaySelected(int index);
}
