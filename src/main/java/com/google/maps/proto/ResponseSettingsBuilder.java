/*
 * Builder for ResponseSettings, started from ResponseSettings.DEFAULT_INSTANCE, which class
 * initialization sets first.
 */
package com.google.maps.proto;

public final class ResponseSettingsBuilder extends com.google.ag.bl<ResponseSettings, ResponseSettingsBuilder> implements com.google.ag.dh {
    ResponseSettingsBuilder() {
        super(ResponseSettings.DEFAULT_INSTANCE);
    }
}
