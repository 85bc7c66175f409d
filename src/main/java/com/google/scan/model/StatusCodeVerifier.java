package com.google.scan.model;

import com.google.ag.bx;

final class StatusCodeVerifier implements bx {
  public static final bx INSTANCE = new StatusCodeVerifier();

  private StatusCodeVerifier() {}

  // Accepts only numbers that map to a known status value.
  @Override
  public final boolean a(int i) {
    return StatusCode.forNumber(i) != 0;
  }
}
