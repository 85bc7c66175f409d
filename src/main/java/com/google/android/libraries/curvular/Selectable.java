package com.google.android.libraries.curvular;

/**
 * A state that can report whether it is enabled.
 *
 */
public interface Selectable {

  /**
   * Reports whether this state is currently enabled.
   */
  boolean isEnabled();
}
