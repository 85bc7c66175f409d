/*
 * Builder bound to ResultEntry's default instance, created by case 4 of ResultEntry.a.
 */
package com.google.ah.query.result;

import com.google.ag.bn;
import com.google.ag.dh;

public final class ResultEntryBuilder extends bn<ResultEntry, ResultEntryBuilder> implements dh {
  ResultEntryBuilder() {
    super(ResultEntry.DEFAULT_INSTANCE);
  }
}
