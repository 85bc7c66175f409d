package com.google.android.apps.gmm.search.traversal;

/** Traversal callback interface. */
public interface TraversalCallback {
  /** Indicates that the slider is near the end of the list. */
  void onNearEnd();
}
