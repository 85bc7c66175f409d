package com.google.util.outcome;

/**
 * A {@link Resolver} that returns a fixed {@link Result}.
 */
final class ValueResult implements Resolver {
  private final Result value;

  ValueResult(Result value) {
    this.value = value;
  }

  @Override public final Result resolve() {
    return value;
  }
}
