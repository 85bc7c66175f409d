/*
 * Starts from LocalGuideProfile.DEFAULT_INSTANCE, and LocalGuideProfile.a creates one for request
 * 5.
 */
package com.google.maps.fuel;

public final class LocalGuideProfileBuilder extends com.google.ag.bl<LocalGuideProfile, LocalGuideProfileBuilder> implements com.google.ag.dh {
    LocalGuideProfileBuilder() {
        super(LocalGuideProfile.DEFAULT_INSTANCE);
    }
}
