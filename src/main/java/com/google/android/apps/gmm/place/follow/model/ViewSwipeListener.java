/*
 * Receives a swiped view with its toggle flag, position and a toggle listener.
 */
package com.google.android.apps.gmm.place.follow.model;

import android.view.View;

public interface ViewSwipeListener {
  void onViewSwiped(View view, boolean toggled, int position, ViewToggleListener viewToggleListener);
}
