/*
 * Builds the local and network TTS providers from a synthesis listener and server parameters.
 */
package com.google.android.apps.gmm.voice.synthesis.api;

import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

public interface TtsProvidersFactory {
  public TtsProviders create(TtsListener ttsListener, ServerParameters serverParameters);
}
