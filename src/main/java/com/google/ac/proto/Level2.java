/*
 * Groups five level constants numbered 1 to 5. forNumber shifts inputs 0..4 up by one, for example
 * 3 gives LEVEL_ERROR (4), and returns 0 for anything else, which LevelVerifier treats as
 * rejection.
 */
package com.google.ac.proto;

import com.google.ag.bx;

public final class Level2  {
 private static final int LEVEL_DEBUG = 1;

 private static final int LEVEL_INFO = 2;

 private static final int LEVEL_WARN = 3;

 private static final int LEVEL_ERROR = 4;

 private static final int LEVEL_FATAL = 5;

 public static bx verifier() {
  return LevelVerifier.INSTANCE;
 }

 public static int forNumber(int value) {
  switch (value) {
   case 0: return LEVEL_DEBUG;
   case 1: return LEVEL_INFO;
   case 2: return LEVEL_WARN;
   case 3: return LEVEL_ERROR;
   case 4: return LEVEL_FATAL;
  }
  // Inputs such as 5 or -1 end here.
  return 0;
 }

 private static final int[] VALUES = { LEVEL_DEBUG, LEVEL_INFO, LEVEL_WARN, LEVEL_ERROR, LEVEL_FATAL, };
}
