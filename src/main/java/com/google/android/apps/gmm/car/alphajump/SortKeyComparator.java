package com.google.android.apps.gmm.car.alphajump;

import com.google.android.apps.auto.sdk.bk;
import com.google.common.base.Function;

import java.util.Comparator;

/**
 * Specialization of comparator which uses the sort key as the sort criterion.
 *
 * @param <T> The type of element being sorted.
 */
final class SortKeyComparator<T> implements Comparator<T> {

  /**
   * Extracts keys to be normalized from specified objects.
   */
  private final Function<T, String> keyExtractor;

  /**
   * Constructs a new comparator for the given key extractor.
   */
  public SortKeyComparator(Function<T, String> keyExtractor) {
    if (keyExtractor == null) {
      throw new NullPointerException();
    }
    this.keyExtractor = keyExtractor;
  }

  @Override
  public int compare(T left, T right) {
    // Keys are re-extracted and passed through bk.a on every comparison; nothing is cached.
    String leftSortKey = bk.a(keyExtractor.apply(left));
    String rightSortKey = bk.a(keyExtractor.apply(right));
    // String.compareTo orders by UTF-16 code unit, so the result is case-sensitive on the bk.a
    // output.
    int comparison = leftSortKey.compareTo(rightSortKey);
    return comparison;
  }
}
