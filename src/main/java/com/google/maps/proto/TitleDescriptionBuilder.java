/*
 * Builder for TitleDescription, seeded with TitleDescription.DEFAULT_INSTANCE through its bl
 * parent.
 */
package com.google.maps.proto;

public final class TitleDescriptionBuilder extends com.google.ag.bl<TitleDescription, TitleDescriptionBuilder> implements com.google.ag.dh {
    TitleDescriptionBuilder() {
        super(TitleDescription.DEFAULT_INSTANCE);
    }
}
