/*
 * Package-private; LocalizedText.a() request 5 creates it over LocalizedText.DEFAULT_INSTANCE.
 */
package com.google.text.proto.value;

public final class LocalizedTextBuilder extends com.google.ag.bl<LocalizedText, LocalizedTextBuilder> implements com.google.ag.dh {
    LocalizedTextBuilder() {
        super(LocalizedText.DEFAULT_INSTANCE);
    }
}
