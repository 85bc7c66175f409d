/*
 * Passes OpenPublicProfileParams.DEFAULT_INSTANCE to the bl constructor; case 4 of that class's
 * a() creates these.
 */
package com.google.protos.cards.messages;

public final class OpenPublicProfileParamsBuilder extends com.google.ag.bl<OpenPublicProfileParams, OpenPublicProfileParamsBuilder> implements com.google.ag.dh {
    OpenPublicProfileParamsBuilder() {
        super(OpenPublicProfileParams.DEFAULT_INSTANCE);
    }
}
