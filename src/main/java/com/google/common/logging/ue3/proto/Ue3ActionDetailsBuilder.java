/*
 * Passes Ue3ActionDetails.DEFAULT_INSTANCE to bl's constructor; Ue3ActionDetails makes one on
 * request 5.
 */
package com.google.common.logging.ue3.proto;

public final class Ue3ActionDetailsBuilder extends com.google.ag.bl<Ue3ActionDetails, Ue3ActionDetailsBuilder> implements com.google.ag.dh {
    Ue3ActionDetailsBuilder() {
        super(Ue3ActionDetails.DEFAULT_INSTANCE);
    }
}
