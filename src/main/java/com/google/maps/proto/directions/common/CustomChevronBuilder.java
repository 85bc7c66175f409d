/*
 * CustomChevron's request 5 creates it, and its constructor passes CustomChevron.DEFAULT_INSTANCE
 * to the superclass.
 */
package com.google.maps.proto.directions.common;

public final class CustomChevronBuilder extends com.google.ag.bl<CustomChevron, CustomChevronBuilder> implements com.google.ag.dh {
    CustomChevronBuilder() {
        super(CustomChevron.DEFAULT_INSTANCE);
    }
}
