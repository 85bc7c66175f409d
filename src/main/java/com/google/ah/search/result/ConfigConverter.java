/*
 * Maps an Integer through Semantic.forNumber and returns Semantic.SEMANTIC_UNKNOWN when no
 * constant matches.
 */
package com.google.ah.search.result;

import com.google.ag.cb;

final class ConfigConverter implements cb {
  @Override
  public final Object a(Object arg) {
    Semantic result = Semantic.forNumber(((Integer)arg).intValue());
    return result != null ? result :  Semantic.SEMANTIC_UNKNOWN;
  }
}
