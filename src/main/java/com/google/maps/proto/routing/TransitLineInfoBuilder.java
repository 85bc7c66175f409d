/*
 * Only code in this package can construct one; it starts from TransitLineInfo.DEFAULT_INSTANCE.
 */
package com.google.maps.proto.routing;

public final class TransitLineInfoBuilder extends com.google.ag.bl<TransitLineInfo, TransitLineInfoBuilder> implements com.google.ag.dh {
    TransitLineInfoBuilder() {
        super(TransitLineInfo.DEFAULT_INSTANCE);
    }
}
