/*
 * Reports whether EnumDescriptorHolder.forNumber gives a non-null result for the given int.
 */
package com.google.maps.entity;

import com.google.ag.bx;

final class PriorityVerifier implements bx {
  public static final bx VERIFIER = new PriorityVerifier();

  private PriorityVerifier() {}

  @Override
  public final boolean a(int number) {
    return  EnumDescriptorHolder.forNumber(number) != null;
  }
}
