/*
 * Its package-private constructor hands AttributionLink.DEFAULT_INSTANCE to com.google.ag.bl,
 * which initializes AttributionLink first if needed.
 */
package com.google.au.proto.place;

public final class AttributionLinkBuilder extends com.google.ag.bl<AttributionLink, AttributionLinkBuilder> implements com.google.ag.dh {
    AttributionLinkBuilder() {
        super(AttributionLink.DEFAULT_INSTANCE);
    }
}
