/*
 * Begins from LocalStoryResponse.DEFAULT_INSTANCE, and its package-private constructor limits
 * creation to this package.
 */
package com.google.maps.fuel;

public final class LocalStoryResponseBuilder extends com.google.ag.bl<LocalStoryResponse, LocalStoryResponseBuilder> implements com.google.ag.dh {
    LocalStoryResponseBuilder() {
        super(LocalStoryResponse.DEFAULT_INSTANCE);
    }
}
