/*
 * Package-private builder whose constructor seeds bl with StopAttributes.DEFAULT_INSTANCE.
 */
package com.google.maps.place2;

public final class StopAttributesBuilder extends com.google.ag.bl<StopAttributes, StopAttributesBuilder> implements com.google.ag.dh {
    StopAttributesBuilder() {
        super(StopAttributes.DEFAULT_INSTANCE);
    }
}
