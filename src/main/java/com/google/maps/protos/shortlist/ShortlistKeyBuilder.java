package com.google.maps.protos.shortlist;

/**
 * Builder for ShortlistKey, seeded from ShortlistKey's default instance.
 */
public final class ShortlistKeyBuilder extends com.google.ag.bl<ShortlistKey, ShortlistKeyBuilder> implements com.google.ag.dh {
    ShortlistKeyBuilder() {
        super(ShortlistKey.DEFAULT_INSTANCE);
    }
}
