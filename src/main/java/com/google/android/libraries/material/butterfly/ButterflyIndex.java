/*
 * Builds two lookup maps over a fixed list of items, one by key and one by group. Both are filled
 * once in the constructor, and each group set is then made read-only.
 */
package com.google.android.libraries.material.butterfly;

import com.google.android.libraries.material.butterfly.model.ButterflyConfig;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Provides {@link ButterflyItem}s indexed by key and by group.
 *
 **/
public final class ButterflyIndex {
  public final ButterflyConfig config;
  // All the ButterflyItems defined in this model.
  public final List<ButterflyItem> items;

  private final HashMap<String, ButterflyItem> itemsByKey;
  private final HashMap<String, Set<ButterflyItem>> itemsByGroup;

  /**
   * Creates a new ButterflyIndex.
   *
   */
  public ButterflyIndex(
      ButterflyConfig config,
      List<ButterflyItem> items) {
    this.itemsByKey = new HashMap<>();
    this.itemsByGroup = new HashMap<>();
    this.config = config;
    this.items = Collections.unmodifiableList(items);

    for (ButterflyItem item : this.items) {
      // A repeated key keeps only the last item in this map, while items keeps both.
      itemsByKey.put(item.key, item);
      // Items with a null group can be found by key only.
      if (item.group != null) {
        if (!itemsByGroup.containsKey(item.group)) {
          itemsByGroup.put(item.group, new HashSet<ButterflyItem>());
        }
        itemsByGroup.get(item.group).add(item);
      }
    }

    for (String group : itemsByGroup.keySet()) {
      // Replacing the value of an existing key while iterating keySet is not a structural change,
      // so no ConcurrentModificationException arises.
      itemsByGroup.put(group, Collections.unmodifiableSet(itemsByGroup.get(group)));
    }
  }
}
