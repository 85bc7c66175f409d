/*
 * Accepts only 0 and 1, the inputs ListStatus.toStatus maps to a nonzero constant.
 */
package com.google.maps.gmm.proto2;

final class ListStatusVerifier implements com.google.ag.bx {
  public static final com.google.ag.bx INSTANCE = new ListStatusVerifier();

  private ListStatusVerifier() {}

  @Override
  public final boolean a(int number) {
    return ListStatus.toStatus(number) != 0;
  }
}
