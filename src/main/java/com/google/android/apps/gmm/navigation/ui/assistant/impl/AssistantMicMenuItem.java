/*
 * Mic menu item whose title comes from the MENU_MIC_BUTTON string. A click pauses the loading-time
 * logging session, runs the supplied callback, then toggles the voice session. The item always
 * reports itself as not visible.
 */
package com.google.android.apps.gmm.navigation.ui.assistant.impl;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.navigation.ui.assistant.viewmodel.AssistantMenuItem;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.ClearcutSession;
import com.google.android.apps.gmm.util.metrics.NavigationMetrics;
import com.google.android.apps.gmm.voice.recognition.api.VoiceRecognizer;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

import javax.inject.Provider;

/**
 * Implementation of {@link AssistantMenuItem} for creating and updating Mic menu item.
 */
public final class AssistantMicMenuItem implements AssistantMenuItem {

  private final BaseFragmentActivity fragment;
  private final ClearcutSession eventLogger;
  private final Provider<VoiceRecognizer> voiceProvider;
  private final ActionCallback actionCallback;

  public AssistantMicMenuItem(BaseFragmentActivity fragment,
      Provider<VoiceRecognizer> voiceProvider, AnalyticsLogger analyticsLogger,
      ActionCallback actionCallback) {
    this.fragment = fragment;
    this.voiceProvider = voiceProvider;
    // Uses the same metric key as AssistantCardState, which resumes its session when an alert
    // first starts listening.
    eventLogger = (ClearcutSession) analyticsLogger.getMetric(
        NavigationMetrics.navigationAssistantVoiceSessionLoadingTime);
    this.actionCallback = actionCallback;
  }

  @Override
  public CharSequence getTitle() {
    return fragment.getString(R.string.MENU_MIC_BUTTON);
  }

  @Override
  public DefaultInstanceHolder getAction() {
    // Pausing comes first, then the caller's callback, and the voice toggle runs last.
    eventLogger.pause();
    actionCallback.onAction();
    voiceProvider.get().toggleVoiceSession();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Boolean isVisible() {
    return false;
  }
}
