/*
 * Starts its bl superclass from AppIntent.DEFAULT_INSTANCE, and AppIntent.a makes one for request
 * 5.
 */
package com.google.maps.proto;

public final class AppIntentBuilder extends com.google.ag.bl<AppIntent, AppIntentBuilder> implements com.google.ag.dh {
    AppIntentBuilder() {
        super(AppIntent.DEFAULT_INSTANCE);
    }
}
