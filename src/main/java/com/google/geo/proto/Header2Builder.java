/*
 * Builder for Header2, seeded with Header2.DEFAULT_INSTANCE via its superclass.
 */
package com.google.geo.proto;

public final class Header2Builder extends com.google.ag.bl<Header2, Header2Builder> implements com.google.ag.dh {
    Header2Builder() {
        super(Header2.DEFAULT_INSTANCE);
    }
}
