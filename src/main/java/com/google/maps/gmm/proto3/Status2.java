/*
 * Status2 maps numbers 0 to 4 onto constants 1 to 5 and anything else onto 0, so forNumber(4)
 * returns STATUS_FIVE and forNumber(5) returns 0. getVerifier hands out one StatusVerifier
 * instance, and Size and Step2 both pass that same object in their du params.
 */
package com.google.maps.gmm.proto3;

import com.google.ag.bx;

public final class Status2 {
  public static final int STATUS_ONE = 1;
  private static final int STATUS_TWO = 2;
  private static final int STATUS_THREE = 3;
  private static final int STATUS_FOUR = 4;
  private static final int STATUS_FIVE = 5;
  private static final int[] VALUES =
    {STATUS_ONE, STATUS_TWO, STATUS_THREE, STATUS_FOUR, STATUS_FIVE};

  public static bx getVerifier() {
    return StatusVerifier.INSTANCE;
  }

  public static int forNumber(int number) {
    int status = 0;

    switch (number) {
      case 0:
        status = STATUS_ONE;
        break;
      case 1:
        status = STATUS_TWO;
        break;
      case 2:
        status = STATUS_THREE;
        break;
      case 3:
        status = STATUS_FOUR;
        break;
      case 4:
        status = STATUS_FIVE;
        break;
      default:
        break;
    }

    return status;
  }
}
