/*
 * Builder tied to TextToSpeechConfig; its package-private constructor passes the shared default
 * instance up to the superclass.
 */
package com.google.au.proto.params;

public final class TextToSpeechConfigBuilder extends com.google.ag.bl<TextToSpeechConfig, TextToSpeechConfigBuilder> implements com.google.ag.dh {
    TextToSpeechConfigBuilder() {
        super(TextToSpeechConfig.DEFAULT_INSTANCE);
    }
}
