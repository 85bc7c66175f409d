package com.google.android.apps.gmm.suggest.state;

/**
 * Makes the layout of one suggestion row; each call gives a new layout.
 */
public interface RowLayoutFactory {
  Object newLayout();
}
