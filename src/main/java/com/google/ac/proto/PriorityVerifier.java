/*
 * True only for 0..2, the inputs Priority.forNumber maps to a nonzero constant.
 */
package com.google.ac.proto;

import com.google.ag.bx;

final class PriorityVerifier implements bx {
 private PriorityVerifier() {}

 public static final bx INSTANCE = new PriorityVerifier();

 @Override
 public final boolean a(int number) {
  return Priority.forNumber(number) != 0;
 }
}
