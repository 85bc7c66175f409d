/*
 * Voice search control. Reading its tint starts listening on the lazily obtained VoiceRecognizer,
 * and its dimmed state comes from enabledSupplier.a().
 */
package com.google.android.apps.gmm.base.defaults;

import com.google.android.apps.gmm.base.viewmodels.ColorItem;
import com.google.android.apps.gmm.voice.recognition.api.VoiceRecognizer;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.cu;

import dagger.Lazy;

public final class VoiceSearchItem implements ColorItem {

  private final Lazy<VoiceRecognizer> voiceManagerProvider;
  private final cu<Boolean> enabledSupplier;

  public VoiceSearchItem(Lazy<VoiceRecognizer> voiceManagerProvider, cu<Boolean> enabledSupplier) {
    this.voiceManagerProvider = voiceManagerProvider;
    this.enabledSupplier = enabledSupplier;
  }

  @Override
  public DefaultInstanceHolder getTint() {
    // Lazy creates or fetches the recognizer only on its first get, and every tint read starts
    // listening again.
    voiceManagerProvider.get().startListening();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Boolean isDimmed() {
    // The value is returned unchanged as the dimmed flag.
    return enabledSupplier.a();
  }
}
