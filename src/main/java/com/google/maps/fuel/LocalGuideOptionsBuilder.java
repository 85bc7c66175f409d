/*
 * Begins building from LocalGuideOptions.DEFAULT_INSTANCE, and its constructor is visible only
 * within this package.
 */
package com.google.maps.fuel;

public final class LocalGuideOptionsBuilder extends com.google.ag.bl<LocalGuideOptions, LocalGuideOptionsBuilder> implements com.google.ag.dh {
    LocalGuideOptionsBuilder() {
        super(LocalGuideOptions.DEFAULT_INSTANCE);
    }
}
