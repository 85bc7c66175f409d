/*
 * Accepts a number only when EventPriority.forNumber returns a nonzero value for it, through one
 * shared instance.
 */
package com.google.common.logging.directions;

final class CategoryZeroVerifier implements com.google.ag.bx {
  public static final com.google.ag.bx INSTANCE = new CategoryZeroVerifier();
  
  private CategoryZeroVerifier() {}
  
  @Override
  public final boolean a(int number) {
    return EventPriority.forNumber(number) != 0;
  }
}
