/*
 * Item2 builder whose constructor passes Item2.DEFAULT_INSTANCE to the bl superclass.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ItemBuilder2 extends bl<Item2, ItemBuilder2> implements dh {
    ItemBuilder2() {
        super(Item2.DEFAULT_INSTANCE);
    }
}
