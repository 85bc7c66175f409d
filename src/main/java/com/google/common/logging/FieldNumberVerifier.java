/*
 * Accepts the numbers 1 through 23 by calling FieldNumbers.getFieldNumber and rejecting its 0
 * result.
 */
package com.google.common.logging;

final class FieldNumberVerifier implements
    com.google.ag.bx {
  @Override
  public final boolean a(
      int number) {
    return FieldNumbers.getFieldNumber(number) != 0;
  }
  /**
   * A single shared instance; the private constructor blocks any others.
   */
  public static final com.google.ag.bx INSTANCE =
      new FieldNumberVerifier();
  private FieldNumberVerifier() {}
}
