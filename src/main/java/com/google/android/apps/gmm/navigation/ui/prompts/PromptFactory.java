/*
 * Base for the navigation prompt factories, whose createPrompt picks one prompt model for a
 * navigation event. The SharedPromptFactory is asked first. Only when it returns null does the
 * event's type decide: a TrafficIncidentState becomes an IncidentVotePrompt, a NavigationInfo
 * becomes an IncidentCalloutPrompt, and any other event goes to the subclass's createStatePrompt.
 * Both incident prompts are built from providers held in the injected modules, and most fetched
 * values are null-checked before use.
 */
package com.google.android.apps.gmm.navigation.ui.prompts;

import android.content.Context;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.directions.service.api.DirectionsService;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.service.state.NavigationEvent;
import com.google.android.apps.gmm.navigation.service.state.NavigationInfo;
import com.google.android.apps.gmm.navigation.service.state.TrafficIncidentState;
import com.google.android.apps.gmm.navigation.service.voting.VoteReporter;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.IncidentCalloutPrompt;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.IncidentPromptFactory;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.IncidentVotePrompt;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.IncidentVotePromptFactory;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.PromptHost;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.NavPromptModel;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptPriorityProvider;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.time.Clock;
import com.google.common.util.a.cg;

import java.util.concurrent.Executor;

public abstract class PromptFactory {
  private final SharedPromptFactory sharedPromptFactory;
  private final IncidentVotePromptFactory injector;
  /**
   * Marked nullable, and the constructor stores it without a check.
   */
  @f.a.a_2
  private final IncidentPromptFactory guidedNavModule;

  public PromptFactory(SharedPromptFactory sharedPromptFactory,
                       IncidentVotePromptFactory injector,
                       @f.a.a_2 IncidentPromptFactory guidedNavModule) {
    this.sharedPromptFactory = sharedPromptFactory;
    this.injector = injector;
    this.guidedNavModule = guidedNavModule;
  }

  /**
   * Handles events that neither the shared factory nor the two incident branches cover, and a
   * subclass may return null.
   */
  protected abstract NavPromptModel createStatePrompt(NavigationEvent state);

  /**
   * Returns null when the shared factory, the chosen incident branch or createStatePrompt yields
   * nothing.
   */
  @f.a.a_2
  public final NavPromptModel createPrompt(NavigationEvent state,
                                           @f.a.a_2 PromptPriorityProvider priorityProvider) {

    // The shared factory takes precedence whenever it returns a model, and its third argument is
    // always false here.
    NavPromptModel model = this.sharedPromptFactory.createPrompt(state, priorityProvider, false);
    if (model == null) {

      // The order of these instanceof tests decides which prompt an event gets if it matches more
      // than one type.
      if (state instanceof TrafficIncidentState) {
        IncidentVotePromptFactory module1 = this.injector;
        TrafficIncidentState trafficIncidentState = (TrafficIncidentState) state;

        // Each value comes fresh from its provider on every call and is checked with a position
        // number, up to 16 for the event itself.
        EventBus eventBus = IncidentVotePromptFactory.checkNotNull(
                module1.eventBus.a(), 1);
        AlertManager alertManager = IncidentVotePromptFactory.checkNotNull(
                module1.alertService.a(), 2);
        Context context = IncidentVotePromptFactory.checkNotNull(
                module1.context.get(), 3);
        Clock clock = IncidentVotePromptFactory.checkNotNull(
                module1.clock.get(), 4);
        EventLogger brain = IncidentVotePromptFactory.checkNotNull(
                module1.uePopulator.a(), 5);
        cg listeningExecutor = IncidentVotePromptFactory.checkNotNull(
               module1.listeningExecutor.get(), 6);
        Executor executor = IncidentVotePromptFactory.checkNotNull(
                module1.executor.get(), 7);
        PromptHost promptCallback = IncidentVotePromptFactory.checkNotNull(
                module1.promptHost.a(), 8);
        ResourceStore resourceLoader = IncidentVotePromptFactory.checkNotNull(
                module1.resourceLoaderProvider.a(), 9);
        DistanceFormatter distanceFormatter = IncidentVotePromptFactory.checkNotNull(
                module1.distanceFormatterProvider.a(), 10);
        boolean promptEnabled = IncidentVotePromptFactory.checkNotNull(
                module1.enabledFlag.get(), 11);
        DefaultBase viewFactory = IncidentVotePromptFactory.checkNotNull(
                module1.viewFactoryProvider.get(), 12);
        // This value is taken without a check, so the numbering skips 13 and the prompt receives
        // whatever the provider returns.
        VoteReporter voteReporter = module1.voteReporterProvider.a();
        ServerParameters networkClient = IncidentVotePromptFactory.checkNotNull(
                module1.networkClient.a(), 14);
        PreferenceStore preferences = IncidentVotePromptFactory.checkNotNull(
                module1.preferencesProvider.a(), 15);

        // The event is checked again after the cast, although the instanceof test above already
        // excludes null.
        trafficIncidentState = IncidentVotePromptFactory.checkNotNull(
                trafficIncidentState, 16);

        // The sixteen arguments follow the fetch order and end with the event, so a change to the
        // IncidentVotePrompt constructor must keep this order.
        model = new IncidentVotePrompt(eventBus,
                alertManager,
                context,
                clock,
                brain,
                listeningExecutor,
                executor,
                promptCallback,
                resourceLoader,
                distanceFormatter,
                promptEnabled,
                viewFactory,
                voteReporter,
                networkClient,
                preferences,
                trafficIncidentState);
      } else if (state instanceof NavigationInfo) {
        // A null module means no incident callout prompt, and the event does not fall through to
        // createStatePrompt.
        IncidentPromptFactory module = this.guidedNavModule;
        if (module == null) {
          model = null;
        } else {
          // NavigationInfo is the state that IncidentReportCallback builds from a tapped
          // incident's icon and id.
          NavigationInfo navigationInfo = (NavigationInfo) state;

          Context context = IncidentPromptFactory.checkNotNull(
                  module.contextProvider.get(), 1);
          DirectionsService directionService = IncidentPromptFactory.checkNotNull(
                  module.directionsProvider.a(), 2);
          // The EventBus comes from the module's prefsProvider.
          EventBus eventBus = IncidentPromptFactory.checkNotNull(
                  module.prefsProvider.a(), 3);
          ServerParameters serverParameters = IncidentPromptFactory.checkNotNull(
                  module.netConfigProvider.a(), 4);
          AlertManager alertManager = IncidentPromptFactory.checkNotNull(
                  module.alertProvider.a(), 5);
          Clock clock = IncidentPromptFactory.checkNotNull(
                  module.clockProvider.get(), 6);
          EventLogger eventLogger = IncidentPromptFactory.checkNotNull(
                  module.analyticsProvider.a(), 7);
          cg listeningExecutor = IncidentPromptFactory.checkNotNull(
                  module.executorServiceProvider.get(), 8);
          Executor executor = IncidentPromptFactory.checkNotNull(
                  module.executorProvider.get(), 9);
          PromptHost promptCallback = IncidentPromptFactory.checkNotNull(
                  module.delegateProvider.a(), 10);
          boolean promptEnabled = IncidentPromptFactory.checkNotNull(
                  module.flagProvider.get(), 11);
          IncidentPromptFactory.checkNotNull(
                  module.viewProvider.get(), 12);

          navigationInfo = IncidentPromptFactory.checkNotNull(
                  navigationInfo, 13);

          // Twelve values go to the prompt, ending with the event.
          model = new IncidentCalloutPrompt(context,
                  directionService,
                  eventBus,
                  serverParameters,
                  alertManager,
                  clock,
                  eventLogger,
                  listeningExecutor,
                  executor,
                  promptCallback,
                  promptEnabled,
                  navigationInfo);
        }
      } else {
        // All other events, such as a NavState in FreeNavPromptFactory, go to the subclass, and
        // its result is returned as it is, null included.
        model = this.createStatePrompt(state);
      }
    }

    return model;
  }
}
