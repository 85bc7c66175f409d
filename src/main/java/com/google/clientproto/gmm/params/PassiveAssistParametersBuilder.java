/*
 * Extends bl for PassiveAssistParameters; its constructor passes
 * PassiveAssistParameters.DEFAULT_INSTANCE to the superclass.
 */
package com.google.clientproto.gmm.params;

public final class PassiveAssistParametersBuilder extends com.google.ag.bl<PassiveAssistParameters, PassiveAssistParametersBuilder> implements com.google.ag.dh {
    PassiveAssistParametersBuilder() {
        super(PassiveAssistParameters.DEFAULT_INSTANCE);
    }
}
