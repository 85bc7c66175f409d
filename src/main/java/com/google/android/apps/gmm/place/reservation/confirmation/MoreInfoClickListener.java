/*
 * Toolbar action handler that opens help by calling the owning page's getOnPrimaryClick and
 * discarding the value it returns.
 */
package com.google.android.apps.gmm.place.reservation.confirmation;

import android.view.View;

final class MoreInfoClickListener implements View.OnClickListener {

  private final ReservationConfirmationPage owner;

  MoreInfoClickListener(ReservationConfirmationPage owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    owner.getOnPrimaryClick();
  }
}
