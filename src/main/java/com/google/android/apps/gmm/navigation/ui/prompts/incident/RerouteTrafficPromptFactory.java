/*
 * Holds one injected provider for each collaborator of a traffic reroute prompt, plus a preference
 * store provider. The injected constructor checks every provider for null and reports the
 * argument's 1-based position when one is missing. The fields are public and final, and the
 * providers are only stored here, never asked for a value.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import android.content.Context;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.car.api.CarNotifier;
import com.google.android.apps.gmm.action.ActionInfo;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.navigation.service.alert.controller.AlertManager;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationViewController;
import com.google.android.apps.gmm.search.navigation.SearchHelper;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.voice.recognition.api.VoiceRecognizer;
import com.google.android.libraries.time.Clock;
import com.google.common.base.Optional;
import com.google.common.util.a.cg;
import f.provide.Inject;
import f.provide.Provider;

import java.util.concurrent.Executor;

/** Factory for the RerouteTrafficPrompt class */
public final class RerouteTrafficPromptFactory {
  /**
   * Each field keeps the provider exactly as injected; no value is obtained from it in this class.
   */
  public final Provider<Optional<NavigationViewController>> stateControllerProvider;
  public final Provider<EventBus> eventBusProvider;
  public final Provider<AlertManager> alertControllerProvider;
  public final Provider<VoiceRecognizer> voiceActionsControllerProvider;
  public final Provider<ActionInfo> navigationContextPublisherProvider;
  public final Provider<SearchHelper> searchProvider;
  public final Provider<PreferenceStore> preferenceStoreProvider;
  public final Provider<Clock> clockProvider;
  public final Provider<Context> contextProvider;
  public final Provider<ServerParameters> serverParametersProvider;
  public final Provider<EventLogger> eventLoggerProvider;
  public final Provider<CarNotifier> projectedModeControllerProvider;
  public final Provider<cg> executorServiceProvider;
  public final Provider<Executor> executorProvider;
  public final Provider<PromptCallback4> promptCallbackProvider;
  public final Provider<OverlayManager> overlayManagerProvider;
  public final Provider<Boolean> directActionLandingPageProvider;

  /**
   * The parameter order fixes the index numbers passed to checkNotNull. Adding or reordering
   * parameters means renumbering those calls so error messages still point at the right argument.
   */
  @Inject
  public RerouteTrafficPromptFactory(
      Provider<Optional<NavigationViewController>> stateControllerProvider,
      Provider<EventBus> eventBusProvider, Provider<AlertManager> alertControllerProvider,
      Provider<VoiceRecognizer> voiceActionsControllerProvider,
      Provider<ActionInfo> navigationContextPublisherProvider,
      Provider<SearchHelper> searchProvider, Provider<PreferenceStore> preferenceStoreProvider,
      Provider<Clock> clockProvider, Provider<Context> contextProvider,
      Provider<ServerParameters> serverParametersProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<CarNotifier> projectedModeControllerProvider,
      Provider<cg> executorServiceProvider, Provider<Executor> executorProvider,
      Provider<PromptCallback4> promptCallbackProvider,
      Provider<OverlayManager> overlayManagerProvider,
      Provider<Boolean> directActionLandingPageProvider) {
    // Indexes count from 1 in parameter order. For example, a null contextProvider fails with
    // "Argument index: 9".
    this.stateControllerProvider = checkNotNull(stateControllerProvider, 1);
    this.eventBusProvider = checkNotNull(eventBusProvider, 2);
    this.alertControllerProvider = checkNotNull(alertControllerProvider, 3);
    this.voiceActionsControllerProvider = checkNotNull(voiceActionsControllerProvider, 4);
    this.navigationContextPublisherProvider = checkNotNull(navigationContextPublisherProvider, 5);
    this.searchProvider = checkNotNull(searchProvider, 6);
    this.preferenceStoreProvider = checkNotNull(preferenceStoreProvider, 7);
    this.clockProvider = checkNotNull(clockProvider, 8);
    this.contextProvider = checkNotNull(contextProvider, 9);
    this.serverParametersProvider = checkNotNull(serverParametersProvider, 10);
    this.eventLoggerProvider = checkNotNull(eventLoggerProvider, 11);
    this.projectedModeControllerProvider = checkNotNull(projectedModeControllerProvider, 12);
    this.executorServiceProvider = checkNotNull(executorServiceProvider, 13);
    this.executorProvider = checkNotNull(executorProvider, 14);
    this.promptCallbackProvider = checkNotNull(promptCallbackProvider, 15);
    this.overlayManagerProvider = checkNotNull(overlayManagerProvider, 16);
    this.directActionLandingPageProvider = checkNotNull(directActionLandingPageProvider, 17);
  }

  /**
   * Returns its argument unchanged, which lets each constructor assignment check and store in one
   * expression. It throws NullPointerException only for null, and the message includes the index
   * the caller supplied.
   */
  public static <T> T checkNotNull(T object, int index) {
    if (object != null) {
      return object;
    }
    // The message is the fixed sentence followed by " index: " and the number, for example ending
    // in "Argument index: 17" for directActionLandingPageProvider. The builder is given an initial
    // capacity of 93.
    throw new NullPointerException(
        new StringBuilder(93)
            .append("@AutoFactory method argument is null but is not marked @Nullable. Argument")
            .append(" index: ")
            .append(index)
            .toString());
  }
}
