/*
 * Accepts only 0, 1 and 2, the inputs that Region.forNumber maps to nonzero.
 */
package com.google.ac.proto;

import com.google.ag.bx;

final class RegionVerifier implements bx {
 private RegionVerifier() {}

 public static final bx INSTANCE = new RegionVerifier();

 @Override
 public final boolean a(int number) {
  return Region.forNumber(number) != 0;
 }
}
