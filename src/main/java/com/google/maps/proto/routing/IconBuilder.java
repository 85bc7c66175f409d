/*
 * Builder for Icon that starts from Icon.DEFAULT_INSTANCE, which it passes to the superclass
 * constructor.
 */
package com.google.maps.proto.routing;

public final class IconBuilder extends com.google.ag.bl<Icon, IconBuilder> implements com.google.ag.dh {
    IconBuilder() {
        super(Icon.DEFAULT_INSTANCE);
    }
}
