/*
 * Sends clicks on the toolbar shortcut button from BookingHomeModel.buildPage to the model's
 * shortcut helper, which adds the home screen shortcut.
 */
package com.google.android.apps.gmm.booking.home;

import android.view.View;

final class ShortcutClickListener implements View.OnClickListener {

  private final BookingHomeModel model;

  ShortcutClickListener(BookingHomeModel model) {
    this.model = model;
  }

  @Override
  public final void onClick(View v) {
    model.shortcutHelper.addShortcut();
  }

}
