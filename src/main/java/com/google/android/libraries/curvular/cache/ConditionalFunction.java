/*
 * Puts a predicate in front of a delegate function, so the delegate runs only for inputs the
 * predicate accepts and its return value is never passed on.
 */
package com.google.android.libraries.curvular.cache;

import com.google.common.base.Function;
import com.google.common.base.Predicate;

import javax.annotation.Nullable;

public final class ConditionalFunction implements com.google.common.a.ao {
  private final Predicate predicate;
  private final Function delegate;

  public ConditionalFunction(Predicate predicate, Function delegate)
  {
    this.predicate = predicate;
    this.delegate = delegate;
  }

  // Runs the delegate only for accepted inputs; the result is always null.
  @Override
  @Nullable
  public final Object a(Object arg)
  {
    // The predicate is called exactly once per input, and exceptions from it or from the delegate
    // reach the caller.
    if (this.predicate.apply(arg)) {
      this.delegate.apply(arg);
    }
    return null;
  }
}
