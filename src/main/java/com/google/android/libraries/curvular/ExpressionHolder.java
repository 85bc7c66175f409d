package com.google.android.libraries.curvular;

import javax.annotation.Nullable;

/** Mutable holder for a {@link Transformation2}. */
public final class ExpressionHolder {
  /**
   * The expression is null until a caller assigns it, and it can be reassigned at any time.
   */
  @Nullable
  public Transformation2 expression;
}
