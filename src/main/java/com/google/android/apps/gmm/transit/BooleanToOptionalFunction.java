/*
 * Stateless Guava function, shared through the singleton instance, that wraps a non-null Boolean
 * in Optional.of; AccountCheckFunction uses it to turn the checker's result into a present
 * Optional.
 */
package com.google.android.apps.gmm.transit;

import com.google.common.base.Function;
import com.google.common.base.Optional;

final class BooleanToOptionalFunction implements Function {
  public static final Function instance = new BooleanToOptionalFunction();

  @Override
  public final Object apply(Object obj) {
    Boolean bool = (Boolean) obj;
    if (bool == null) {
      throw new NullPointerException();
    }
    return Optional.of(bool);
  }

  private BooleanToOptionalFunction() {
  }
}
