/*
 * Three priority constants numbered 1 to 3. forNumber shifts 0..2 up by one, so 0 gives
 * PRIORITY_LOW (1), and returns 0 for any other input.
 */
package com.google.ac.proto;

import com.google.ag.bx;

public final class Priority  {
 private static final int PRIORITY_LOW = 1;

 private static final int PRIORITY_MEDIUM = 2;

 private static final int PRIORITY_HIGH = 3;

 public static bx verifier() {
  return PriorityVerifier.INSTANCE;
 }

 public static int forNumber(int value) {
  switch (value) {
   case 0: return PRIORITY_LOW;
   case 1: return PRIORITY_MEDIUM;
   case 2: return PRIORITY_HIGH;
  }
  return 0;
 }

 private static final int[] VALUES = { PRIORITY_LOW, PRIORITY_MEDIUM, PRIORITY_HIGH, };
}
