/*
 * Holds one injected provider for each IncidentVotePrompt constructor dependency other than the
 * TrafficIncidentState, in the same order as the constructor's parameters. Construction rejects
 * any null provider with a NullPointerException that names the argument's position. Each provider
 * is exposed as a public final field.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import android.content.Context;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.service.api.IncidentVoteReporter;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.time.Clock;
import com.google.common.util.a.cg;

import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Provider;

public final class IncidentVotePromptFactory {
  public final Provider<EventBus> eventBus;
  public final Provider<AlertManager> alertService;
  public final Provider<Context> context;
  /**
   * The wildcard type accepts a provider of any Clock subtype.
   */
  public final Provider<? extends Clock> clock;
  public final Provider<EventLogger> uePopulator;
  public final Provider<cg> listeningExecutor;
  public final Provider<Executor> executor;
  public final Provider<PromptCallback4> promptHost;
  public final Provider<ResourceStore> resourceLoaderProvider;
  public final Provider<DistanceFormatter> distanceFormatterProvider;
  /**
   * Supplies the enabledFlag that the prompt passes through to its base class.
   */
  public final Provider<Boolean> enabledFlag;
  public final Provider<DefaultBase> viewFactoryProvider;
  /**
   * The prompt accepts a null reporter, but this provider itself must be non-null. The value it
   * yields is not checked here.
   */
  public final Provider<IncidentVoteReporter> voteReporterProvider;
  public final Provider<ServerParameters> networkClient;
  public final Provider<PreferenceStore> preferencesProvider;

  /**
   * Each provider is checked in declaration order with its 1-based position, so the first null one
   * found throws and is identified by its index.
   */
  @Inject
  public IncidentVotePromptFactory(Provider<EventBus> eventBus,
                                   Provider<AlertManager> alertService,
                                   Provider<Context> context,
                                   Provider<? extends Clock> clock,
                                   Provider<EventLogger> uePopulator,
                                   Provider<cg> listeningExecutor,
                                   Provider<Executor> executor,
                                   Provider<PromptCallback4> promptHost,
                                   Provider<ResourceStore> resourceLoaderProvider,
                                   Provider<DistanceFormatter> distanceFormatterProvider,
                                   Provider<Boolean> enabledFlag,
                                   Provider<DefaultBase> viewFactoryProvider,
                                   Provider<IncidentVoteReporter> voteReporterProvider,
                                   Provider<ServerParameters> networkClient,
                                   Provider<PreferenceStore> preferencesProvider) {
    this.eventBus = checkNotNull(eventBus, 1);
    this.alertService = checkNotNull(alertService, 2);
    this.context = checkNotNull(context, 3);
    this.clock = checkNotNull(clock, 4);
    this.uePopulator = checkNotNull(uePopulator, 5);
    this.listeningExecutor = checkNotNull(listeningExecutor, 6);
    this.executor = checkNotNull(executor, 7);
    this.promptHost = checkNotNull(promptHost, 8);
    this.resourceLoaderProvider = checkNotNull(resourceLoaderProvider, 9);
    this.distanceFormatterProvider = checkNotNull(distanceFormatterProvider, 10);
    this.enabledFlag = checkNotNull(enabledFlag, 11);
    this.viewFactoryProvider = checkNotNull(viewFactoryProvider, 12);
    this.voteReporterProvider = checkNotNull(voteReporterProvider, 13);
    this.networkClient = checkNotNull(networkClient, 14);
    this.preferencesProvider = checkNotNull(preferencesProvider, 15);
  }

  /**
   * Returns the reference unchanged when it is non-null. Otherwise it throws a
   * NullPointerException whose message ends with argumentIndex; for example, index 13 points at
   * voteReporterProvider.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
