/*
 * Passes PrefetchSpec.DEFAULT_INSTANCE to the bl constructor.
 */
package com.google.protos.cards.messages;

public final class PrefetchSpecBuilder extends com.google.ag.bl<PrefetchSpec, PrefetchSpecBuilder> implements com.google.ag.dh {
    PrefetchSpecBuilder() {
        super(PrefetchSpec.DEFAULT_INSTANCE);
    }
}
