/*
 * Builder for EmptyRequest4 that passes its DEFAULT_INSTANCE to the superclass; only this package
 * can construct it.
 */
package com.google.maps.fuel;

public final class GmmMessageBuilder extends com.google.ag.bl<com.google.maps.fuel.EmptyRequest4, com.google.maps.fuel.GmmMessageBuilder> implements com.google.ag.dh {
    
    GmmMessageBuilder() {
        super(com.google.maps.fuel.EmptyRequest4.DEFAULT_INSTANCE);
    }
}
