/*
 * Accepts a number only when CorpusKind.forNumber gives nonzero, so 0, 1 and 2 pass and 3 fails.
 */
package com.google.maps.proto;

final class CorpusKindVerifier implements com.google.ag.bx {
  private CorpusKindVerifier() {}

  @Override
  public final boolean a(int number) {
    return CorpusKind.forNumber(number) != 0;
  }

  public static final com.google.ag.bx INSTANCE = new CorpusKindVerifier();
}
