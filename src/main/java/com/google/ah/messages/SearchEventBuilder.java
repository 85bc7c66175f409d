/*
 * Builder for SearchEvent, extending bn and seeded with SearchEvent.DEFAULT_INSTANCE.
 */
package com.google.ah.messages;

import com.google.ag.bn;
import com.google.ag.dh;

public final class SearchEventBuilder extends bn<SearchEvent, SearchEventBuilder> implements dh {
  SearchEventBuilder() {
    super(SearchEvent.DEFAULT_INSTANCE);
  }
}
