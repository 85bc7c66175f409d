package com.google.android.apps.gmm.ugc.hashtags.suggestions;

import com.google.common.base.Function;
import com.google.maps.fuel.IndexedValue;

/**
 * Function that returns the text of a suggested hashtag entry.
 */
final class HashtagNameFunction implements Function<IndexedValue, String> {

  /**
   * Stateless, so one shared instance serves all callers.
   */
  public static final Function<IndexedValue, String> INSTANCE = new HashtagNameFunction();

  @Override
  public String apply(IndexedValue item) {

    // Returned as is, with no trimming or null check.
    String value = item.value;

    return value;
  }

  private HashtagNameFunction() {
  }
}
