/*
 * Creates LocaleOptions builders whose starting state is LocaleOptions.DEFAULT_INSTANCE, passed
 * straight to the superclass constructor.
 */
package com.google.maps.proto.common;

public final class LocaleOptionsBuilder extends com.google.ag.bl<LocaleOptions, LocaleOptionsBuilder> implements com.google.ag.dh {
    LocaleOptionsBuilder() {
        super(LocaleOptions.DEFAULT_INSTANCE);
    }
}
