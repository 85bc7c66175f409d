/*
 * Singleton Guava function that maps true to SignInState.ENABLED and false to DISABLED;
 * SignedInStateCallback applies it only to a present Optional.
 */
package com.google.android.apps.gmm.transit;

import com.google.android.apps.gmm.util.metrics.SignInState;
import com.google.common.base.Function;

final class EnabledStateFunction implements Function {
  public static final Function instance = new EnabledStateFunction();

  @Override
  public final Object apply(Object obj) {
    return ((Boolean) obj).booleanValue() ? SignInState.ENABLED : SignInState.DISABLED;
  }

  private EnabledStateFunction() {
  }
}
