/*
 * Holds and null-checks the three providers whose types match the first three AssistantMicMenuItem
 * constructor parameters; the ActionCallback is not among them.
 */
package com.google.android.apps.gmm.navigation.ui.assistant.impl;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.voice.recognition.api.VoiceRecognizer;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * AutoFactory-generated factory holding the providers for {@link AssistantMicMenuItem}.
 */
public final class AssistantDialogFactory  {

  public final Provider<BaseFragmentActivity> fragmentProvider;
  public final Provider<VoiceRecognizer> voiceProvider;
  public final Provider<AnalyticsLogger> loggerProvider;

  @Inject
  public AssistantDialogFactory(Provider<BaseFragmentActivity> fragmentProvider,
      Provider<VoiceRecognizer> voiceProvider, Provider<AnalyticsLogger> loggerProvider) {
    // Each provider is checked with its 1-based position, so a null logger provider reports index
    // 3, with the same contract as AssistantConnectorFactory.checkNotNull.
    this.fragmentProvider = checkNotNull(fragmentProvider, 1);
    this.voiceProvider = checkNotNull(voiceProvider, 2);
    this.loggerProvider = checkNotNull(loggerProvider, 3);
  }

  public static <T> T checkNotNull(T arg, int index) {
    if (arg == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + index);
    }
    return arg;
  }
}
