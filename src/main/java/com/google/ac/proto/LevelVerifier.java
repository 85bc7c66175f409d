/*
 * Accepts a number exactly when Level2.forNumber maps it to nonzero, which holds only for 0..4.
 */
package com.google.ac.proto;

import com.google.ag.bx;

final class LevelVerifier implements bx {
 private LevelVerifier() {}

 public static final bx INSTANCE = new LevelVerifier();

 @Override
 public final boolean a(int number) {
  return Level2.forNumber(number) != 0;
 }
}
