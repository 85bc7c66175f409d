/*
 * Package-private builder type seeded with EventBanner.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class EventBannerBuilder extends com.google.ag.bl<EventBanner, EventBannerBuilder> implements com.google.ag.dh {
    EventBannerBuilder() {
        super(EventBanner.DEFAULT_INSTANCE);
    }
}
