/*
 * Builder for Details, started from Details.DEFAULT_INSTANCE through the bl constructor.
 */
package com.google.maps.proto;

public final class DetailsBuilder extends com.google.ag.bl<Details, DetailsBuilder> implements com.google.ag.dh {
    DetailsBuilder() {
        super(Details.DEFAULT_INSTANCE);
    }
}
