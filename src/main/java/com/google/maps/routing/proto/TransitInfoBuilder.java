/*
 * Made by TransitInfo.a on request 5; hands TransitInfo.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.routing.proto;

public final class TransitInfoBuilder extends com.google.ag.bl<TransitInfo, TransitInfoBuilder> implements com.google.ag.dh {
    TransitInfoBuilder() {
        super(TransitInfo.DEFAULT_INSTANCE);
    }
}
