/*
 * Selects one inline button of an InlineButtonPreference, recolours the buttons and notifies the
 * preference's change listener with the matching ButtonPosition.
 */
package com.google.android.apps.gmm.settings.navigation;

import android.view.View;

/** For inline buttons, there is one of these per button. */
final class InlineButtonClickListener implements View.OnClickListener {
  private final InlineButtonPreference preference;
  private final int position;

  InlineButtonClickListener(InlineButtonPreference preference, int position) {
    this.preference = preference;
    this.position = position;
  }

  @Override
  public final void onClick(View v) {
    // Clicking the button that is already selected does nothing, so listeners fire only on a real
    // change.
    if (this.preference.selectedIndex != this.position) {
      this.preference.selectedIndex = this.position;
      this.preference.updateButtonColors();
      // position indexes ButtonPosition.values(): 0 is START, 1 is MIDDLE and 2 is END. Any other
      // value throws ArrayIndexOutOfBoundsException after the selection has already changed.
      this.preference.callChangeListener(ButtonPosition.values()[this.position]);
    }
  }
}
