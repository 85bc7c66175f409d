/*
 * Shows a long toast with the transit station thank-you string; run() reads the Application from
 * the notifier passed in, resolves the string through its resources and shows the toast straight
 * away.
 */
package com.google.android.apps.gmm.transit;

import android.app.Application;
import android.widget.Toast;

import com.google.android.apps.maps.R;

/** Runnable to display the thank you toast. */
final class ThankYouToastRunnable implements Runnable {

  private final TransitStationFeedbackNotifier notifier;

  ThankYouToastRunnable(TransitStationFeedbackNotifier notifier) {
    this.notifier = notifier;
  }

  @Override
  public final void run() {
    Application application = notifier.application;
    int message = R.string.TRANSIT_STATION_THANK_YOU_FOR_FEEDBACK;
    String text = application.getResources().getString(message);
    Toast.makeText(application, text, Toast.LENGTH_LONG).show();
  }
}
