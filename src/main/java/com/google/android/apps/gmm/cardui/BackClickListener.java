/*
 * Click handler that, only while the wrapped fragment is resumed, calls b(null, 1) on the host
 * activity's fragment stack manager; other clicks do nothing.
 */
package com.google.android.apps.gmm.cardui;

import android.view.View;

import com.google.android.apps.gmm.base.fragments.BaseFragment;

final class BackClickListener implements View.OnClickListener {
  private final PlaceCardFragment fragment;

  BackClickListener(PlaceCardFragment f) {
    fragment = f;
  }

  @Override
  public final void onClick(View v) {
    BaseFragment localFragment = fragment;
    if (localFragment.resumed)
      localFragment.activity.fragmentStack.fragmentManager.b(null, 1);
  }
}
