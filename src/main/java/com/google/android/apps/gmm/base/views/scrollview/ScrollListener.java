package com.google.android.apps.gmm.base.views.scrollview;

/** Told by a {@link GmmScrollView} each time its scroll position changes. */
public interface ScrollListener {
  void onScroll();
}
