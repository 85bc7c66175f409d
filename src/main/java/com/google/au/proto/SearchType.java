/*
 * Two constants carry the numbers 0 and 1; forNumber maps a number back to its constant, and
 * SearchTypeVerifier checks numbers through forNumber.
 */
package com.google.au.proto;

import com.google.ag.bv;
import com.google.ag.bx;

public enum SearchType implements bv {
  DEFAULT_SEARCH(0),
  LOCAL_GUIDE_LOCATION(1);

  public final int value;

  @Override
  public final int a() {
    return this.value;
  }

  public static SearchType forNumber(int number) {
    SearchType result;
    switch(number) {
      case 0:
        result = DEFAULT_SEARCH;
        break;
      case 1:
        result = LOCAL_GUIDE_LOCATION;
        break;
      default:
        // Any number other than 0 or 1 yields null, and the verifier relies on that.
        result = null;
    }

    return result;
  }

  public static bx internalGetVerifier() {
    return SearchTypeVerifier.INSTANCE;
  }

  private SearchType(int value) {
    this.value = value;
  }
}
