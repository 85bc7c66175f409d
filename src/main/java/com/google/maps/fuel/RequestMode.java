package com.google.maps.fuel;

import com.google.protobuf.Internal;

/**
 * Request mode constants, together with the number mapping used by RequestModeVerifier and,
 * through it, LocalPostsRequest's message info.
 */
public final class RequestMode {
  private static final int MODE_ONE = 0x1;
  private static final int MODE_TWO = 0x2;
  public static final int MODE_THREE = 0x3;
  private static final int modes[] = {
    MODE_ONE, MODE_TWO, MODE_THREE
  };

  public static Internal.EnumVerifier internalGetVerifier() {
    return RequestModeVerifier.INSTANCE;
  }

  /**
   * Maps 0, 1 and 2 to MODE_ONE, MODE_TWO and MODE_THREE, which is value plus one (1 gives 2).
   * Every other value gives 0, which marks it out of range.
   */
  public static int forNumber(int value) {
    switch (value) {
      case 0:
        return MODE_ONE;
      case 1:
        return MODE_TWO;
      case 2:
        return MODE_THREE;
      default:
        return 0;
    }
  }

}
