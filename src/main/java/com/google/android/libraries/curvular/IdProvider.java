package com.google.android.libraries.curvular;

/**
 * Holds an id returned by the {@link #getId()} method.
 *
 */
public interface IdProvider {

  /**
   * Returns the id.
   */
  String getId();
}
