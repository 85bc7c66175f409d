/*
 * Runs the enroute FAB tutorial for the tutorial manager, which queries isEligible, getVisibility
 * and tryShow. A real show sets the tutorial active, suppresses all navigation alerts under one
 * fixed tag and schedules EnrouteFabTimeout. A dismiss click, a got-it click or that timeout each
 * call setActive(false), which lifts the suppression and reports the visible duration. The active
 * flag and the optional EnrouteFabState are the state the layout reads through isActive and
 * isModelEligible. onPause reapplies the suppression while active, and onStop lifts it.
 */
package com.google.android.apps.gmm.tutorial.navigation.impl;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.navigation.service.alerts.SuppressionManager;
import com.google.android.apps.gmm.navigation.service.state.NavigationEventType;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.tutorial.contract.TutorialManager;
import com.google.android.apps.gmm.tutorial.contract.TutorialRequest;
import com.google.android.apps.gmm.tutorial.contract.TutorialTypeIds;
import com.google.android.apps.gmm.tutorial.contract.TutorialVisibility;
import com.google.android.apps.gmm.tutorial.navigation.api.EnrouteFabState;
import com.google.android.apps.gmm.tutorial.navigation.api.EnrouteFabTutorialModel;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.common.logging.df;
import com.google.maps.entity.TutorialType;

import java.util.EnumSet;
import java.util.concurrent.TimeUnit;

/**
 * Enroute FAB tutorial.
 */
public final class EnrouteFabTutorial implements TutorialRequest, EnrouteFabTutorialModel {

  private final SuppressionManager navigationService;
  private final ServerParameters configProvider;
  private final ExecutorProvider uiScheduler;
  /**
   * Public so that EnrouteFabTimeout can log its timer action through the same logger.
   */
  public final EventLogger eventLogger;
  private final TutorialManager visibilityStore;

  /**
   * Changed only inside setActive, so alert suppression and duration reporting stay in step with
   * this flag.
   */
  private boolean active = false;
  @f.a.a_2
  private EnrouteFabState model;

  /**
   * 30 seconds, that is 30000 ms, between a real show and the automatic deactivation.
   */
  private static final long timeoutMillis = TimeUnit.SECONDS.toMillis(30);

  @f.b.a_2
  public EnrouteFabTutorial(
      SuppressionManager navigationService,
      ServerParameters configProvider,
      ExecutorProvider uiScheduler,
      EventLogger eventLogger,
      TutorialManager visibilityStore) {
    this.navigationService = navigationService;
    this.configProvider = configProvider;
    this.uiScheduler = uiScheduler;
    this.eventLogger = eventLogger;
    this.visibilityStore = visibilityStore;
  }

  @Override
  public void setModel(EnrouteFabState model) {
    this.model = model;
  }

  @Override
  public Boolean isActive() {
    return active;
  }

  @Override
  public DefaultInstanceHolder onDismissClicked() {
    setActive(false);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder onGotItClicked() {
    setActive(false);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder onPromoClicked() {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Boolean isModelEligible() {
    // Reads isEnabled rather than isEligible of the state; the layout uses the result to pick the
    // larger landscape top margin.
    return model != null && model.isEnabled();
  }

  @Override
  public boolean setActive(boolean isActive) {
    // Stays false when the requested value already matches, so a timeout after a click, or a
    // second dismiss, neither reports the duration again nor touches suppression.
    boolean needsInvalidating = false;
    if (isActive != active) {
      if (!isActive) {
        // Clearing this tag's suppression to an empty event set happens under the suppression
        // manager's own lock.
        synchronized (navigationService.lock) {
          navigationService.updateSuppression("Enroute FAB Tutorial", EnumSet.noneOf(NavigationEventType.class));
        }
        // Reported only on a real transition from active to inactive, so each showing yields one
        // duration report.
        visibilityStore.reportVisibleDuration(TutorialType.ENROUTE_FAB);
      } else {
        // The tag string must match the one used when clearing, or the suppression would never be
        // lifted.
        navigationService.suppressAll("Enroute FAB Tutorial");
      }
      active = isActive;
      needsInvalidating = true;
      // Runs after every real state change, following the update of the flag the layout binds to.
      CurvularViews.unbind(this);
    }
    return needsInvalidating;
  }

  @Override
  public void onPause() {
    // Suppression is reapplied only while the tutorial is still showing, so pausing an inactive
    // tutorial changes nothing.
    if (active) {
      navigationService.suppressAll("Enroute FAB Tutorial");
    }
  }

  @Override
  public void onStop() {
    // Clears this tag's suppression even when the tutorial was never active; clearing to an empty
    // set is harmless in that case.
    synchronized (navigationService.lock) {
      navigationService.updateSuppression("Enroute FAB Tutorial", EnumSet.noneOf(NavigationEventType.class));
    }
  }

  @Override
  public TutorialType getType() {
    return TutorialType.ENROUTE_FAB;
  }

  @Override
  public boolean isEligible() {
    return model != null
        && model.isEligible()
        && configProvider.getEnrouteParameters().enableEnrouteFabTutorial;
  }

  @Override
  public TutorialVisibility getVisibility() {
    // Maps the manager's stored VISIBLE to NONE and every other stored value to VISIBLE.
    return visibilityStore.getVisibility(TutorialType.ENROUTE_FAB) == TutorialVisibility.VISIBLE
        ? TutorialVisibility.NONE
        : TutorialVisibility.VISIBLE;
  }

  @Override
  public boolean tryShow(TutorialVisibility visibility) {
    // A repressed request shows nothing and leaves active false. It logs impressions for the card
    // (Fe), scrim (Fg) and button (Ff), each marked with the repressed counterfactual, and still
    // returns true.
    if (visibility == TutorialVisibility.REPRESSED) {
      ParamsBuilder2 cardBuilder = Ue3LoggingParams.builder();
      cardBuilder.counterfactuals.add(df.VISIBILITY_REPRESSED_COUNTERFACTUAL);
      cardBuilder.clientLeafVe = aq.Fe;
      Ue3LoggingParams cardParams = cardBuilder.build();
      if (bf.a(cardParams.serverEi) && bf.a(cardParams.serverVed) && cardParams.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
      eventLogger.logImpression(cardParams);

      ParamsBuilder2 scrimBuilder = Ue3LoggingParams.builder();
      scrimBuilder.counterfactuals.add(df.VISIBILITY_REPRESSED_COUNTERFACTUAL);
      scrimBuilder.clientLeafVe = aq.Fg;
      Ue3LoggingParams scrimParams = scrimBuilder.build();
      if (bf.a(scrimParams.serverEi) && bf.a(scrimParams.serverVed) && scrimParams.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
      eventLogger.logImpression(scrimParams);

      ParamsBuilder2 buttonBuilder = Ue3LoggingParams.builder();
      buttonBuilder.counterfactuals.add(df.VISIBILITY_REPRESSED_COUNTERFACTUAL);
      buttonBuilder.clientLeafVe = aq.Ff;
      Ue3LoggingParams buttonParams = buttonBuilder.build();
      if (bf.a(buttonParams.serverEi) && bf.a(buttonParams.serverVed) && buttonParams.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
      eventLogger.logImpression(buttonParams);
      return true;
    }

    // Activation comes before scheduling, so the timeout always finds an active tutorial unless a
    // click deactivated it in the meantime.
    setActive(true);
    // Queued on the UI thread with a delay of timeoutMillis, 30000 ms.
    uiScheduler.execute(new EnrouteFabTimeout(this), ThreadType.UI_THREAD, timeoutMillis);
    return true;
  }

  @Override
  public int getVisitType() {
    return TutorialTypeIds.TYPE_ACTIVE;
  }

  @Override
  public TutorialRequest getTutorial() {
    return this;
  }

  @Override
  public boolean isForced() {
    // Always true, independent of the model and of the server flag checked in isEligible.
    return true;
  }
}
