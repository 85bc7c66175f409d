/*
 * Starts from LocalPostMedia.DEFAULT_INSTANCE and can be constructed only from within this
 * package.
 */
package com.google.maps.fuel;

public final class LocalPostMediaBuilder extends com.google.ag.bl<LocalPostMedia, LocalPostMediaBuilder> implements com.google.ag.dh {
    LocalPostMediaBuilder() {
        super(LocalPostMedia.DEFAULT_INSTANCE);
    }
}
