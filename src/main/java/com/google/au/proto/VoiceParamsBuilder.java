/*
 * Extends bl, passing VoiceParams.DEFAULT_INSTANCE to its constructor; VoiceParams request 5
 * creates one.
 */
package com.google.au.proto;

public final class VoiceParamsBuilder extends com.google.ag.bl<VoiceParams, VoiceParamsBuilder> implements com.google.ag.dh {
    VoiceParamsBuilder() {
        super(VoiceParams.DEFAULT_INSTANCE);
    }
}
