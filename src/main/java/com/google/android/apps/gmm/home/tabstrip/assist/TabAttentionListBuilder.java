/*
 * Builder for TabAttentionList whose addTabs appends one non-null item to the tabs of the instance
 * held in b_3.
 */
package com.google.android.apps.gmm.home.tabstrip.assist;

import com.google.ag.bl;
import com.google.ag.ce;
import com.google.ag.dh;

public final class TabAttentionListBuilder extends bl<TabAttentionList, TabAttentionListBuilder> implements dh {

  TabAttentionListBuilder() {
    super(TabAttentionList.DEFAULT_INSTANCE);
  }

  public final TabAttentionListBuilder addTabs(TabAttentionItem tabAttentionItem) {
    // Runs before the null check, so a null item still reaches G() before the NullPointerException
    // is thrown.
    G();
    TabAttentionList list2 = (TabAttentionList) this.b_3;
    if (tabAttentionItem != null) {
      if (!list2.tabs.a()) {
        // The list is immutable; replace it with a mutable copy of double the size.
        ce<TabAttentionItem> tabs = list2.tabs;
        int count = tabs.size();
        // For example, an empty list gets capacity 10 and a list of 4 gets 8.
        list2.tabs = tabs.a(count != 0 ? count + count : 10);
      }
      list2.tabs.add(tabAttentionItem);
      return this;
    } else {
      throw new NullPointerException();
    }
  }
}
