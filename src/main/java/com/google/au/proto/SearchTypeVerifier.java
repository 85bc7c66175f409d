/*
 * Accepts an int only when SearchType.forNumber finds a constant for it.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class SearchTypeVerifier implements bx {
  public static final bx INSTANCE = new SearchTypeVerifier();

  private SearchTypeVerifier() {
  }

  @Override
  public final boolean a(int number) {
    // Example: 1 gives LOCAL_GUIDE_LOCATION and passes; 2 gives null and fails.
    return SearchType.forNumber(number) != null;
  }
}
