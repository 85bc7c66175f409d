/*
 * Returns true only for 0 and 1, the numbers SearchMode.forNumber maps to nonzero; 2 or -1 fail.
 */
package com.google.au.a.a.messages;

final class SearchModeVerifier implements com.google.ag.bx {
  public static final com.google.ag.bx INSTANCE = new SearchModeVerifier();

  private SearchModeVerifier() {
  }

  @java.lang.Override
  public final boolean a(int number) {
    return (SearchMode.forNumber(number) != 0);
  }
}
