package com.google.android.apps.gmm.mylocation.marker;

/**
 * Interface for showing and hiding overlays.
 */
public interface Showable {

  /**
   * Modify visibility state.
   */
  void setVisible(boolean visible);

  /**
   * Reset this object's state.
   */
  void reset();
}
