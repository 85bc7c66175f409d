/*
 * Kind constants 1 to 3 with a lookup and the verifier that AddressEntry places in its field
 * description.
 */
package com.google.maps.proto;

public final class CorpusKind {
  public static final int CONTACTS = 1; public static final int ADDRESSES = 2; public static final int PLACES = 3;
  public static com.google.ag.bx getVerifier() {
    return CorpusKindVerifier.INSTANCE;
  } private static final int[] VALUES = {
    CONTACTS,
    ADDRESSES,
    PLACES
  };
  /**
   * Shifts up by one: 0 gives CONTACTS (1), 2 gives PLACES (3); any other input gives 0.
   */
  public static int forNumber(int value) {
    switch (value) {
      case 0: return CONTACTS;
      case 1: return ADDRESSES;
      case 2: return PLACES;
    }
    return 0;
  }
}
