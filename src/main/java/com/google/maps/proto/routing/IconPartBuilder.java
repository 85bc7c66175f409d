/*
 * Builder for IconPart seeded with IconPart.DEFAULT_INSTANCE through the superclass constructor.
 */
package com.google.maps.proto.routing;

public final class IconPartBuilder extends com.google.ag.bl<IconPart, IconPartBuilder> implements com.google.ag.dh {
    IconPartBuilder() {
        super(IconPart.DEFAULT_INSTANCE);
    }
}
