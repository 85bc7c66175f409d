/*
 * Builder for TabAttentionItem, started from its DEFAULT_INSTANCE; in this code it is created by
 * TabAttentionItem.a when i is 5.
 */
package com.google.android.apps.gmm.home.tabstrip.assist;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TabAttentionItemBuilder
    extends bl<TabAttentionItem, TabAttentionItemBuilder>
    implements dh {

  TabAttentionItemBuilder() {
    super(TabAttentionItem.DEFAULT_INSTANCE);
  }
}
