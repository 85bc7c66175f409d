/*
 * Adapts a Provider to dagger's Lazy, so the voice recognizer is requested only when get() is
 * called.
 */
package com.google.android.apps.gmm.suggest.list;

import com.google.android.apps.gmm.voice.recognition.api.VoiceRecognizer;

import dagger.Lazy;

import javax.inject.Provider;

/**
 * Lazy wrapper around a {@link VoiceRecognizer} provider.
 */
final class VoiceSearchProvider implements Lazy<VoiceRecognizer> {
    private final Provider<VoiceRecognizer> voiceRecognizerProvider;

    VoiceSearchProvider(Provider<VoiceRecognizer> voiceRecognizerProvider) {
        this.voiceRecognizerProvider = voiceRecognizerProvider;
    }

    @Override
    public final VoiceRecognizer get() {
        // Delegates on every call and caches nothing here, so repeated calls return whatever the
        // provider returns.
        return this.voiceRecognizerProvider.get();
    }
}
