/*
 * Builder seeded with EmptyOptions' default instance; EmptyOptions.a creates it under case 4.
 */
package com.google.maps.fuel;

public final class EmptyOptionsBuilder extends com.google.ag.bl<EmptyOptions, EmptyOptionsBuilder> implements com.google.ag.dh {
    EmptyOptionsBuilder() {
        super(EmptyOptions.DEFAULT_INSTANCE);
    }
}
