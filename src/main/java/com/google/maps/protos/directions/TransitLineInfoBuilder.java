/*
 * Hands TransitLineInfo.DEFAULT_INSTANCE to the com.google.ag.bl constructor; only same-package
 * code builds one.
 */
package com.google.maps.protos.directions;

public final class TransitLineInfoBuilder extends com.google.ag.bl<TransitLineInfo, TransitLineInfoBuilder> implements com.google.ag.dh {
    TransitLineInfoBuilder() {
        super(TransitLineInfo.DEFAULT_INSTANCE);
    }
}
