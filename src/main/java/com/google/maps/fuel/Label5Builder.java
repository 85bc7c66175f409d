/*
 * Starts each builder from Label5.DEFAULT_INSTANCE through a package-private constructor.
 */
package com.google.maps.fuel;

public final class Label5Builder extends com.google.ag.bl<Label5, Label5Builder> implements com.google.ag.dh {
    Label5Builder() {
        super(Label5.DEFAULT_INSTANCE);
    }
}
