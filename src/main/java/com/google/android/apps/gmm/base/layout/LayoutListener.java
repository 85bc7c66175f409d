package com.google.android.apps.gmm.base.layout;

/** Listener for layout changes of a {@link LayoutCard}. */
public interface LayoutListener {
  /** Called when the layout changed. */
  public void onLayoutChanged();
}
