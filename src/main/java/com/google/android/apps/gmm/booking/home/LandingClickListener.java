/*
 * Sends navigation clicks on the booking home toolbar to onBackStackReady on the model's activity.
 */
package com.google.android.apps.gmm.booking.home;

import android.view.View;

final class LandingClickListener implements View.OnClickListener {

  private final BookingHomeModel model;

  LandingClickListener(BookingHomeModel model) {
    this.model = model;
  }

  @Override
  public final void onClick(View v) {
    model.fragment.onBackStackReady();
  }

}
