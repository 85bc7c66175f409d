/*
 * Runnable that PlaceSlideStateListener posts to the UI thread when a fullscreen-launched sheet
 * collapses; it pops the page's top fragment immediately, but only when the page's u_3 is non-null
 * and its g() returns false.
 */
package com.google.android.apps.gmm.place;

import android.support.v4.app.z;

import com.google.android.apps.gmm.base.fragments.host.FragmentStack;

final class PlaceCollapseRunnable implements Runnable {
  private final PlaceSlideStateListener owner;

  @Override
  public final void run() {
    PlaceSlideStateListener self = owner;
    z manager = self.page.u_3;
    if (manager != null && !manager.g()) {
      FragmentStack stack = self.page.fragmentStack;
      FragmentStack.popTopFragmentImmediately(self.page);
    }
  }

  PlaceCollapseRunnable(PlaceSlideStateListener owner) {
    this.owner = owner;
  }
}
