/*
 * Made in ItemRef's dispatch method; its package-private constructor passes
 * ItemRef.DEFAULT_INSTANCE to bl.
 */
package com.google.w.results;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ItemRefBuilder extends bl<ItemRef, ItemRefBuilder> implements dh {
    ItemRefBuilder() {
        super(ItemRef.DEFAULT_INSTANCE);
    }
}
