package com.google.android.libraries.social.sendkit.ui;

/**
 * An interface to be implemented by clients of {@link FlingScrollHandler}.
 */
public interface ScrollTarget {

  int getScrollOffset();

  void setScrollOffset(int offset);

  int getMaxScrollOffset();

  void setMaxScrollOffset(int offset);

  boolean isScrollLocked();

  /**
   * Called for each down event the handler processes; onDragEnd follows up or cancel.
   */
  void onDragStart();

  void onDragEnd();
}
