/*
 * Builder for DefaultOptions, created only inside this package from
 * DefaultOptions.DEFAULT_INSTANCE.
 */
package com.google.maps.entity;

public final class DefaultOptionsBuilder extends com.google.ag.bl<DefaultOptions, DefaultOptionsBuilder> implements com.google.ag.dh {
    DefaultOptionsBuilder() {
        super(DefaultOptions.DEFAULT_INSTANCE);
    }
}
