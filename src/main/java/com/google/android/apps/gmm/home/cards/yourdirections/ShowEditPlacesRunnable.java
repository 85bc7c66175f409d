/*
 * Click action for the card's edit button: it resolves YourPlacesManager on each run and pushes a
 * new YourDirectionsFragment onto the manager's activity.
 */
package com.google.android.apps.gmm.home.cards.yourdirections;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import dagger.Lazy;

final class ShowEditPlacesRunnable implements Runnable {
  /**
   * Held as a raw Lazy, so the manager is only resolved when the runnable runs, not when the card
   * is built, and is cast on each get.
   */
  private final Lazy managerProvider; // <YourPlacesManager>

  @Override
  public final void run() {
    final YourPlacesManager manager = (YourPlacesManager) this.managerProvider.get();
    // Only open the editor when it is not already on top.
    if (!(manager.activity.fragmentStack.getCurrentFragment() instanceof YourDirectionsFragment)) {
      BaseFragmentActivity activityToShow = manager.activity;
      YourDirectionsFragment fragmentToShow = new YourDirectionsFragment();
      activityToShow.showFragment(fragmentToShow, fragmentToShow.getFragmentType());
    }
    return;
  }

  ShowEditPlacesRunnable(Lazy managerProvider) {
    this.managerProvider = managerProvider;
    return;
  }
}
