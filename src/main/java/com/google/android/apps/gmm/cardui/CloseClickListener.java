/*
 * Navigation click handler that calls the fragment's closeHandler.close(), but only while the
 * fragment is resumed.
 */
package com.google.android.apps.gmm.cardui;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
  private final PlaceCardFragment fragment;

  CloseClickListener(PlaceCardFragment f) {
    fragment = f;
  }

  @Override
  public final void onClick(View v) {
    PlaceCardFragment localFragment = fragment;
    if (localFragment.resumed)
      localFragment.closeHandler.close();
  }
}
