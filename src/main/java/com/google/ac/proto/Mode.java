/*
 * Three mode constants numbered 1 to 3. forNumber shifts 0..2 up by one, so 2 gives MODE_APPEND
 * (3), and returns 0 otherwise.
 */
package com.google.ac.proto;

import com.google.ag.bx;

public final class Mode  {
 private static final int MODE_READ = 1;

 private static final int MODE_WRITE = 2;

 private static final int MODE_APPEND = 3;

 public static bx verifier() {
  return ModeVerifier.INSTANCE;
 }

 public static int forNumber(int value) {
  switch (value) {
   case 0: return MODE_READ;
   case 1: return MODE_WRITE;
   case 2: return MODE_APPEND;
  }
  return 0;
 }

 private static final int[] VALUES = { MODE_READ, MODE_WRITE, MODE_APPEND, };
}
