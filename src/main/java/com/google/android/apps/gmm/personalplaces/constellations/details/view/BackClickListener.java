package com.google.android.apps.gmm.personalplaces.constellations.details.view;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;

/**
 * Used when tapping the back arrow in the toolbar. Forwards the tap to the hosting
 * {@link BaseFragmentActivity}.
 */
final class BackClickListener implements View.OnClickListener {
  private final Fragment fragment;

  BackClickListener(Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    // Only act once the fragment has at least reached the STARTED state.
    if (fragment.mState >= 4) {
      FragmentActivity activity = fragment.getActivity();
      // A detached fragment returns null here, and instanceof is false for null, so the tap is
      // ignored.
      if (activity instanceof BaseFragmentActivity) {
        ((BaseFragmentActivity) activity).onBackStackReady();
      }
    }
  }
}
