/*
 * Made by PlaybackInfo request 5; passes PlaybackInfo.DEFAULT_INSTANCE to its superclass
 * constructor.
 */
package com.google.ah.radio.config;

public final class PlaybackInfoBuilder extends com.google.ag.bl<PlaybackInfo, PlaybackInfoBuilder> implements com.google.ag.dh {
    PlaybackInfoBuilder() {
        super(PlaybackInfo.DEFAULT_INSTANCE);
    }
}
