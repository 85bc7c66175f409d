/*
 * Replaces the host's content with the given screen after popping the back stack, then attaches
 * the navigation fragment and registers its listener, in that order.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;

/**
 * Clears the back stack, shows the given fragment, attaches the navigation fragment to the host
 * and registers its navigation listener.
 */
final class ShowFragmentRunnable implements Runnable {
  private final GuidedNavFragment fragment;
  private final BaseFragmentActivity contentFragment;
  private final BaseFragment screen;

  @Override
  public final void run() {
    GuidedNavFragment fragment = this.fragment;
    BaseFragmentActivity contentFragment = this.contentFragment;
    BaseFragment screen = this.screen;

    contentFragment.fragmentStack.fragmentManager.popBackStack(null, 1);
    // The check comes after the pop, so a null screen still leaves the back stack cleared before
    // the exception.
    if (screen == null) {
      throw new NullPointerException();
    }
    contentFragment.showFragment(screen, screen.getDefaultTransition());
    fragment.onFragmentAttached(contentFragment);
    // Each run registers the listener again; nothing here removes an earlier registration.
    fragment.listenerRegistry.get().register(fragment.navigationListener);
  }

  ShowFragmentRunnable(
      GuidedNavFragment fragment, BaseFragmentActivity contentFragment, BaseFragment screen) {
    this.fragment = fragment;
    this.contentFragment = contentFragment;
    this.screen = screen;
  }
}
