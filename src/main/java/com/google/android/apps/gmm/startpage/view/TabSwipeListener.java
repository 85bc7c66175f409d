/*
 * Receives signed swipe progress and edge-tab arrivals, with forward meaning GO_NEXT.
 */
package com.google.android.apps.gmm.startpage.view;

public interface TabSwipeListener {
  void onSwipeProgress(float progress);

  void onEdgeNavigate(boolean forward);
}
