/*
 * Selects network or local synthesis; its name goes into the cache key.
 */
package com.google.android.apps.gmm.voice.synthesis;

public enum SynthesisMode {
  NETWORK,
  LOCAL
}
