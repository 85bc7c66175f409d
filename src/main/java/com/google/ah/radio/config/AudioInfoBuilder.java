/*
 * Package-private constructor hands AudioInfo.DEFAULT_INSTANCE to the bl superclass constructor.
 */
package com.google.ah.radio.config;

public final class AudioInfoBuilder extends com.google.ag.bl<AudioInfo, AudioInfoBuilder> implements com.google.ag.dh {
    AudioInfoBuilder() {
        super(AudioInfo.DEFAULT_INSTANCE);
    }
}
