/*
 * Extends the general navigation prompt factory so that a ContinueNavigationEvent becomes a
 * ContinueNavPrompt assembled from GuidedNavProviders, while every other event is handled by the
 * superclass. The constructor forwards only some of its arguments to the superclass. The
 * continue-nav factory and guided nav providers it receives are not kept, and null fills their
 * superclass slots. The guided branch runs only when the navigationComponents field is non-null.
 * In every other case createStatePrompt gives the same result as the superclass.
 */
package com.google.android.apps.gmm.car.navigation.prompt;

import android.content.Context;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.car.navigation.guidednav.impl.ContinueNavPrompt;
import com.google.android.apps.gmm.car.navigation.guidednav.impl.GuidedNavProviders;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.service.state.ContinueNavigationEvent;
import com.google.android.apps.gmm.navigation.service.state.NavigationEvent;
import com.google.android.apps.gmm.navigation.ui.prompts.NavigationPromptFactory;
import com.google.android.apps.gmm.navigation.ui.prompts.PromptFactory2;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.ContinueNavPromptFactory;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.EnrouteModule;
import com.google.android.apps.gmm.navigation.ui.prompts.factories.ImageTimeoutPromptFactory;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.IncidentVotePromptFactory;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.NavPromptFactory;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.PromptCallback4;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.NavPromptModel;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.common.util.a.cg;

import java.util.concurrent.Executor;

/** Overrides creation of {@link ContinueNavPrompt} for guided nav mode. */
public final class GuidedNavPromptController extends NavigationPromptFactory {

	// Not assigned by the constructor, so it stays null.
	@f.a.a_2
	private final GuidedNavProviders navigationComponents = null;

	/**
	 * The ContinueNavPromptFactory and GuidedNavProviders arguments are accepted but not
	 * forwarded. Null fills six of the superclass constructor slots.
	 */
	public GuidedNavPromptController(
			PromptFactory2 promptController,
			ServerParameters serverParameters,
			IncidentVotePromptFactory incidentVoteFactory,
			NavPromptFactory parkingLocDialogFactory,
			EnrouteModule enrouteModule,
			@f.a.a_2 ContinueNavPromptFactory continueNavPromptFactory,
			ImageTimeoutPromptFactory imageTimeoutPromptFactory,
			@f.a.a_2 GuidedNavProviders guidedNavProviders,
			EventLogger uiEventLogger) {
		super(promptController,
				serverParameters,
				incidentVoteFactory,
				parkingLocDialogFactory,
				enrouteModule,
				null,
				imageTimeoutPromptFactory,
				null,
				null, null, null, null, uiEventLogger);
	}

	/**
	 * Dispatches on the runtime type of the event. Only ContinueNavigationEvent is intercepted
	 * here.
	 */
	@Override
	@f.a.a_2
	protected final NavPromptModel createStatePrompt(NavigationEvent event) {
		// A continue navigation event gets a ContinueNavPrompt built from the guided nav providers.
		if (event instanceof ContinueNavigationEvent) {
			GuidedNavProviders providers = navigationComponents;
			// With no providers available, a continue event falls through to the superclass like
			// any other event.
			if (providers != null) {
				// Each value is taken from its provider and passed to
				// GuidedNavProviders.checkNotNull with its own index, 1 to 13, numbered in the
				// order of these calls.
				ContinueNavigationEvent continueEvent =
						GuidedNavProviders.checkNotNull((ContinueNavigationEvent) event, 1);
				EventBus eventBus = GuidedNavProviders.checkNotNull(providers.eventBusProvider.a(), 2);
				ServerParameters serverParameters =
						GuidedNavProviders.checkNotNull(providers.serverParametersProvider.a(), 3);
				AlertManager alertManager =
						GuidedNavProviders.checkNotNull(providers.alertManagerProvider.a(), 4);
				Context context = GuidedNavProviders.checkNotNull(providers.contextProvider.get(), 5);
				GuidedNavProviders.checkNotNull(providers.leadingExtraProvider.a(), 6);
				com.google.android.libraries.d.a_2 clock =
						GuidedNavProviders.checkNotNull(providers.clockProvider.get(), 7);
				EventLogger eventLogger =
						GuidedNavProviders.checkNotNull(providers.eventLoggerProvider.a(), 8);
				cg executorService =
						GuidedNavProviders.checkNotNull(providers.executorServiceProvider.get(), 9);
				Executor executor = GuidedNavProviders.checkNotNull(providers.executorProvider.get(), 10);
				PromptCallback4 promptCallback =
						GuidedNavProviders.checkNotNull(providers.promptCallbackProvider.a(), 11);
				GuidedNavProviders.checkNotNull(providers.trailingExtraProvider.a(), 12);
				// The Boolean is null-checked before booleanValue() unboxes it, so a null from the
				// provider never reaches the unboxing.
				boolean navigationInDestinationView = GuidedNavProviders
						.checkNotNull(providers.navigationInDestinationViewProvider.a(), 13)
						.booleanValue();
				// The prompt takes the event followed by ten resolved dependencies. The order here
				// must match the ContinueNavPrompt constructor.
				return new ContinueNavPrompt(continueEvent, eventBus, serverParameters, alertManager,
						context, clock, eventLogger, executorService, executor, promptCallback,
						navigationInDestinationView);
			}
		}

		// Use default prompt factories to create other kind of event prompts.
		return super.createStatePrompt(event);
	}
}
