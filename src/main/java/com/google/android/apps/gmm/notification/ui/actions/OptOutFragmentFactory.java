/*
 * Holds no state or methods, only an injectable no-argument constructor.
 */
package com.google.android.apps.gmm.notification.ui.actions;

public final class OptOutFragmentFactory {

  @f.b.a_2
  public OptOutFragmentFactory() {
  }
}
