/*
 * Passes UgcTaskCard.DEFAULT_INSTANCE to bl; UgcTaskCard's case 4 creates one.
 */
package com.google.mapsapi.proto.messages;

public final class UgcTaskCardBuilder extends com.google.ag.bl<UgcTaskCard, UgcTaskCardBuilder> implements com.google.ag.dh {
    UgcTaskCardBuilder() {
        super(UgcTaskCard.DEFAULT_INSTANCE);
    }
}
