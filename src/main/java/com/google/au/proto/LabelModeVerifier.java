package com.google.au.proto;

import com.google.ag.bx;

/**
 * Logic to check if an enum value is listed.
 */
final class LabelModeVerifier implements bx {

  public static final bx INSTANCE =
      new LabelModeVerifier();

  private LabelModeVerifier() {
  }

  @Override
  public final boolean a(int protoValue) {
    return (LabelMode.forNumber(protoValue)) != 0;
  }

}
