package com.google.android.apps.gmm.personalplaces.planning.listeners;

import com.google.common.base.Function;

/**
 * A function that always returns the same value, whatever is passed in.
 */
final class ConstantFunction implements Function {
  private final String value;

  @Override
  public Object apply(Object input) {
    // The input is never read, so any argument, including null, gives the same value.
    return value;
  }

  /**
   * @param value the value to return for every input.
   */
  ConstantFunction(String value) {
    this.value = value;
  }
}
