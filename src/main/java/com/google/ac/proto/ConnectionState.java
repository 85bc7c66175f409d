/*
 * Groups five connection-state constants numbered 1 to 5. forNumber shifts inputs 0..4 up by one,
 * so 1 gives STATE_ACTIVE (2), and it returns 0 for any other input, which ConnectionStateVerifier
 * reads as rejection.
 */
package com.google.ac.proto;

import com.google.ag.bx;

public final class ConnectionState  {
 private static final int STATE_IDLE = 1;

 private static final int STATE_ACTIVE = 2;

 @Deprecated
 private static final int STATE_PAUSED = 3;

 @Deprecated
 private static final int STATE_DONE = 4;

 private static final int STATE_FAILED = 5;

 public static bx verifier() {
  return ConnectionStateVerifier.INSTANCE;
 }

 public static int forNumber(int value) {
  switch (value) {
   case 0: return STATE_IDLE;
   case 1: return STATE_ACTIVE;
   case 2: return STATE_PAUSED;
   case 3: return STATE_DONE;
   case 4: return STATE_FAILED;
  }
  // 0 is never one of the constants, so callers can use it to mean no match.
  return 0;
 }

 private static final int[] VALUES = { STATE_IDLE, STATE_ACTIVE, STATE_PAUSED, STATE_DONE, STATE_FAILED, };
}
