/*
 * Builder for ItemList, not ItemList2; its constructor passes ItemList.DEFAULT_INSTANCE to the
 * superclass.
 */
package com.google.geo.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ContentTypeBuilder extends bl<ItemList, ContentTypeBuilder> implements dh {
    ContentTypeBuilder() {
        super(ItemList.DEFAULT_INSTANCE);
    }
}
