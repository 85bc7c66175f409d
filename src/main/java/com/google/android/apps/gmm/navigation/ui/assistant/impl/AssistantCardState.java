/*
 * Holds the Assistant card's displayed values (title, subtitle, image card, alert-derived state
 * and a listening flag) as public fields. AssistantSubscriber writes these fields and the card
 * view reads them through the AssistantCardModel getters. Its action toggles the voice session,
 * and its event bus and logging session are exposed for use by the dialog fragment and the
 * subscriber.
 */
package com.google.android.apps.gmm.navigation.ui.assistant.impl;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.navigation.ui.assistant.viewmodel.AssistantCardModel;
import com.google.android.apps.gmm.navigation.ui.common.alerts.PulsingLogoAnimator;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.ClearcutSession;
import com.google.android.apps.gmm.util.metrics.NavigationMetrics;
import com.google.android.apps.gmm.voice.recognition.api.VoiceRecognizer;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.gsa.logoview.LogoAnimator;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * View model for UI layout.
 * <p>
 * AssistantCardState is a custom card layout that appears while interacting with the Assistant.
 */
public final class AssistantCardState implements AssistantCardModel {

  public final EventBus eventBus;
  public final ClearcutSession eventLogger;
  private final LogoAnimator logoView = new PulsingLogoAnimator();
  private final Provider<VoiceRecognizer> voiceProvider;

  public String title = "";
  public String subtitle = "";
  @Nullable
  public ImageModel messageCard;
  /**
   * Set to true by the first alert that changes state, which is also when eventLogger is resumed;
   * this flag is separate from isListening() and does not affect it.
   */
  public Boolean listening = false;
  /**
   * Stays 0 until an alert arrives; AssistantSubscriber then sets it to 1, 2 or 11.
   */
  public Integer state = 0;

  @Inject
  public AssistantCardState(EventBus eventBus, Provider<VoiceRecognizer> voiceProvider,
      AnalyticsLogger analyticsLogger, DefaultBase viewFactory, ServerParameters params) {
    this.eventBus = eventBus;
    this.voiceProvider = voiceProvider;
    // Obtains the voice-session loading-time metric, which AssistantSubscriber resumes when
    // listening starts.
    this.eventLogger = (ClearcutSession) analyticsLogger.getMetric(
        NavigationMetrics.navigationAssistantVoiceSessionLoadingTime);
  }

  @Override
  public DefaultInstanceHolder getAction() {
    voiceProvider.get().toggleVoiceSession();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public LogoAnimator getLogoView() {
    return logoView;
  }

  @Override
  public Boolean isListening() {
    // True only in state 11 with some text. For example, state 11 with an empty title and subtitle
    // "route" gives true, while state 11 with both empty, or state 2 with text, gives false.
    return state.intValue() == 11
        && (!subtitle.isEmpty() || !title.isEmpty());
  }

  @Override
  public Integer getState() {
    return state;
  }

  @Override
  @Nullable
  public ImageModel getMessageCard() {
    return messageCard;
  }

  @Override
  public String getQueryText() {
    return subtitle;
  }

  @Override
  public Boolean isExpanded() {
    // The card is never reported as expanded.
    return false;
  }
}
