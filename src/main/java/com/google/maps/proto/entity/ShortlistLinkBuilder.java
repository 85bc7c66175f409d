/*
 * Package-private builder for ShortlistLink, seeded with ShortlistLink.DEFAULT_INSTANCE and made
 * by request 5.
 */
package com.google.maps.proto.entity;

public final class ShortlistLinkBuilder extends com.google.ag.bl<ShortlistLink, ShortlistLinkBuilder> implements com.google.ag.dh {
    ShortlistLinkBuilder() {
        super(ShortlistLink.DEFAULT_INSTANCE);
    }
}
