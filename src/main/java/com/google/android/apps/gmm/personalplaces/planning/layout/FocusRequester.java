package com.google.android.apps.gmm.personalplaces.planning.layout;

import android.view.View;

import com.google.android.libraries.curvular.ViewVisibilityListener;

/** Listener that requests focus for the view it is applied to. */
final class FocusRequester implements ViewVisibilityListener {

  @Override
  public final void onViewChanged(View view, boolean becomingVisible) {
    // Focus is requested on every call, whether the view is becoming visible or not.
    view.requestFocus();
  }
}
