/*
 * When run, fetches the fragment's lazily provided settings object and calls refresh on it.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav;

final class NavRefreshRunnable implements Runnable {
  private final GuidedNavFragment owner;

  @Override public void run() {
    owner.settingsProvider.get().refresh();
  }

  NavRefreshRunnable(GuidedNavFragment guidedNavFragment) {
    owner = guidedNavFragment;
  }
}
