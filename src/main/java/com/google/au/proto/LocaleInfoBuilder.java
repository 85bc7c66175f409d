/*
 * Builder made by LocaleInfo's a() for code 5, from LocaleInfo.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class LocaleInfoBuilder extends com.google.ag.bl<LocaleInfo, LocaleInfoBuilder> implements com.google.ag.dh {
    LocaleInfoBuilder() {
        super(LocaleInfo.DEFAULT_INSTANCE);
    }
}
