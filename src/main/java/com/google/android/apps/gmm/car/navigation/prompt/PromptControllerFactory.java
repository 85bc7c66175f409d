/*
 * Static wiring for the prompt factories used in car navigation. createPromptFactory builds seven
 * specific prompt factories, each fed from the same shared set of provider arguments but in its
 * own parameter order. It then hands them to PromptFactory2 together with the plain
 * ServerParameters value. createIncidentVotePromptFactory forwards its arguments to
 * IncidentVotePromptFactory, adding one extra value built from null. Neither method keeps state,
 * so every call yields new factory instances.
 */
package com.google.android.apps.gmm.car.navigation.prompt;

import android.content.Context;

import com.google.android.apps.gmm.action.ActionInfo;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.car.api.CarNotifier;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteController;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationViewController;
import com.google.android.apps.gmm.navigation.ui.prompts.PromptFactory2;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.BannerPromptFactory;
import com.google.android.apps.gmm.navigation.ui.prompts.factories.DirectionsPromptFactory;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.DrivingSuggestPromptFactory;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.IncidentVotePromptFactory;
import com.google.android.apps.gmm.navigation.ui.prompts.factories.LanePromptFactory;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.PromptCallback4;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.RerouteTrafficPromptFactory;
import com.google.android.apps.gmm.navigation.ui.prompts.factories.RouteSuggestPromptFactory;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.TrafficReportPromptFactory;
import com.google.android.apps.gmm.search.navigation.SearchHelper;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.voice.recognition.api.VoiceRecognizer;
import com.google.android.libraries.curvular.az;
import com.google.common.base.Optional;
import com.google.common.util.a.cg;

import f.provide.b_2;

import java.util.concurrent.Executor;

/** Creates the prompt factories used for car navigation. */
public final class PromptControllerFactory {

	/** Returns a new {@link PromptFactory2} for car prompts. */
	public static PromptFactory2 createPromptFactory(
			ServerParameters serverParameters,
			b_2<AlertManager> alertManager,
			b_2<ServerParameters> serverParams,
			b_2<com.google.android.libraries.d.a_2> clock,
			b_2<Context> context,
			b_2<OverlayManager> overlayManager,
			b_2<EventBus> eventBus,
			b_2<Boolean> navigationInDestinationView,
			b_2<PromptCallback4> promptCallback,
			b_2<ActionInfo> actionInfoProvider,
			b_2<CarNotifier> carNotifier,
			b_2<PreferenceStore> preferenceStore,
			b_2<SearchHelper> searchHelper,
			b_2<Optional<NavigationViewController>> navigationViewControllerProvider,
			b_2<cg> executorServiceProvider,
			b_2<Executor> execturProvider,
			b_2<EventLogger> loggingUtils,
			b_2<VoiceRecognizer> voiceRecognizer,
			b_2<AlertMuteController> alertMuteControllerProvider) {
		// The sub-factories get the serverParams provider. Only PromptFactory2 receives the plain
		// serverParameters value. The traffic report factory is the only one given the alert mute
		// controller provider.
		TrafficReportPromptFactory trafficReportFactory =
				new TrafficReportPromptFactory(
				eventBus,
				serverParams,
				alertManager,
				context,
				clock,
				loggingUtils,
				overlayManager,
				executorServiceProvider,
				execturProvider,
				promptCallback,
				alertMuteControllerProvider,
				navigationInDestinationView);

		// Only the reroute factory takes the navigation view controller, voice recognizer, action
		// info, search helper, preference store and car notifier providers.
		RerouteTrafficPromptFactory rerouteFactory = new RerouteTrafficPromptFactory(
				navigationViewControllerProvider,
				eventBus,
				alertManager,
				voiceRecognizer,
				actionInfoProvider,
				searchHelper,
				preferenceStore,
				clock,
				context,
				serverParams,
				loggingUtils,
				carNotifier,
				executorServiceProvider,
				execturProvider, promptCallback,
				overlayManager,
				navigationInDestinationView);

		// Parameter order differs between these constructors; for example, context comes before
		// clock in the traffic report and banner factories but after the logger here. Each call
		// has to be matched to its own signature when edited. The local names do not follow the
		// types: throttleSuggestFactory holds a DrivingSuggestPromptFactory.
		DrivingSuggestPromptFactory throttleSuggestFactory = new DrivingSuggestPromptFactory(
				eventBus,
				serverParams,
				alertManager,
				clock,
				loggingUtils,
				context,
				executorServiceProvider,
				execturProvider,
				promptCallback,
				navigationInDestinationView);

		// Along with the traffic report and reroute factories, this one takes the overlay manager
		// provider.
		BannerPromptFactory bannerFactory = new BannerPromptFactory(
				eventBus,
				serverParams,
				alertManager,
				context,
				clock,
				loggingUtils,
				overlayManager,
				executorServiceProvider,
				execturProvider,
				promptCallback, navigationInDestinationView);

		LanePromptFactory laneFactory = new LanePromptFactory(
				eventBus,
				serverParams,
				alertManager,
				clock, loggingUtils,
				context,
				executorServiceProvider,
				execturProvider, promptCallback,
				navigationInDestinationView);

		DirectionsPromptFactory navDirectionsFactory =
				new DirectionsPromptFactory(
				eventBus,
				serverParams,
				alertManager,
				clock,
				loggingUtils,
				context,
				executorServiceProvider,
				execturProvider, promptCallback,
				navigationInDestinationView);

		// drivingSuggestFactory holds a RouteSuggestPromptFactory, not the driving suggest factory
		// built above.
		RouteSuggestPromptFactory drivingSuggestFactory =
				new RouteSuggestPromptFactory(
				eventBus,
				serverParams,
				alertManager,
				context,
				clock,
				loggingUtils,
				executorServiceProvider,
				execturProvider, promptCallback,
				navigationInDestinationView);

		// PromptFactory2 takes its arguments by position: serverParameters, then the seven
		// factories in this order. The last two slots are null.
		return new PromptFactory2(
				serverParameters,
				trafficReportFactory,
				rerouteFactory,
				throttleSuggestFactory,
				bannerFactory,
				laneFactory,
				navDirectionsFactory,
				drivingSuggestFactory,
				null,
				null);
	}

	/**
	 * Forwards each argument in the order received. The only addition is a new value constructed
	 * from null, placed between color and serverParameters.
	 */
	public static IncidentVotePromptFactory createIncidentVotePromptFactory(
			b_2<EventBus> eventBus,
			b_2<AlertManager> alertManager,
			b_2<Context> context,
			b_2<com.google.android.libraries.d.a_2> clock,
			b_2<EventLogger> loggingUtils,
			b_2<cg> executorServiceProvider,
			b_2<Executor> executorProvider,
			b_2<PromptCallback4> promptCallback,
			b_2<ResourceStore> resourceStore,
			b_2<DistanceFormatter> distanceFormatter,
			b_2<Boolean> navigationInDestinationView,
			b_2<az> color,
			b_2<ServerParameters> serverParameters,
			b_2<PreferenceStore> appSettings) {
		return new IncidentVotePromptFactory(
				eventBus,
				alertManager,
				context,
				clock,
				loggingUtils,
				executorServiceProvider,
				executorProvider,
				promptCallback,
				resourceStore,
				distanceFormatter,
				navigationInDestinationView,
				color,
				new com.google.common.l.a_2<>(null),
				serverParameters,
				appSettings);
	}
}
