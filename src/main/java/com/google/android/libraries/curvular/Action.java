package com.google.android.libraries.curvular;

/**
 * An action suitable for running potential side effects, which may have no effect.
 */
public interface Action<T extends ViewModel> {

  /**
   * run takes no arguments; the type parameter never reaches it.
   */
  void run();
}
