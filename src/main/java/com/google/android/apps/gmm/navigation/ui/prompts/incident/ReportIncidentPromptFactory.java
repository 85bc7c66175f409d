/*
 * Holds injected providers for every collaborator a report-incident prompt needs, rejecting any
 * null provider at construction. The constructor checks its seventeen arguments in parameter order
 * and stores each before testing the next, so the first null one ends construction with a message
 * naming its 1-based position. No provider is called here; values are fetched only when a caller
 * calls get. The static checkNotNull gives the same message shape for any index and returns its
 * argument, so it can wrap a value inline.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import android.content.Context;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.navigation.cooloff.NavigationState;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.service.api.AlertService;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.tutorial.contract.TutorialManager;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.libraries.clock.Clock;
import com.google.common.util.a.cg;

import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * The providers match ReportIncidentPrompt's constructor parameters after its IncidentState, in
 * the same order, except the PreferenceStore provider in third place, which that constructor does
 * not take.
 */
public final class ReportIncidentPromptFactory {

  /**
   * Public and final, so any class can read them but none can swap a provider after construction.
   */
  public final Provider<Context> contextProvider;
  public final Provider<PreferenceStore> preferencesProvider;
  public final Provider<Executor> executorProvider;
  /**
   * Despite its name, settingsProvider supplies the EventBus.
   */
  public final Provider<EventBus> settingsProvider;
  public final Provider<AlertManager> alertServiceProvider;
  public final Provider<EventLogger> analyticsProvider;
  /**
   * Supplies a cg, matching the cg parameter of ReportIncidentPrompt.
   */
  public final Provider<cg> taskExecutorProvider;
  /**
   * This Clock is what ReportIncidentPrompt receives as taskExecutor and shares with
   * IncidentFabPrompt.
   */
  public final Provider<Clock> clockProvider;
  /**
   * Supplies the OverlayManager that ReportIncidentPrompt stores as routeService;
   * routeServiceProvider supplies the AlertService it stores as alertService.
   */
  public final Provider<OverlayManager> directionsProvider;
  public final Provider<AnalyticsLogger> eventLoggerProvider;
  public final Provider<AlertService> routeServiceProvider;
  /**
   * Supplies a boxed Boolean, while ReportIncidentPrompt takes a primitive, so a null value passed
   * to that constructor would throw on unboxing.
   */
  public final Provider<Boolean> flagProvider;
  public final Provider<NavigationState> navigationStateProvider;
  public final Provider<TutorialManager> tutorialStateProvider;
  public final Provider<ServerParameters> networkSettingsProvider;
  /**
   * Supplies a PostalAddress, which ReportIncidentPrompt passes on to its superclass.
   */
  public final Provider<PostalAddress> mapProvider;
  public final Provider<PromptsSource> promptFactoryProvider;

  /**
   * Field order differs from parameter order, and each message's index follows the parameter list,
   * counting from 1. Example: a null mapProvider, the eleventh parameter, yields "Argument index:
   * 11", and only once the first ten have passed.
   */
  @Inject
  public ReportIncidentPromptFactory(Provider<NavigationState> navigationStateProvider, Provider<EventBus> settingsProvider,
      Provider<PreferenceStore> preferencesProvider, Provider<AlertManager> alertServiceProvider,
      Provider<AnalyticsLogger> eventLoggerProvider, Provider<Clock> clockProvider,
      Provider<EventLogger> analyticsProvider, Provider<Context> contextProvider,
      Provider<cg> taskExecutorProvider, Provider<Executor> executorProvider,
      Provider<PostalAddress> mapProvider, Provider<Boolean> flagProvider,
      Provider<PromptsSource> promptFactoryProvider, Provider<TutorialManager> tutorialStateProvider,
      Provider<ServerParameters> networkSettingsProvider, Provider<AlertService> routeServiceProvider,
      Provider<OverlayManager> directionsProvider) {
      if (navigationStateProvider == null) {
          // String.valueOf on a string literal returns it unchanged, so each index has one fixed
          // message.
          throw new NullPointerException(String.valueOf("@AutoFactory method argument is null but is not marked @Nullable. Argument index: 1"));
      } else {
          // Each field is set as soon as its argument passes, before later ones are checked; a
          // later null still throws, so no factory is produced.
          this.navigationStateProvider = navigationStateProvider;
          if (settingsProvider == null) {
              throw new NullPointerException(String.valueOf("@AutoFactory method argument is null but is not marked @Nullable. Argument index: 2"));
          } else {
              this.settingsProvider = settingsProvider;
              if (preferencesProvider == null) {
                  throw new NullPointerException(String.valueOf("@AutoFactory method argument is null but is not marked @Nullable. Argument index: 3"));
              } else {
                  this.preferencesProvider = preferencesProvider;
                  if (alertServiceProvider == null) {
                      throw new NullPointerException(String.valueOf("@AutoFactory method argument is null but is not marked @Nullable. Argument index: 4"));
                  } else {
                      this.alertServiceProvider = alertServiceProvider;
                      if (eventLoggerProvider == null) {
                          throw new NullPointerException(String.valueOf("@AutoFactory method argument is null but is not marked @Nullable. Argument index: 5"));
                      } else {
                          this.eventLoggerProvider = eventLoggerProvider;
                          // Every branch has the same shape: throw with the next index on null,
                          // else assign and go deeper. A new parameter needs its own branch, with
                          // later indices moved in step.
                          if (clockProvider == null) {
                              throw new NullPointerException(String.valueOf("@AutoFactory method argument is null but is not marked @Nullable. Argument index: 6"));
                          } else {
                              this.clockProvider = clockProvider;
                              if (analyticsProvider == null) {
                                  throw new NullPointerException(String.valueOf("@AutoFactory method argument is null but is not marked @Nullable. Argument index: 7"));
                              } else {
                                  this.analyticsProvider = analyticsProvider;
                                  if (contextProvider == null) {
                                      throw new NullPointerException(String.valueOf("@AutoFactory method argument is null but is not marked @Nullable. Argument index: 8"));
                                  } else {
                                      this.contextProvider = contextProvider;
                                      if (taskExecutorProvider == null) {
                                          throw new NullPointerException(String.valueOf("@AutoFactory method argument is null but is not marked @Nullable. Argument index: 9"));
                                      } else {
                                          this.taskExecutorProvider = taskExecutorProvider;
                                          if (executorProvider == null) {
                                              throw new NullPointerException(String.valueOf("@AutoFactory method argument is null but is not marked @Nullable. Argument index: 10"));
                                          } else {
                                              this.executorProvider = executorProvider;
                                              if (mapProvider == null) {
                                                  throw new NullPointerException(String.valueOf("@AutoFactory method argument is null but is not marked @Nullable. Argument index: 11"));
                                              } else {
                                                  this.mapProvider = mapProvider;
                                                  if (flagProvider == null) {
                                                      throw new NullPointerException(String.valueOf("@AutoFactory method argument is null but is not marked @Nullable. Argument index: 12"));
                                                  } else {
                                                      this.flagProvider = flagProvider;
                                                      // Index 13 is the PromptsSource whose
                                                      // overlayManagerProvider ReportIncidentPrompt reads
                                                      // for each action.
                                                      if (promptFactoryProvider == null) {
                                                          throw new NullPointerException(String.valueOf("@AutoFactory method argument is null but is not marked @Nullable. Argument index: 13"));
                                                      } else {
                                                          this.promptFactoryProvider = promptFactoryProvider;
                                                          if (tutorialStateProvider == null) {
                                                              throw new NullPointerException(String.valueOf("@AutoFactory method argument is null but is not marked @Nullable. Argument index: 14"));
                                                          } else {
                                                              this.tutorialStateProvider = tutorialStateProvider;
                                                              if (networkSettingsProvider == null) {
                                                                  throw new NullPointerException(String.valueOf("@AutoFactory method argument is null but is not marked @Nullable. Argument index: 15"));
                                                              } else {
                                                                  this.networkSettingsProvider = networkSettingsProvider;
                                                                  if (routeServiceProvider == null) {
                                                                      throw new NullPointerException(String.valueOf("@AutoFactory method argument is null but is not marked @Nullable. Argument index: 16"));
                                                                  } else {
                                                                      this.routeServiceProvider = routeServiceProvider;
                                                                      // The last argument: passing this check means all
                                                                      // seventeen fields are set.
                                                                      if (directionsProvider == null) {
                                                                          throw new NullPointerException(String.valueOf("@AutoFactory method argument is null but is not marked @Nullable. Argument index: 17"));
                                                                      } else {
                                                                          this.directionsProvider = directionsProvider;
                                                                          return;
                                                                      }
                                                                  }
                                                              }
                                                          }
                                                      }
                                                  }
                                              }
                                          }
                                      }
                                  }
                              }
                          }
                      }
                  }
              }
          }
      }
  }

  /**
   * Returns reference unchanged when non-null, so calls can wrap arguments inline. Example:
   * checkNotNull(null, 4) throws NullPointerException with the fixed text followed by 4; the
   * StringBuilder capacity only presizes the buffer.
   */
  public static <T> T checkNotNull(T reference, int arg) {
      if (reference == null) {
          throw new NullPointerException(String.valueOf(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(arg).toString()));
      }
      return reference;
  }
}
