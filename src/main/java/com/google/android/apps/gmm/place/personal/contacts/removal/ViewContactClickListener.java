package com.google.android.apps.gmm.place.personal.contacts.removal;

import android.view.View;

/**
 * Launches the contact detail view.
 */
final class ViewContactClickListener implements View.OnClickListener {
  private final ContactItemImpl item;

  /**
   * @param item the ContactItem to which this is attached.
   */
  ViewContactClickListener(ContactItemImpl item) {
    this.item = item;
  }

  @Override
  public final void onClick(View v) {
    // Same path as tapping the row: it counts the click and checks permission before any lookup.
    this.item.lookupContactOrRequestPermission();
  }
}
