/*
 * Shows the screen that the arrival controller returns, with that screen's default transition, but
 * only while the host activity has started.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;

/**
 * Shows the fragment supplied by the arrival controller if the host has started.
 */
final class ShowVisibleFragmentRunnable implements Runnable {
  private final GuidedNavFragment fragment;
  private final BaseFragmentActivity contentFragment;

  @Override
  public final void run() {
    GuidedNavFragment fragment = this.fragment;
    BaseFragmentActivity contentFragment = this.contentFragment;
    // When the host has not started, the run does nothing and is not retried here; the arrival
    // controller is not even asked for its screen.
    if (contentFragment.started) {
      BaseFragment screen = fragment.arrivalController.getFragment();
      contentFragment.showFragment(screen, screen.getDefaultTransition());
    }
  }

  ShowVisibleFragmentRunnable(GuidedNavFragment fragment, BaseFragmentActivity contentFragment) {
    this.fragment = fragment;
    this.contentFragment = contentFragment;
  }
}
