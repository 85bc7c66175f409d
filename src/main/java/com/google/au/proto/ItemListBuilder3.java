/*
 * Builder for ItemList3, created by ItemList3's code 5 and started from
 * ItemList3.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ItemListBuilder3 extends bl<ItemList3, ItemListBuilder3> implements dh {
  ItemListBuilder3() {
    super(ItemList3.DEFAULT_INSTANCE);
  }
}
