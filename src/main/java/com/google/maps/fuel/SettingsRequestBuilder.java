/*
 * Creates SettingsRequestBuilder through a package-private constructor that gives its superclass
 * SettingsRequest's shared default instance.
 */
package com.google.maps.fuel;

public final class SettingsRequestBuilder extends com.google.ag.bl<SettingsRequest, SettingsRequestBuilder> implements com.google.ag.dh {
    SettingsRequestBuilder() {
        super(SettingsRequest.DEFAULT_INSTANCE);
    }
}
