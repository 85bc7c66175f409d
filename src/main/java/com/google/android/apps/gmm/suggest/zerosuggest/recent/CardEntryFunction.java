/*
 * Turns each Entry into a ZeroSuggestCard numbered from a shared AtomicInteger, taking every other
 * card argument from the RecentSuggestionsBuilder's public fields; buildCards uses it when no
 * entry fell into a recency bucket.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.recent;

import com.google.common.a.ao;
import com.google.maps.entity.Entry;

import java.util.concurrent.atomic.AtomicInteger;

final class CardEntryFunction implements ao<Entry, ZeroSuggestCard> {
  private final RecentSuggestionsBuilder parent;
  private final AtomicInteger idx;

  CardEntryFunction(RecentSuggestionsBuilder parent, AtomicInteger idx) {
    this.parent = parent;
    this.idx = idx;
  }

  @Override
  public final ZeroSuggestCard a(Entry entry) {
    // getAndIncrement hands out 0, 1, 2 in call order, so card ids follow the order entries are
    // converted.
    return new ZeroSuggestCard(
        idx.getAndIncrement(),
        entry,
        parent.cardFactory,
        parent.suggestProvider,
        parent.experiencesProvider,
        parent.activity,
        parent.clock,
        parent.suggestConfig,
        parent.useSuggestLayout);
  }
}
