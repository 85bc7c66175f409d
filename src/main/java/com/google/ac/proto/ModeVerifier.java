/*
 * Passes only the numbers 0, 1 and 2, the ones Mode.forNumber maps to nonzero.
 */
package com.google.ac.proto;

import com.google.ag.bx;

final class ModeVerifier implements bx {
 private ModeVerifier() {}

 public static final bx INSTANCE = new ModeVerifier();

 @Override
 public final boolean a(int number) {
  return Mode.forNumber(number) != 0;
 }
}
