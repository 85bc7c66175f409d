/*
 * Holds a local and a network TTS cache, either of which may be null, as a value object. Equality
 * and hashing use both fields, and equality accepts any TtsProviders with matching getters.
 */
package com.google.android.apps.gmm.voice.synthesis.api;

import javax.annotation.Nullable;

public final class TtsProviderPair extends TtsProviders {
  private final TtsCache localProvider;
  private final TtsCache networkProvider;

  public TtsProviderPair(@Nullable TtsCache localProvider, @Nullable TtsCache networkProvider) {
    this.localProvider = localProvider;
    this.networkProvider = networkProvider;
  }

  @Nullable
  @Override
  public final TtsCache getLocalProvider() {
    return this.localProvider;
  }

  @Nullable
  @Override
  public final TtsCache getNetworkProvider() {
    return this.networkProvider;
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(this.localProvider);
    String valueOf2 = String.valueOf(this.networkProvider);
    // 46 is the total length of the fixed text: "TtsProviders{localProvider=" has 27 characters,
    // ", networkProvider=" has 18 and "}" has 1.
    return new StringBuilder(
        (valueOf.length() + 46) + valueOf2.length())
        .append("TtsProviders{localProvider=")
        .append(valueOf).append(", networkProvider=").append(valueOf2)
        .append("}").toString();
  }

  @Override
  public final boolean equals(Object o) {
    boolean z = true;
    if (o != this) {
      // Compares through the getters, so another TtsProviders subclass with equal providers is
      // equal. Null or unrelated objects fall through to false.
      if (o instanceof TtsProviders) {
        TtsProviders ttsProviders = (TtsProviders) o;
        if (this.localProvider != null ? this.localProvider.equals(ttsProviders.getLocalProvider())
            : ttsProviders.getLocalProvider() == null) {
          if (this.networkProvider != null
              ? this.networkProvider.equals(ttsProviders.getNetworkProvider())
              : ttsProviders.getNetworkProvider() == null) {
            return z;
          }
        }
      }
      z = false;
    }
    return z;
  }

  @Override
  public final int hashCode() {
    // Null providers hash as 0, so two null providers give 1000003 * 1000003 with int overflow,
    // XOR 0.
    return (((this.localProvider != null ? this.localProvider.hashCode() : 0) ^ 1000003)
        * 1000003)
        ^ (this.networkProvider != null ? this.networkProvider.hashCode() : 0);
  }
}
