package com.google.android.apps.gmm.ugc.offerings.data;

import com.google.ag.bx;

/**
 * What the offering details page shows. A message stores a type one below its constant, so a
 * stored 0 is UNSPECIFIED.
 */
public final class DetailsType {
  public static final int UNSPECIFIED = 1;
  public static final int EDIT = 2;
  public static final int THANKS = 3;

  private DetailsType() {}

  /** Maps a stored value to its constant, or 0 when the value is unknown. */
  public static int forNumber(int storedValue) {
    switch (storedValue) {
      case 0:
        return UNSPECIFIED;
      case 1:
        return EDIT;
      case 2:
        return THANKS;
      default:
        return 0;
    }
  }

  public static bx getVerifier() {
    return Verifier.INSTANCE;
  }

  private static final class Verifier implements bx {
    static final bx INSTANCE = new Verifier();

    @Override
    public final boolean a(int storedValue) {
      return forNumber(storedValue) != 0;
    }
  }
}
