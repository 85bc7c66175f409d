package com.google.android.apps.gmm.base.components.gmmrecyclerview;

/** One scroll of a view by the given amounts, run after the nested scrolling parent took its part. */
interface ScrollOperation {
  void scroll(int dx, int dy);
}
