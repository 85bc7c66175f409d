/*
 * Package-private builder seeded with UrlLink.DEFAULT_INSTANCE through its superclass constructor.
 */
package com.google.maps.proto;

public final class UrlLinkBuilder extends com.google.ag.bl<UrlLink, UrlLinkBuilder> implements com.google.ag.dh {
    UrlLinkBuilder() {
        super(UrlLink.DEFAULT_INSTANCE);
    }
}
