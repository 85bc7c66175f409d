/*
 * Resolves one dependency per instance, chosen by the integer id passed at construction, by
 * calling the matching getter on the injector's car or application component and throwing
 * NullPointerException if that getter returns null. Most ids make a single getter call. Id 9
 * assembles a directions session from many getters plus helper objects, and id 6 builds a
 * DistanceFormatter once and stores it on the injector. No result is cached inside this class, so
 * each a() call repeats the work unless the caller wraps it, as CarServiceInjector does with
 * DoubleCheck.lazy. Ids 9 and 6 read and write the injector's public fields, so they share
 * providers and state with onServiceAttached.
 */
package com.google.android.apps.gmm.car;

import android.app.Application;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.directions.departure.DirectionsHistoryStore;
import com.google.android.apps.gmm.directions.request.DirectionsEventReporter;
import com.google.android.apps.gmm.directions.request.DirectionsSessionFactory;
import com.google.android.apps.gmm.directions.routing.DirectionsRequestSender;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.offline.fetch.api.RequestSender;
import com.google.android.apps.gmm.shared.environment.EnvironmentInfo;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.v2.rpc.SecondaryRequestSpec;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.shared.util.partnerapps.PartnerAppsHelper;
import com.google.android.apps.gmm.util.analytics.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.replay.ReplayController;
import com.google.android.libraries.clock.Clock;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import java.util.concurrent.Executor;

/**
 * Supplies the dependency selected by the provider id.
 *
 * @param <T> the provided type
 */
final class ServiceProvider<T> implements Provider<T>, f.b.b_2<T> {

	/**
	 * Source of both components and of the shared public fields that cases 6 and 9 read and fill.
	 */
	private final CarServiceInjector serviceComponent;

	/**
	 * Selects the case in a(); ids 0 through 18 each have a case, and any other value makes a()
	 * throw AssertionError.
	 */
	private final int providerId;

	ServiceProvider(CarServiceInjector serviceComponent, int providerId) {
		this.serviceComponent = serviceComponent;
		this.providerId = providerId;
	}

	/**
	 * Returns the dependency for providerId; the caller must pair each id with the matching T, for
	 * example id 0 with Provider<PreferenceStore>, because the final cast is unchecked.
	 */
	@Override
	public T a() {
		Object result;
		switch (providerId) {
			// Id 10 is created inside case 9 to supply the AlertManager and is stored in the
			// injector's alertHandler field.
			case 10:
				result = this.serviceComponent.carComponent.gG();
				if (result == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				break;
			case 1:
				result = this.serviceComponent.carComponent.gL();
				if (result == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				break;
			case 13:
				result = this.serviceComponent.carComponent.gT();
				if (result == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				break;
			case 4:
				result = this.serviceComponent.carComponent.gS();
				if (result == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				break;
			case 7:
				result = this.serviceComponent.carComponent.gU();
				if (result == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				break;
			case 8:
				result = this.serviceComponent.appComponent.e();
				if (result == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				break;
			// Id 11 supplies the RequestSender that case 9 stores in the injector's offlineManager
			// field.
			case 11:
				result = this.serviceComponent.carComponent.hp();
				if (result == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				break;
			case 9: {
				// builds a new directions session from its dependencies
				CarServiceInjector component = this.serviceComponent;
				// Every required part is fetched and null-checked before create is called, so a
				// null from any getter throws before a session is started.
				Application application = component.appComponent.a();
				if (application == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				// Reuses the injector's alertHandler provider if one exists, and otherwise creates
				// an id-10 provider and stores it; the new Lazy for each session still fetches its
				// AlertManager once on first use.
				Provider<AlertManager> alertManagerProvider = component.alertHandler;
				if (alertManagerProvider == null) {
					alertManagerProvider = new ServiceProvider<>(component, 10);
					component.alertHandler = alertManagerProvider;
				}
				Lazy<AlertManager> alertManager = DoubleCheck.lazy(alertManagerProvider);
				AnalyticsLogger analyticsLogger = component.appComponent.in();
				if (analyticsLogger == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				PartnerAppsHelper partnerAppsHelper = component.carComponent.hs();
				if (partnerAppsHelper == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				Clock clock = component.appComponent.ik();
				if (clock == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				EnvironmentInfo environmentInfo = component.appComponent.iC();
				if (environmentInfo == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				DirectionsHistoryStore historyStore = component.carComponent.gH();
				if (historyStore == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				SecondaryRequestSpec requestSpec = component.carComponent.hc();
				if (requestSpec == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				// Same reuse-or-create pattern as alertHandler, here for the RequestSender
				// provider behind the request sender below.
				Provider<RequestSender> requestSenderProvider = component.offlineManager;
				if (requestSenderProvider == null) {
					requestSenderProvider = new ServiceProvider<>(component, 11);
					component.offlineManager = requestSenderProvider;
				}
				Lazy<RequestSender> requestSender = DoubleCheck.lazy(requestSenderProvider);
				// Combines the request spec with the lazy RequestSender, so the sender is not
				// resolved until the first directions request needs it.
				DirectionsRequestSender directionsRequestSender = new DirectionsRequestSender(requestSpec, requestSender);
				ReplayController replayController = component.appComponent.l();
				if (replayController == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				EventBus eventBus = component.appComponent.hQ();
				if (eventBus == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				// This getter is the same one that id 1 calls.
				LocationProvider locationProvider = component.carComponent.gL();
				if (locationProvider == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				// Shares the injector's scheduler field with onServiceAttached, so both paths use
				// one id-0 provider object.
				Provider<PreferenceStore> preferenceStoreProvider = component.scheduler;
				if (preferenceStoreProvider == null) {
					preferenceStoreProvider = new ServiceProvider<>(component, 0);
					component.scheduler = preferenceStoreProvider;
				}
				Lazy<PreferenceStore> preferenceStore = DoubleCheck.lazy(preferenceStoreProvider);
				ExecutorProvider executorProvider = component.appComponent.jj();
				if (executorProvider == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				EventLogger eventLogger = component.appComponent.jl();
				if (eventLogger == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				// The session receives the EventLogger directly, while the DirectionsEventReporter
				// receives the id-12 provider, which calls the same getter again on each a().
				Provider<EventLogger> eventLoggerProvider = component.aiSettings;
				if (eventLoggerProvider == null) {
					eventLoggerProvider = new ServiceProvider<>(component, 12);
					component.aiSettings = eventLoggerProvider;
				}
				DirectionsEventReporter eventReporter = new DirectionsEventReporter(eventLoggerProvider);
				OverlayManager overlayManager = component.carComponent.ha();
				if (overlayManager == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				Executor executor = component.appComponent.iY();
				if (executor == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				// The arguments must follow the parameter order of
				// DirectionsSessionFactory.create; each a() call with id 9 repeats everything
				// above and calls create again.
				result = DirectionsSessionFactory.create(application, alertManager, analyticsLogger, partnerAppsHelper, clock,
						environmentInfo, historyStore, directionsRequestSender, replayController, eventBus, locationProvider,
						preferenceStore, executorProvider, eventLogger, eventReporter, overlayManager, executor);
				break;
			}
			case 5:
				result = this.serviceComponent.appComponent.l();
				if (result == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				break;
			case 0:
				result = this.serviceComponent.appComponent.hS();
				if (result == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				break;
			case 14:
				result = this.serviceComponent.carComponent.gP();
				if (result == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				break;
			case 3:
				result = this.serviceComponent.appComponent.ic();
				if (result == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				break;
			case 2:
				result = this.serviceComponent.appComponent.hI();
				if (result == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				break;
			// Id 18 backs the navigationServiceComponent field that onServiceAttached fills on its
			// first run.
			case 18:
				result = this.serviceComponent.carComponent.hm();
				if (result == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				break;
			case 17:
				result = this.serviceComponent.carComponent.hn();
				if (result == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				break;
			case 6:
				// Example: the first id-6 call finds null, builds a DistanceFormatter from the
				// application and preferences, and stores it on the injector; a second call, even
				// from another id-6 provider, returns that same instance.
				result = this.serviceComponent.connectivityMonitor;
				if (result == null) {
					Application application = this.serviceComponent.appComponent.a();
					if (application == null) {
						throw new NullPointerException("Cannot return null from a non-@Nullable component method");
					}
					PreferenceStore preferences = this.serviceComponent.appComponent.hS();
					if (preferences == null) {
						throw new NullPointerException("Cannot return null from a non-@Nullable component method");
					}
					DistanceFormatter connectivityMonitor = new DistanceFormatter(application, preferences);
					result = connectivityMonitor;
					this.serviceComponent.connectivityMonitor = connectivityMonitor;
				}
				break;
			case 12:
				result = this.serviceComponent.appComponent.jl();
				if (result == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				break;
			case 15:
				result = this.serviceComponent.carComponent.hl();
				if (result == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				break;
			case 16:
				result = this.serviceComponent.carComponent.gZ();
				if (result == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				break;
			default:
				// Reached for any id outside 0 through 18; for example, a provider built with 19
				// throws AssertionError(19) on every call.
				throw new AssertionError(this.providerId);
		}
		// This unchecked cast only holds if the id-to-type pairing chosen at construction is
		// correct; a mismatch would surface as a ClassCastException where the caller uses the
		// value.
		return (T) result;
	}
}
