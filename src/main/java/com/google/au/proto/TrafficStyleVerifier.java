package com.google.au.proto;

import com.google.ag.bx;

/**
 * Logic to check if an enum value is listed.
 */
final class TrafficStyleVerifier implements bx {

  public static final bx INSTANCE =
      new TrafficStyleVerifier();

  private TrafficStyleVerifier() {
  }

  @Override
  public final boolean a(int protoValue) {
    return (TrafficStyle.forNumber(protoValue)) != 0;
  }

}
