/*
 * Stateless singleton function that casts its input to Runnable and wraps it in a present
 * Optional. A null input throws NullPointerException instead of producing an absent Optional.
 */
package com.google.android.apps.gmm.directions.commute.hub.tasks;

import com.google.common.base.Optional;
import com.google.common.base.Function;

/** Wraps a non-null runnable in a present optional. */
final class OptionalRunnableFunction implements Function {
  public static final Function RUNNABLE_WRAPPER = new OptionalRunnableFunction();

  private OptionalRunnableFunction() {}

  @Override
  public final Object apply(Object input) {
    // An input that is not a Runnable fails here with ClassCastException.
    Runnable runnable = (Runnable) input;
    if (runnable == null) {
      throw new NullPointerException();
    }
    return Optional.of(runnable);
  }
}
