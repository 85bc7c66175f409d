/*
 * Singleton check used by TutorialProgress's message info to accept or reject integer values.
 */
package com.google.android.apps.gmm.tutorial.proto;

import com.google.ag.bx;

final class TutorialStateVerifier implements bx {
  @Override
  public final boolean a(int number) {
      // Accepts a number only when forNumber maps it to something nonzero, so 0, 1 and 2 pass
      // while 3 and -1 fail.
      return TutorialStateEnums.forNumber(number) != 0;
  }

  public static final bx INSTANCE;
  static {
    INSTANCE = new TutorialStateVerifier();
  }

  /**
   * A private constructor keeps INSTANCE the only instance.
   */
  private TutorialStateVerifier() {}
}
