/*
 * Builder for AudioRequest, created by AudioRequest's operation 5 and seeded with
 * AudioRequest.DEFAULT_INSTANCE.
 */
package com.google.android.apps.data.proto;

import com.google.ag.dh;

public final class AudioRequestBuilder
        extends com.google.ag.bl<AudioRequest, AudioRequestBuilder>
        implements dh {
    AudioRequestBuilder() {
        super(AudioRequest.DEFAULT_INSTANCE);
    }
}
