/*
 * Starts from LocalPostsOwner.DEFAULT_INSTANCE, and reading it first initializes LocalPostsOwner.
 */
package com.google.maps.fuel;

public final class LocalPostsOwnerBuilder extends com.google.ag.bl<LocalPostsOwner, LocalPostsOwnerBuilder> implements com.google.ag.dh {
    LocalPostsOwnerBuilder() {
        super(LocalPostsOwner.DEFAULT_INSTANCE);
    }
}
