/*
 * Seeds its bl base with Item.defaultInstance; Item.a returns one for request 5.
 */
package com.google.android.apps.data.proto;

import com.google.ag.dh;

public final class ItemBuilder
        extends com.google.ag.bl<Item, ItemBuilder>
        implements dh {

    ItemBuilder() {
        super(Item.defaultInstance);
    }
}
