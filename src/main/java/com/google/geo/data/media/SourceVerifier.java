package com.google.geo.data.media;

import com.google.ag.bx;

final class SourceVerifier implements bx {
  public static final bx INSTANCE = new SourceVerifier();

  private SourceVerifier() { }


  /**
   * Checks whether the given number maps to a Source constant.
   */
  @Override
  public final boolean a(int number) {
    return Source.forNumber(number) != null;
  }
}
