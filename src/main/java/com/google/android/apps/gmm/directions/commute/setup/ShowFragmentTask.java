/*
 * Immediately pops the stored fragment off the presenter's fragment stack, but only while that
 * fragment is resumed. A run after the fragment has left the resumed state does nothing.
 */
package com.google.android.apps.gmm.directions.commute.setup;

import com.google.android.apps.gmm.base.fragments.BaseFragment;

/** Pops the stored fragment from the stack if it is still active. */
final class ShowFragmentTask implements Runnable {

  private final CommuteSetupPresenter2 presenter;
  private final CommuteRouteFragment fragment;

  ShowFragmentTask(CommuteSetupPresenter2 presenter, CommuteRouteFragment fragment) {
    this.presenter = presenter;
    this.fragment = fragment;
  }

  @Override
  public void run() {
    CommuteSetupPresenter2 presenter = this.presenter;
    BaseFragment fragment = this.fragment;
    if (fragment.resumed) {
      presenter.fragmentManager.popTopFragmentImmediately(fragment);
    }
  }
}
