/*
 * Declares a callback that takes no arguments and returns nothing.
 */
package com.google.android.libraries.curvular;

public interface Callback2 {
  void execute();
}
