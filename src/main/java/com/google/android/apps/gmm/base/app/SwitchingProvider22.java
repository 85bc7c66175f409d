/*
 * Builds, on request, one of thirteen report-map-issue objects, with providerId choosing which
 * case of a() runs. Each case gathers its dependencies from fields on the shared
 * ReportMapIssueInjector3 and its activity and application components. Where such a field is null,
 * the case creates a provider (another SwitchingProvider22, or an Activity or Application
 * switching provider with an id) and stores it there, so later lookups from any case reuse it.
 * Chained cases, such as 0 to 1 to 2, are therefore built only when their provider is asked. Only
 * case 8 keeps the object it builds; every other case returns a new object on each call.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.base.transition.impl.MainMapState;
import com.google.android.apps.gmm.base.views.controller.ViewController;
import com.google.android.apps.gmm.reportaproblem.common.address.DialogControllerFactory;
import com.google.android.apps.gmm.reportaproblem.common.rpc.AddressHandlerFactory;
import com.google.android.apps.gmm.reportaproblem.common.rpc.ReportFactory;
import com.google.android.apps.gmm.reportaproblem.common.rpc.RpcRequestFactory;
import com.google.android.apps.gmm.reportaproblem.hours.presenter.HoursCardPresenterFactory;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.apps.gmm.reportmapissue.presenter.MapIssueSubmitterFactory;
import com.google.android.apps.gmm.reportmapissue.presenter.ReportMapIssueView;
import com.google.android.apps.gmm.reportmapissue.ui.AddressLoader;
import com.google.android.apps.gmm.reportmapissue.ui.MapIssueDetailsFragment;
import com.google.android.apps.gmm.reportmapissue.ui.MapIssueFragment;
import com.google.android.apps.gmm.reportmapissue.ui.ReportMapIssueFactory2;
import com.google.android.apps.gmm.reportmapissue.ui.ReportStateHolder;
import com.google.android.apps.gmm.shared.net.v2.rpc.GmmService;
import com.google.android.apps.gmm.shared.net.v2.rpc.GmmServiceContext;
import com.google.android.apps.gmm.shared.net.v2.rpc.GmmServiceImpl;
import com.google.android.apps.gmm.shared.util.threading.BackgroundExecutor;
import f.b.b_2;

/** Auto-generated factory provider for Dagger. */
final class SwitchingProvider22<T> implements f.b.b_2<T> {
	/**
	 * Shared by every SwitchingProvider22 created from this one. Provider fields filled in by one
	 * instance are read back by the others.
	 */
	private final ReportMapIssueInjector3 component;
	/**
	 * Set once in the constructor. Values 0 to 12 select a case in a(); any other value ends in
	 * AssertionError.
	 */
	private final int providerId;

	/**
	 * The cast to T is unchecked, so T must match what the id builds. For example, id 8 yields the
	 * GmmService object, and a mismatch shows up as a ClassCastException where the caller uses the
	 * value.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public T a() {
		switch (providerId) {
		case 0:
			return (T) reportMapIssueInjector();
		case 1:
			return (T) mapIssueFragment();
		case 2:
			return (T) mapIssueDetailsFragment();
		case 3:
			return (T) gdrnService();
		case 4:
			return (T) reportMapIssueFactory2();
		case 5:
			return (T) hoursCardPresenterFactory();
		case 6:
			return (T) addressHandlerFactory();
		case 7:
			return (T) rpcRequestFactory();
		case 8:
			return (T) gmmService();
		case 9:
			return (T) mapIssueSubmitterFactory();
		case 10:
			return (T) reportFactory();
		case 11:
			return (T) dialogControllerFactory();
		case 12:
			return (T) reportMapIssueView();
		default:
			// Reached only for an id that no case covers; the id becomes the error detail.
			throw new AssertionError(providerId);
		}
	}

	/**
	 * Case 0. activityProvider is passed exactly as it is found, with no create-on-null step. The
	 * fragment provider is this class with id 1, so asking it runs mapIssueFragment().
	 */
	@SuppressWarnings("unchecked")
	private ReportStateHolder reportMapIssueInjector() {
		ActivityComponentImpl activityComponent = component.activityComponent;
		b_2 activityProvider = activityComponent.activityProvider;
		b_2 viewBinderProvider = activityComponent.viewBinderProvider;
		// Create-and-store: writing the new provider back to the activity component makes every
		// later lookup, from any case here, reuse this instance instead of making another.
		if (viewBinderProvider == null) {
			viewBinderProvider = new ActivitySwitchingProvider<>(activityComponent, 22);
			activityComponent.viewBinderProvider = viewBinderProvider;
		}
		b_2 provider = component.mapIssueFragmentProvider;
		if (provider == null) {
			provider = new SwitchingProvider22<>(component, 1);
			component.mapIssueFragmentProvider = provider;
		}
		AppComponentImpl applicationComponent = component.activityComponent.applicationComponent;
		b_2 provider2 = applicationComponent.serverParametersProvider;
		if (provider2 == null) {
			provider2 = new ApplicationSwitchingProvider<>(applicationComponent, 72);
			applicationComponent.serverParametersProvider = provider2;
		}
		return new ReportStateHolder(activityProvider, viewBinderProvider, provider, provider2);
	}

	/**
	 * Case 1. It links to case 2 through mapIssueDetailsFragmentProvider, so the details fragment
	 * is built only when that provider is asked, not while this method runs.
	 */
	@SuppressWarnings("unchecked")
	private MapIssueFragment mapIssueFragment() {
		ActivityComponentImpl activityComponent = component.activityComponent;
		b_2 viewBinderProvider = activityComponent.viewBinderProvider;
		if (viewBinderProvider == null) {
			viewBinderProvider = new ActivitySwitchingProvider<>(activityComponent, 22);
			activityComponent.viewBinderProvider = viewBinderProvider;
		}
		// Read directly with no fallback, as in every case here that uses activityProvider; a null
		// field is passed on as null.
		b_2 activityProvider = component.activityComponent.activityProvider;
		b_2 provider = component.mapIssueDetailsFragmentProvider;
		if (provider == null) {
			provider = new SwitchingProvider22<>(component, 2);
			component.mapIssueDetailsFragmentProvider = provider;
		}
		ActivityComponentImpl activityComponent2 = component.activityComponent;
		b_2 curvularProvider = activityComponent2.curvularProvider;
		if (curvularProvider == null) {
			curvularProvider = new ActivitySwitchingProvider<>(activityComponent2, 99);
			activityComponent2.curvularProvider = curvularProvider;
		}
		return new MapIssueFragment(viewBinderProvider, activityProvider, provider, curvularProvider);
	}

	/**
	 * Case 2, the end of the chain that starts at case 0. It needs no field of this injector, only
	 * activity-level providers, two of which are created if missing.
	 */
	@SuppressWarnings("unchecked")
	private MapIssueDetailsFragment mapIssueDetailsFragment() {
		ActivityComponentImpl activityComponent = component.activityComponent;
		b_2 viewBinderProvider = activityComponent.viewBinderProvider;
		if (viewBinderProvider == null) {
			viewBinderProvider = new ActivitySwitchingProvider<>(activityComponent, 22);
			activityComponent.viewBinderProvider = viewBinderProvider;
		}
		ActivityComponentImpl activityComponent2 = component.activityComponent;
		b_2 activityProvider = activityComponent2.activityProvider;
		b_2 curvularProvider = activityComponent2.curvularProvider;
		if (curvularProvider == null) {
			curvularProvider = new ActivitySwitchingProvider<>(activityComponent2, 99);
			activityComponent2.curvularProvider = curvularProvider;
		}
		return new MapIssueDetailsFragment(viewBinderProvider, activityProvider, curvularProvider);
	}

	/**
	 * Case 3 returns an AddressLoader whose only dependency is the case 4 provider. That provider
	 * is created once and kept on the injector.
	 */
	@SuppressWarnings("unchecked")
	private AddressLoader gdrnService() {
		b_2 provider = component.reportMapIssueFactory2Provider;
		if (provider == null) {
			provider = new SwitchingProvider22<>(component, 4);
			component.reportMapIssueFactory2Provider = provider;
		}
		return new AddressLoader(provider);
	}

	/**
	 * Case 4. One application-level and two activity-level providers, each created on first need.
	 * The providers are shared, but each call makes a new factory.
	 */
	@SuppressWarnings("unchecked")
	private ReportMapIssueFactory2 reportMapIssueFactory2() {
		AppComponentImpl applicationComponent = component.activityComponent.applicationComponent;
		b_2 provider = applicationComponent.cacheProvider;
		if (provider == null) {
			provider = new ApplicationSwitchingProvider<>(applicationComponent, 101);
			applicationComponent.cacheProvider = provider;
		}
		ActivityComponentImpl activityComponent = component.activityComponent;
		b_2 reportAProblemProvider = activityComponent.reportAProblemProvider;
		if (reportAProblemProvider == null) {
			reportAProblemProvider = new ActivitySwitchingProvider<>(activityComponent, 35);
			activityComponent.reportAProblemProvider = reportAProblemProvider;
		}
		ActivityComponentImpl activityComponent2 = component.activityComponent;
		b_2 provider2 = activityComponent2.mapIssueServiceProvider;
		if (provider2 == null) {
			provider2 = new ActivitySwitchingProvider<>(activityComponent2, 850);
			activityComponent2.mapIssueServiceProvider = provider2;
		}
		return new ReportMapIssueFactory2(provider, reportAProblemProvider, provider2);
	}

	/**
	 * Case 5. reportMapIssueProvider is wrapped in dagger.internal.g_2 before use.
	 * viewControllerProvider() is called on the activity component on each run rather than read
	 * from a cached field.
	 */
	@SuppressWarnings("unchecked")
	private HoursCardPresenterFactory hoursCardPresenterFactory() {
		ActivityComponentImpl activityComponent = component.activityComponent;
		b_2 reportMapIssueProvider = activityComponent.reportMapIssueProvider;
		if (reportMapIssueProvider == null) {
			reportMapIssueProvider = new ActivitySwitchingProvider<>(activityComponent, 79);
			activityComponent.reportMapIssueProvider = reportMapIssueProvider;
		}
		if (reportMapIssueProvider == null) {
			throw new NullPointerException();
		}
		dagger.internal.g_2 builderProvider = new dagger.internal.g_2<>(reportMapIssueProvider);
		b_2 activityProvider = component.activityComponent.viewControllerProvider();
		return new HoursCardPresenterFactory(builderProvider, activityProvider);
	}

	/**
	 * Case 6. All three providers live on the application component rather than on this injector
	 * or the activity component, and each is created there on first need.
	 */
	@SuppressWarnings("unchecked")
	private AddressHandlerFactory addressHandlerFactory() {
		AppComponentImpl applicationComponent = component.activityComponent.applicationComponent;
		b_2 provider = applicationComponent.clockProvider;
		if (provider == null) {
			provider = new ApplicationSwitchingProvider<>(applicationComponent, 1);
			applicationComponent.clockProvider = provider;
		}
		AppComponentImpl applicationComponent2 = component.activityComponent.applicationComponent;
		b_2 sharedEventProvider = applicationComponent2.eventBusProvider;
		if (sharedEventProvider == null) {
			sharedEventProvider = new ApplicationSwitchingProvider<>(applicationComponent2, 2);
			applicationComponent2.eventBusProvider = sharedEventProvider;
		}
		AppComponentImpl applicationComponent3 = component.activityComponent.applicationComponent;
		b_2 provider2 = applicationComponent3.suggestProvider;
		if (provider2 == null) {
			provider2 = new ApplicationSwitchingProvider<>(applicationComponent3, 423);
			applicationComponent3.suggestProvider = provider2;
		}
		return new AddressHandlerFactory(provider, sharedEventProvider, provider2);
	}

	/**
	 * Cases 7 and 9 both go through gmmServiceProvider. Whichever runs first creates the id 8
	 * provider, and both then share the single object that gmmService() caches.
	 */
	@SuppressWarnings("unchecked")
	private RpcRequestFactory rpcRequestFactory() {
		b_2 provider = component.gmmServiceProvider;
		if (provider == null) {
			provider = new SwitchingProvider22<>(component, 8);
			component.gmmServiceProvider = provider;
		}
		return new RpcRequestFactory(provider);
	}

	/** Returns the cached service, creating it on first use. */
	@SuppressWarnings("unchecked")
	private Object gmmService() {
		// Case 8, memoized on the injector field rather than on this provider instance, so every
		// id 8 provider built on the same injector returns the same object.
		Object service = component.gmmService;
		if (service == null) {
			AppComponentImpl applicationComponent = component.activityComponent.applicationComponent;
			// The network config provider is created on the application component if absent. It is
			// then passed through dagger.internal.a_2.a before going into the service context.
			b_2 networkConfigProvider = applicationComponent.networkConfigProvider;
			if (networkConfigProvider == null) {
				networkConfigProvider = new ApplicationSwitchingProvider<>(applicationComponent, 6);
				applicationComponent.networkConfigProvider = networkConfigProvider;
			}
			dagger.b_2 lazyNetworkConfig = dagger.internal.a_2.a(networkConfigProvider);
			BackgroundExecutor backgroundExecutor = component.activityComponent.applicationComponent.sharedComponent
					.backgroundExecutor();
			// A null executor throws here, before anything is stored. component.gmmService
			// therefore stays null, and the next call runs the whole block again.
			if (backgroundExecutor == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			GmmServiceContext serviceContext = new GmmServiceContext(lazyNetworkConfig, backgroundExecutor);
			GmmService gmmService = new GmmServiceImpl(serviceContext);
			service = gmmService;
			// Storing the service before returning lets later calls, from cases 7 and 9 included,
			// skip this block entirely.
			component.gmmService = gmmService;
		}
		return service;
	}

	/**
	 * Case 9. Preferences and executor providers come from the application component, plus the
	 * shared id 8 provider, which is created here if case 7 has not already done so.
	 */
	@SuppressWarnings("unchecked")
	private MapIssueSubmitterFactory mapIssueSubmitterFactory() {
		AppComponentImpl applicationComponent = component.activityComponent.applicationComponent;
		b_2 provider = applicationComponent.preferencesProvider;
		if (provider == null) {
			provider = new ApplicationSwitchingProvider<>(applicationComponent, 100);
			applicationComponent.preferencesProvider = provider;
		}
		AppComponentImpl applicationComponent2 = component.activityComponent.applicationComponent;
		b_2 executorProvider = applicationComponent2.executorProvider;
		if (executorProvider == null) {
			executorProvider = new ApplicationSwitchingProvider<>(applicationComponent2, 105);
			applicationComponent2.executorProvider = executorProvider;
		}
		b_2 provider2 = component.gmmServiceProvider;
		if (provider2 == null) {
			provider2 = new SwitchingProvider22<>(component, 8);
			component.gmmServiceProvider = provider2;
		}
		return new MapIssueSubmitterFactory(provider, executorProvider, provider2);
	}

	/**
	 * Case 10. activityProvider is taken as is, viewControllerProvider() is called fresh, and only
	 * the event logger provider is created and cached when missing.
	 */
	@SuppressWarnings("unchecked")
	private ReportFactory reportFactory() {
		ActivityComponentImpl activityComponent = component.activityComponent;
		b_2 activityProvider = activityComponent.activityProvider;
		b_2 viewControllerProvider = activityComponent.viewControllerProvider();
		AppComponentImpl applicationComponent = component.activityComponent.applicationComponent;
		b_2 provider = applicationComponent.eventLoggerProvider;
		if (provider == null) {
			provider = new ApplicationSwitchingProvider<>(applicationComponent, 56);
			applicationComponent.eventLoggerProvider = provider;
		}
		return new ReportFactory(activityProvider, viewControllerProvider, provider);
	}

	/**
	 * Case 11. curvularProvider is the same activity-component field that cases 1 and 2 fill, so
	 * whichever of them runs first creates it with id 99 and the rest reuse it.
	 */
	@SuppressWarnings("unchecked")
	private DialogControllerFactory dialogControllerFactory() {
		ActivityComponentImpl activityComponent = component.activityComponent;
		b_2 layerProvider = activityComponent.layerProvider;
		if (layerProvider == null) {
			layerProvider = new ActivitySwitchingProvider<>(activityComponent, 5);
			activityComponent.layerProvider = layerProvider;
		}
		ActivityComponentImpl activityComponent2 = component.activityComponent;
		b_2 curvularProvider = activityComponent2.curvularProvider;
		if (curvularProvider == null) {
			curvularProvider = new ActivitySwitchingProvider<>(activityComponent2, 99);
			activityComponent2.curvularProvider = curvularProvider;
		}
		ActivityComponentImpl activityComponent3 = component.activityComponent;
		b_2 curvularBinderProvider = activityComponent3.curvularBinderProvider;
		if (curvularBinderProvider == null) {
			curvularBinderProvider = new ActivitySwitchingProvider<>(activityComponent3, 108);
			activityComponent3.curvularBinderProvider = curvularBinderProvider;
		}
		return new DialogControllerFactory(layerProvider, curvularProvider, curvularBinderProvider);
	}

	/**
	 * Case 12 is the only case that takes the activity object itself rather than a provider. It
	 * also makes a new ViewController on each call, so no two ReportMapIssueView objects built
	 * here share one.
	 */
	private ReportMapIssueView reportMapIssueView() {
		ActivityComponentImpl activityComponent = component.activityComponent;
		android.support.v7.app.p fragmentActivity = activityComponent.activity;
		MainMapState mainMapState = activityComponent.mainMapState();
		ReportMapIssueNavigator reportMapIssueNavigator = component.activityComponent.reportMapIssueNavigator();
		ViewController viewController = new ViewController();
		return new ReportMapIssueView(fragmentActivity, mainMapState, reportMapIssueNavigator, viewController);
	}

	/**
	 * Within this class, new instances are made with ids 1, 2, 4 and 8, each with the creator's
	 * injector. Their lazily filled fields therefore all land on one component.
	 */
	SwitchingProvider22(ReportMapIssueInjector3 reportMapIssueInjector3, int providerId) {
		this.component = reportMapIssueInjector3;
		this.providerId = providerId;
	}
}
