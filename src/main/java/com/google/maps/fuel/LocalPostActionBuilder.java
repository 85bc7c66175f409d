/*
 * Starts from LocalPostAction.DEFAULT_INSTANCE, so using it first initializes LocalPostAction.
 */
package com.google.maps.fuel;

public final class LocalPostActionBuilder extends com.google.ag.bl<LocalPostAction, LocalPostActionBuilder> implements com.google.ag.dh {
    LocalPostActionBuilder() {
        super(LocalPostAction.DEFAULT_INSTANCE);
    }
}
