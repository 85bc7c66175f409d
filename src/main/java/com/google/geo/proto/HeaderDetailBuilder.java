/*
 * Builder for HeaderDetail, seeded with HeaderDetail.DEFAULT_INSTANCE through its superclass
 * constructor.
 */
package com.google.geo.proto;

public final class HeaderDetailBuilder extends com.google.ag.bl<HeaderDetail, HeaderDetailBuilder> implements com.google.ag.dh {
    HeaderDetailBuilder() {
        super(HeaderDetail.DEFAULT_INSTANCE);
    }
}
