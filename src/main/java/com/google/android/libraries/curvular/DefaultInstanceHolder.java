package com.google.android.libraries.curvular;

/**
 * Holds a shared default instance.
 *
 */
public class DefaultInstanceHolder extends dk {
  /**
   * Created when the class loads; the class holds no state.
   */
  public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();
}
