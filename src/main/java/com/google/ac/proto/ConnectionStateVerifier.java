/*
 * Accepts a number only when ConnectionState.forNumber gives nonzero, so 0..4 pass and 5 fails.
 */
package com.google.ac.proto;

import com.google.ag.bx;

final class ConnectionStateVerifier implements bx {
 private ConnectionStateVerifier() {}

 public static final bx INSTANCE = new ConnectionStateVerifier();

 @Override
 public final boolean a(int number) {
  return ConnectionState.forNumber(number) != 0;
 }
}
