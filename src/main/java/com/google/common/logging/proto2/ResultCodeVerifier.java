/*
 * Accepts an int exactly when ResultCodes.mapValue maps it to a nonzero code, so inputs 0 through
 * 4 pass and all others fail.
 */
package com.google.common.logging.proto2;

import com.google.ag.bx;

 final class ResultCodeVerifier
   implements bx
 {
   public static final bx INSTANCE = new ResultCodeVerifier();

  private ResultCodeVerifier()
  {
  }
 
  @Override
  public final boolean a(int paramInt)
  {
    return ResultCodes.mapValue(paramInt) != 0;
  }
}
