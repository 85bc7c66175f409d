/*
 * Serves a fixed list of tab items that is handed in at construction and never changes afterwards.
 */
package com.google.android.apps.gmm.base.defaults;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ItemGroup;
import com.google.android.apps.gmm.base.cardmodel.TabItem;
import com.google.common.c.en;

import java.util.List;

/**
 * An {@link ItemGroup} which is bound directly to a fixed list of items.
 */
public final class FixedItemListProvider implements ItemGroup {

  private final en<TabItem> items;

  /**
   * The only constructor sets this to null, so getAction always returns null.
   */
  @f.a.a_2
  private final Ue3LoggingParams loggingParams;

  public FixedItemListProvider(en<TabItem> items) {
    this.items = items;
    this.loggingParams = null;
  }

  @Override
  @f.a.a_2
  public Ue3LoggingParams getAction() {
    return this.loggingParams;
  }

  @Override
  public List getItems() {
    // Returns the stored list object itself, as a raw List.
    return this.items;
  }
}
