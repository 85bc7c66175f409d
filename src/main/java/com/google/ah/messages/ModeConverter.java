/*
 * Converts a boxed Integer to its SearchMode, falling back to SEARCH when forNumber finds no
 * match.
 */
package com.google.ah.messages;

import com.google.ag.cb;

final class ModeConverter implements cb {

  @Override // com.google.ag.cb
  public final Object a(Object obj) {
    SearchMode mode = SearchMode.forNumber(((Integer)obj).intValue());
    return mode == null ? SearchMode.SEARCH : mode;
  }
}
