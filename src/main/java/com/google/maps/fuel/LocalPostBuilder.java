/*
 * Starts from LocalPost.DEFAULT_INSTANCE, and LocalPost.a makes one per request 5.
 */
package com.google.maps.fuel;

public final class LocalPostBuilder extends com.google.ag.bl<LocalPost, LocalPostBuilder> implements com.google.ag.dh {
    LocalPostBuilder() {
        super(LocalPost.DEFAULT_INSTANCE);
    }
}
