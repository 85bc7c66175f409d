/*
 * Builder for Reaction, starting from Reaction's shared default instance.
 */
package com.google.maps.protos.shortlist;

public final class ReactionBuilder extends com.google.ag.bl<Reaction, ReactionBuilder> implements com.google.ag.dh {
    ReactionBuilder() {
        super(Reaction.DEFAULT_INSTANCE);
    }
}
