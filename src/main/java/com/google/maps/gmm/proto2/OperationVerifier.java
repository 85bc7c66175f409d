/*
 * Accepts 0 through 3, the inputs OperationEnum.forNumber maps to a nonzero constant; Event passes
 * it in its table.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bx;

final class OperationVerifier implements bx {
  private OperationVerifier() {}

  public static final bx INSTANCE = new OperationVerifier();

  @Override
  public final boolean a(int number) {
    return OperationEnum.forNumber(number) != 0;
  }
}
