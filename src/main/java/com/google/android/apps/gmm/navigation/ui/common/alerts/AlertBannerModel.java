/*
 * Supplies a logo view model whose values follow an integer alert state. subscribe registers an
 * AlertStateUpdater on the event bus, so each AlertStateEvent, handled on the UI thread,
 * overwrites state and may call CurvularViews.unbind on this model. The getters then derive icon
 * size and compactness from that state. The active flag is shared by getTitleColor,
 * getSubtitleColor and isExpanded, and both logo getters return the same pulsing animator.
 */
package com.google.android.apps.gmm.navigation.ui.common.alerts;

import android.content.Context;

import com.google.android.apps.gmm.navigation.service.alert.api.AlertFocusState;
import com.google.android.apps.gmm.navigation.service.alert.events.AlertStateEvent;
import com.google.android.apps.gmm.navigation.ui.common.viewmodel.LogoViewModel;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.voice.recognition.api.VoiceRecognizer;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.gsa.logoview.LogoAnimator;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

public final class AlertBannerModel implements LogoViewModel {

  /**
   * Public so AlertStateUpdater can post follow-up events through the same bus.
   */
  public final EventBus eventBus;

  @f.a.a_2
  private final f.b.b_2<VoiceRecognizer> voiceSession;

  private final LogoAnimator logoAnimator;
  /**
   * Written by AlertStateUpdater.onEvent; starts at AlertFocusState.IDLE.
   */
  public int state;
  /**
   * Set to false by getTitleColor and to true by getSubtitleColor, then read by isExpanded; each
   * real change unbinds this model so bound views refresh.
   */
  private boolean active;
  private final boolean showPrompt;
  private final boolean enabled;

  public AlertBannerModel(Context context, EventBus eventBus,
      @f.a.a_2 f.b.b_2<VoiceRecognizer> voiceSession) {
    this(context, eventBus, voiceSession, false, false);
  }

  public AlertBannerModel(
      Context context,
      final EventBus eventBus,
      @f.a.a_2 f.b.b_2<VoiceRecognizer> voiceSession,
      boolean showPrompt,
      boolean enabled) {
    this.eventBus = eventBus;
    this.voiceSession = voiceSession;
    this.state = AlertFocusState.IDLE;
    this.showPrompt = showPrompt;
    this.enabled = false;
    this.logoAnimator = new PulsingLogoAnimator();
  }

  /**
   * State updates arrive only after this is called; the updater keeps this model as its payload
   * and runs on the UI thread.
   */
  public final void subscribe() {
    fn handlers = new gf<>();
    handlers.a(AlertStateEvent.class,
        new AlertStateUpdater<>(AlertStateEvent.class, this, ThreadType.UI_THREAD));
    this.eventBus.registerHandlers(this, (ge) handlers.a());
  }

  @Override
  public final DefaultInstanceHolder getIcon() {
    // Each call starts listening on the voice recognizer taken from voiceSession.
    this.voiceSession.a().startListening();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Integer getIconSize() {
    // States are numbered from one.
    switch (this.state - 1) {
      // Example: state 5 gives 5 - 1 = 4 and size 3; state 1, state 6 or any unlisted state gives
      // 7.
      case 1:
        return 1;
      case 2:
        return 2;
      case 3:
        return 4;
      case 4:
        return 3;
      case 6:
        return 5;
      default:
        return 7;
    }
  }

  @Override
  public final Boolean isCompact() {

    // Compact in every state except IDLE, FINISHED and SUPPRESSED; AlertStateUpdater posts a promo
    // event whenever the new state is compact.
    return this.state != AlertFocusState.IDLE
        && this.state != AlertFocusState.FINISHED
        && this.state != AlertFocusState.SUPPRESSED;
  }

  @Override
  public final Boolean isExpanded() {
    return this.active;
  }

  @Override
  public final DefaultInstanceHolder getTitleColor() {
    if (this.active) {
      this.active = false;
      CurvularViews.unbind(this);
    }

    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder getSubtitleColor() {
    if (!this.active) {
      this.active = true;
      CurvularViews.unbind(this);
    }

    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Boolean isLogoVisible() {
    return false;
  }

  @Override
  public final Boolean isLogoEnabled() {
    return this.showPrompt;
  }

  @Override
  public final LogoAnimator getPrimaryLogo() {
    return this.logoAnimator;
  }

  @Override
  public final LogoAnimator getSecondaryLogo() {
    return this.logoAnimator;
  }
}
