/*
 * Builder for Icon, created only inside this package from Icon.DEFAULT_INSTANCE.
 */
package com.google.maps.entity;

public final class IconBuilder extends com.google.ag.bl<Icon, IconBuilder> implements com.google.ag.dh {
    IconBuilder() {
        super(Icon.DEFAULT_INSTANCE);
    }
}
