/*
 * Opens the menu of the button it was built with on every click.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.view.View;
import android.view.View.OnClickListener;

/** A click listener that triggers opening the overflow menu. */
final class OverflowMenuClickListener implements OnClickListener {

  private final AboutSuggestedPeopleOverflowMenuButton button;

  OverflowMenuClickListener(AboutSuggestedPeopleOverflowMenuButton aboutSuggestedPeopleOverflowMenuButton) {
    this.button = aboutSuggestedPeopleOverflowMenuButton;
  }

  @Override
  public final void onClick(View view) {
    this.button.openMenu();
  }
}
