/*
 * Accepts a number exactly when RequestType.forNumber finds a constant for it: 0 through 3 pass,
 * while 4 or -1 fail.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class RequestTypeVerifier implements bx {
  private RequestTypeVerifier() {}
  
  @Override
  public final boolean a(int number) {
    return RequestType.forNumber(number) != 0;
  }
  public static final bx INSTANCE = new RequestTypeVerifier();
}
