/*
 * Seeds the superclass with Traffic.DEFAULT_INSTANCE, and it can be constructed only inside this
 * package.
 */
package com.google.maps.fuel;

public final class TrafficBuilder extends com.google.ag.bl<Traffic, TrafficBuilder> implements com.google.ag.dh {
    TrafficBuilder() {
        super(Traffic.DEFAULT_INSTANCE);
    }
}
