/*
 * Listens for updates from any page and refreshes the controller only when the updated page is the
 * current one, compared by identity; updates to other cached pages are ignored.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails;

final class DayDetailsPageListener implements PageListener {
  private final DayDetailsController dayDetails;

  @Override
  public final void onPageUpdated(Page page) {
    if (dayDetails.getCurrentPage() == page) {
      dayDetails.refresh();
    }
  }

  DayDetailsPageListener(DayDetailsController dayDetails) {
    this.dayDetails = dayDetails;
  }
}
