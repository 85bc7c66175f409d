/*
 * Turns a toolbar navigation click into a back-stack action on the activity, but only while the
 * fragment is resumed.
 */
package com.google.android.apps.gmm.indoor.hub.viewmodel;

import android.view.View;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;

/** Listens to back button click. */
final class BackClickListener implements View.OnClickListener {
  private final BaseFragment fragment;
  private final BaseFragmentActivity navigator;

  BackClickListener(BaseFragment fragment, BaseFragmentActivity navigator) {
    this.fragment = fragment;
    this.navigator = navigator;
  }

  @Override
  public final void onClick(View view) {
    // When fragment.resumed is false, the click does nothing.
    if (fragment.resumed) {
      navigator.onBackStackReady();
    }
  }
}
