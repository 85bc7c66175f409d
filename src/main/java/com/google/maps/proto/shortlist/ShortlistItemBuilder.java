package com.google.maps.proto.shortlist;

/**
 * Builder for ShortlistItem, starting from ShortlistItem.DEFAULT_INSTANCE; ShortlistItem's request
 * 5 creates it.
 */
public final class ShortlistItemBuilder extends com.google.ag.bl<ShortlistItem, ShortlistItemBuilder> implements com.google.ag.dh {
    ShortlistItemBuilder() {
        super(ShortlistItem.DEFAULT_INSTANCE);
    }
}
