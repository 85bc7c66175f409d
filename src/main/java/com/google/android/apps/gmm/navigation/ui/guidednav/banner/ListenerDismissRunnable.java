package com.google.android.apps.gmm.navigation.ui.guidednav.banner;

/** Runnable that dismisses the dismissable of a {@link GuidedNavPanel}. */
final class ListenerDismissRunnable implements Runnable {

  private final GuidedNavPanel listener;

  ListenerDismissRunnable(GuidedNavPanel listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    // The panel's dismissable must be set by the time this runs.
    this.listener.dismissable.dismiss();
  }
}
