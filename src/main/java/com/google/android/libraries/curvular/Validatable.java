package com.google.android.libraries.curvular;

/**
 * A state that can report whether it is valid.
 */
public interface Validatable {

  /**
   * Reports whether this state is currently valid.
   */
  boolean isValid();
}
