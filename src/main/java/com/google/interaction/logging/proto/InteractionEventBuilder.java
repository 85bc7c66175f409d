/*
 * Starts from InteractionEvent.DEFAULT_INSTANCE via bl; the package-private constructor limits
 * creation to this package.
 */
package com.google.interaction.logging.proto;

public final class InteractionEventBuilder extends com.google.ag.bl<InteractionEvent, InteractionEventBuilder> implements com.google.ag.dh {
    InteractionEventBuilder() {
        super(InteractionEvent.DEFAULT_INSTANCE);
    }
}
