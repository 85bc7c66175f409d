package com.google.android.apps.gmm.car.alphajump;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.eo;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Sorts each group of alphajump entries and hands the combined list to the controller's listener.
 */
final class AlphaJumpSortCallback implements ResultCallback<Integer> {

  private final AlphaJumpController owner;
  private final Map groupsByKey;

  @Override
  public void onResult(Integer totalNumber) {
    SortKeyComparator comparator = new SortKeyComparator<>(owner.sortKeyFunction);
    eh builder = new eo<>();
    // Groups are sorted in place, so the lists in groupsByKey stay sorted; group order follows the
    // map's iteration order.
    for (List group : (Collection<List>) groupsByKey.values()) {
      Collections.sort(group, comparator);
      builder.a(group);
    }
    owner.listener.onItemsLoaded(totalNumber, (en) builder.a());
  }

  /**
   * Constructs a new sorting callback for the given set of groups.
   */
  AlphaJumpSortCallback(AlphaJumpController owner, Map groupsByKey) {
    this.owner = owner;
    this.groupsByKey = groupsByKey;
  }
}
