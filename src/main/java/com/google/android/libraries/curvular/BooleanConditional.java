package com.google.android.libraries.curvular;

import com.google.android.libraries.curvular.node.Property2;

/**
 * Transformation that combines its input with {@code filter}, selected by {@code flag}, through
 * {@link Evaluators#selectExpression}.
 */
public final class BooleanConditional extends Transformation2 {
  private final Boolean flag;
  private final Property2 filter;

  public BooleanConditional(Transformation2 parent, Boolean flag, Property2 iterator) {
    super(parent);
    this.flag = flag;
    // The iterator argument is kept as filter and passed to selectExpression on every call.
    this.filter = iterator;
  }

  @Override
  public final Property2<?> apply(Property2<?> value) {
    return Evaluators.selectExpression(flag, filter, value);
  }
}
