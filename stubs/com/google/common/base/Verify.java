// Stand-in for Guava's com.google.common.base.Verify (the maker's utility library, full name).
package com.google.common.base;

public final class Verify {
  private Verify() {}

  public static <T> T verifyNotNull(T reference) {
    if (reference == null) {
      throw new VerifyException("expected a non-null reference");
    }
    return reference;
  }
}
