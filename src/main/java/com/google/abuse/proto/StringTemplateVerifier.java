/*
 * Accepts a number exactly when StringTemplate.forNumber knows it, so a(25) is true and a(26) is
 * false.
 */
package com.google.abuse.proto;

import com.google.ag.bx;

final class StringTemplateVerifier implements bx {
  public static final bx INSTANCE = new StringTemplateVerifier();

  private StringTemplateVerifier() {
  }

  @java.lang.Override
  public boolean a(int number) {
    return StringTemplate.forNumber(number) != null;
  }
}
