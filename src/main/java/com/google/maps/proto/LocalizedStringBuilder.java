/*
 * Made by LocalizedString request 5; its package-private constructor passes
 * LocalizedString.DEFAULT_INSTANCE upward.
 */
package com.google.maps.proto;

public final class LocalizedStringBuilder extends com.google.ag.bl<LocalizedString, LocalizedStringBuilder> implements com.google.ag.dh {
    LocalizedStringBuilder() {
        super(LocalizedString.DEFAULT_INSTANCE);
    }
}
