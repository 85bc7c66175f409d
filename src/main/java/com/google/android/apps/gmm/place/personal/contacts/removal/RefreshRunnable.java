/*
 * Unbinds the item of the callback that created it; ContactsUpdateCallback posts it on the UI
 * thread after a successful removal.
 */
package com.google.android.apps.gmm.place.personal.contacts.removal;

import com.google.android.libraries.curvular.CurvularViews;

/**
 * Runnable that rebinds a view.
 */
final class RefreshRunnable implements Runnable {
  private final ContactsUpdateCallback callback;

  RefreshRunnable(ContactsUpdateCallback updateCallback) {
    callback = updateCallback;
  }

  @Override
  public final void run() {
    CurvularViews.unbind(this.callback.item);
  }
}
