/*
 * Bridges HiddenSharersPresenter2 callbacks back to the presenter: both a sharer list click and an
 * empty sharer list pop the presenter's fragment off the stack.
 */
package com.google.android.apps.gmm.locationsharing.ui.hiddensharers;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;

final class PresenterListener implements HiddenSharersCallbacks {

  private final HiddenSharersPresenter presenter;

  PresenterListener(HiddenSharersPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onSharerListClicked() {
    BaseFragment fragment = this.presenter.fragment;
    // Does nothing once onDestroy has cleared the fragment or while it is not resumed.
    if (fragment != null && fragment.resumed) {
      FragmentStack.popTopFragment(fragment);
    }
  }

  @Override
  public final void onNoSharers() {
    BaseFragment fragment = this.presenter.fragment;
    if (fragment != null && fragment.resumed) {
      FragmentStack.popTopFragment(fragment);
    }
  }
}
