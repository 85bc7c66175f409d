/*
 * Three region constants numbered 1 to 3. forNumber shifts 0..2 up by one, so 1 gives REGION_WEST
 * (2), and returns 0 for anything else.
 */
package com.google.ac.proto;

import com.google.ag.bx;

public final class Region  {
 private static final int REGION_EAST = 1;

 private static final int REGION_WEST = 2;

 private static final int REGION_CENTRAL = 3;

 public static bx verifier() {
  return RegionVerifier.INSTANCE;
 }

 public static int forNumber(int value) {
  switch (value) {
   case 0: return REGION_EAST;
   case 1: return REGION_WEST;
   case 2: return REGION_CENTRAL;
  }
  return 0;
 }

 private static final int[] VALUES = { REGION_EAST, REGION_WEST, REGION_CENTRAL, };
}
