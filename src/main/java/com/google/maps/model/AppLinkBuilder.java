/*
 * Builder for AppLink, always started from AppLink.DEFAULT_INSTANCE.
 */
package com.google.maps.model;

public final class AppLinkBuilder extends com.google.ag.bl<AppLink, AppLinkBuilder> implements com.google.ag.dh {
    AppLinkBuilder() {
        super(AppLink.DEFAULT_INSTANCE);
    }
}
