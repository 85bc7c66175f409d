/*
 * Builder seeded with HeaderList.DEFAULT_INSTANCE, made by HeaderList when asked for request 5.
 */
package com.google.geo.search.result.proto;

public final class HeaderListBuilder extends com.google.ag.bl<HeaderList, HeaderListBuilder> implements com.google.ag.dh {
    HeaderListBuilder() {
        super(HeaderList.DEFAULT_INSTANCE);
    }
}
