/*
 * Assigns the injected fields of one PhotoUploadFragment from an ActivityComponentImpl and its
 * appComponent chain. PhotoUploadFragmentBuilder captures the fragment and creates this injector,
 * and the constructor wraps that fragment in a provider. The fragment is then passed to a(Object),
 * which fills fields in a fixed order: first the BaseFragment fields, then the PhotoUploadFactory4
 * and the loader-callback and task factories, then the plain services. Providers cached on the
 * component or appComponent are shared by every injection that goes through them, while those
 * cached in this injector's volatile fields belong to this instance alone. A null from any checked
 * source throws NullPointerException and stops injection partway, and the fields assigned before
 * it stay set.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.base.views.controller.ViewController;
import com.google.android.apps.gmm.base.views.controller.ViewDataFactory;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.photo.helper.PhotoHelper;
import com.google.android.apps.gmm.photo.settings.PhotoParameters;
import com.google.android.apps.gmm.photo.upload.ImagePhotoItemFactory;
import com.google.android.apps.gmm.photo.upload.VideoPhotoItemFactory;
import com.google.android.apps.gmm.photo.upload.PhotoBatchFactory;
import com.google.android.apps.gmm.photo.upload.PhotoFilterFactory;
import com.google.android.apps.gmm.photo.upload.PhotoUploadManagerFactory;
import com.google.android.apps.gmm.photo.upload.VideoUploadDependencies;
import com.google.android.apps.gmm.photo.upload.CompletionCounterFactory;
import com.google.android.apps.gmm.photo.upload.PhotoUploadPresenterFactory;
import com.google.android.apps.gmm.photo.upload.PhotoUploadItemFactory;
import com.google.android.apps.gmm.photo.upload.PhotoUploadEnvironment;
import com.google.android.apps.gmm.photo.upload.PhotoUploadEventsFactory;
import com.google.android.apps.gmm.photo.upload.PhotoUploadFactory2;
import com.google.android.apps.gmm.photo.upload.PhotoUploadFactory3;
import com.google.android.apps.gmm.photo.upload.PhotoUploadFactory4;
import com.google.android.apps.gmm.photo.upload.PhotoUploadFragment;
import com.google.android.apps.gmm.photo.upload.PhotoUploadTaskFactory;
import com.google.android.apps.gmm.photo.upload.PhotoLoaderCallbacksFactory;
import com.google.android.apps.gmm.photo.upload.WifiSwitchControllerFactory;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.AcdAcvRpc;
import com.google.android.apps.gmm.shared.net.v2.rpc.PostContributionThanksRequest;
import com.google.android.apps.gmm.shared.net.v2.rpc.PostContributionThanksRequestFactory;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;
import com.google.android.apps.gmm.video.edit.VideoEditor;
import java.util.concurrent.Executor;

/**
 * Holds the owning activity component and a set of lazily built providers; the volatile fields
 * keep whatever a(Object) builds, so a later call on the same instance reuses them.
 */
final class PhotoUploadFragmentMembersInjector implements dagger.a.b_2 {
	public final ActivityComponentImpl component;
	/**
	 * Provider around the builder's fragment, made in the constructor and later passed as the
	 * first argument of PhotoLoaderCallbacksFactory.
	 */
	private final f.b.b_2<PhotoUploadFragment> fragmentProvider;
	/**
	 * These provider fields start null; a(Object) fills the ones it uses with a
	 * SwitchingProvider30 built around this injector, each with its own integer key, and reuses a
	 * field once it is set.
	 */
	public volatile f.b.b_2<VideoUploadDependencies> videoUploadDependenciesProvider;
	private volatile f.b.b_2<PhotoUploadEnvironment> environmentProvider;
	private volatile f.b.b_2<PhotoUploadPresenterFactory> presenterFactoryProvider;
	public volatile f.b.b_2<ViewDataFactory> viewDataProvider;
	public volatile f.b.b_2 viewProvider;
	public volatile f.b.b_2 extraProvider;
	private volatile f.b.b_2<PhotoUploadItemFactory> itemFactoryProvider;
	private volatile f.b.b_2<PhotoUploadFactory3> uploadFactory3Provider;
	public volatile f.b.b_2<PhotoBatchFactory> batchFactoryProvider;
	public volatile f.b.b_2<PhotoFilterFactory> filterFactoryProvider;
	public volatile f.b.b_2<ImagePhotoItemFactory> imageItemFactoryProvider;
	public volatile f.b.b_2<VideoPhotoItemFactory> videoItemFactoryProvider;
	private volatile f.b.b_2<WifiSwitchControllerFactory> wifiSwitchControllerFactoryProvider;
	public volatile f.b.b_2<VideoEditor> videoProvider;
	private volatile f.b.b_2<PhotoUploadFactory2> uploadFactory2Provider;
	private volatile f.b.b_2<PhotoUploadEventsFactory> eventsFactoryProvider;
	public volatile f.b.b_2<CompletionCounterFactory> completionCounterFactoryProvider;
	private volatile f.b.b_2<PhotoParameters> photoUiProvider;
	private volatile f.b.b_2<PhotoHelper> photoHelperProvider;
	public volatile f.b.b_2<PhotoUploadManagerFactory> uploadManagerFactoryProvider;

	@Override
	public final void a(Object instance) {
		// The cast throws ClassCastException before any field is touched if the object is not a
		// PhotoUploadFragment.
		PhotoUploadFragment photoUploadFragment = (PhotoUploadFragment) instance;

		// Each value taken from parentComponent is null-checked at once, so a missing binding
		// fails here with a descriptive message instead of leaving a null field on the fragment.
		EventLogger eventLogger = this.component.appComponent.parentComponent.getEventLogger();
		if (eventLogger == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}
		photoUploadFragment.eventLogger = eventLogger;
		// The controller comes from the component's map component and is stored in a Guava
		// Optional, which is always present on this path because a null is rejected before
		// wrapping.
		MapController controller = this.component.getMapComponent().getMapController();
		if (controller == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		} else {
			if (controller == null) {
				throw new NullPointerException();
			}
			photoUploadFragment.mapOptional = com.google.common.base.Optional.of(controller);

			Executor backgroundExecutor = this.component.appComponent.parentComponent.getBackgroundExecutor();
			if (backgroundExecutor == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			// Sets the BaseFragment field; PhotoUploadFragment's own field of the same name is set further below.
			((BaseFragment) photoUploadFragment).backgroundExecutor = backgroundExecutor;

			// Each provider is created on first use and cached on its owner.
			f.b.b_2 activityProvider = this.component.fragmentProvider;
			// Cached on the activity component rather than on this injector, so fragments injected
			// through the same component share this provider.
			if (activityProvider == null) {
				SwitchingProvider27 switchingProvider27 = new SwitchingProvider27(this.component, 21);
				this.component.fragmentProvider = switchingProvider27;
				activityProvider = switchingProvider27;
			}

			f.b.b_2 iAmHereProvider = this.component.iAmHereProvider;
			if (iAmHereProvider == null) {
				SwitchingProvider27 switchingProvider27 = new SwitchingProvider27(this.component, 65);
				this.component.iAmHereProvider = switchingProvider27;
				iAmHereProvider = switchingProvider27;
			}

			// Unlike the lazily built providers, this one comes from a component method and must
			// be non-null; it is wrapped in dagger.internal.g_2 and becomes the third factory
			// argument.
			f.b.b_2 offeringsProvider = this.component.provideOfferingsProvider();
			if (offeringsProvider == null) {
				throw new NullPointerException();
			}
			dagger.internal.g_2 mapProvider = new dagger.internal.g_2<>(offeringsProvider);

			// From here on, providers cached on appComponent are built with SwitchingProvider32
			// around appComponent and live with it, not with the activity component.
			f.b.b_2 locationProvider = this.component.appComponent.locationProvider;
			if (locationProvider == null) {
				SwitchingProvider32 switchingProvider32 = new SwitchingProvider32(this.component.appComponent, 3);
				this.component.appComponent.locationProvider = switchingProvider32;
				locationProvider = switchingProvider32;
			}

			f.b.b_2 loginProvider = this.component.appComponent.loginProvider;
			if (loginProvider == null) {
				SwitchingProvider32 switchingProvider32 = new SwitchingProvider32(this.component.appComponent, 9);
				this.component.appComponent.loginProvider = switchingProvider32;
				loginProvider = switchingProvider32;
			}

			// Taken from a component method as returned, with no null check and no caching here.
			f.b.b_2 loginProvider1 = this.component.loginProvider();

			f.b.b_2 rprovider = this.component.appComponent.requestCallbackProvider;
			if (rprovider == null) {
				SwitchingProvider32 switchingProvider32 = new SwitchingProvider32(this.component.appComponent, 365);
				this.component.appComponent.requestCallbackProvider = switchingProvider32;
				rprovider = switchingProvider32;
			}

			// Reads the appComponent assistantProvider cache, whatever the variable name says, and
			// becomes the eighth factory argument.
			f.b.b_2 eventLoggerProvider = this.component.appComponent.assistantProvider;
			if (eventLoggerProvider == null) {
				SwitchingProvider32 switchingProvider32 = new SwitchingProvider32(this.component.appComponent, 56);
				this.component.appComponent.assistantProvider = switchingProvider32;
				eventLoggerProvider = switchingProvider32;
			}

			// Providers from here are cached on this injector and built with SwitchingProvider30
			// around it, so they exist only for this injector instance.
			f.b.b_2 environmentProvider = this.environmentProvider;
			if (environmentProvider == null) {
				SwitchingProvider30 switchingProvider32 = new SwitchingProvider30(this, 0);
				this.environmentProvider = switchingProvider32;
				environmentProvider = switchingProvider32;
			}

			f.b.b_2 photoUploadFactory3 = this.uploadFactory3Provider;
			if (photoUploadFactory3 == null) {
				SwitchingProvider30 switchingProvider32 = new SwitchingProvider30(this, 1);
				this.uploadFactory3Provider = switchingProvider32;
				photoUploadFactory3 = switchingProvider32;
			}

			f.b.b_2 uploadPresenterFactory = this.presenterFactoryProvider;
			if (uploadPresenterFactory == null) {
				SwitchingProvider30 switchingProvider32 = new SwitchingProvider30(this, 2);
				this.presenterFactoryProvider = switchingProvider32;
				uploadPresenterFactory = switchingProvider32;
			}

			f.b.b_2 itemFactory = this.itemFactoryProvider;
			if (itemFactory == null) {
				SwitchingProvider30 switchingProvider32 = new SwitchingProvider30(this, 5);
				this.itemFactoryProvider = switchingProvider32;
				itemFactory = switchingProvider32;
			}

			f.b.b_2 wifiSwitchControllerFactory = this.wifiSwitchControllerFactoryProvider;
			if (wifiSwitchControllerFactory == null) {
				SwitchingProvider30 switchingProvider32 = new SwitchingProvider30(this, 14);
				this.wifiSwitchControllerFactoryProvider = switchingProvider32;
				wifiSwitchControllerFactory = switchingProvider32;
			}

			f.b.b_2 factory2 = this.uploadFactory2Provider;
			if (factory2 == null) {
				SwitchingProvider30 switchingProvider32 = new SwitchingProvider30(this, 15);
				this.uploadFactory2Provider = switchingProvider32;
				factory2 = switchingProvider32;
			}

			f.b.b_2 eventsFactoryProvider = this.eventsFactoryProvider;
			if (eventsFactoryProvider == null) {
				SwitchingProvider30 switchingProvider32 = new SwitchingProvider30(this, 16);
				this.eventsFactoryProvider = switchingProvider32;
				eventsFactoryProvider = switchingProvider32;
			}

			// Obtained directly from appComponent rather than through a cached field.
			f.b.b_2 photoHelperProvider = this.component.appComponent.getPhotoHelperProvider();

			f.b.b_2 factory4 = this.component.viewFactoryProvider;
			if (factory4 == null) {
				SwitchingProvider27 switchingProvider27 = new SwitchingProvider27(this.component, 22);
				this.component.viewFactoryProvider = switchingProvider27;
				factory4 = switchingProvider27;
			}

			// This is the networkConfigProvider2 cache, a separate field from the
			// networkConfigProvider used for the thanks RPC further down.
			f.b.b_2 serverParametersProvider = this.component.appComponent.networkConfigProvider2;
			if (serverParametersProvider == null) {
				SwitchingProvider32 switchingProvider32 = new SwitchingProvider32(this.component.appComponent, 72);
				this.component.appComponent.networkConfigProvider2 = switchingProvider32;
				serverParametersProvider = switchingProvider32;
			}

			// The photoUiProvider cache supplies the factory's last argument.
			f.b.b_2 ppProvider = this.photoUiProvider;
			if (ppProvider == null) {
				SwitchingProvider30 switchingProvider32 = new SwitchingProvider30(this, 18);
				this.photoUiProvider = switchingProvider32;
				ppProvider = switchingProvider32;
			}

			// PhotoUploadFactory4 receives nineteen providers rather than built objects, in the
			// order of its constructor parameters; because most are raw provider types, a
			// reordered argument would still compile and bind the wrong dependency.
			photoUploadFragment.uploadFactory = new PhotoUploadFactory4(activityProvider, iAmHereProvider, mapProvider,
			                                                            locationProvider, loginProvider, loginProvider1, rprovider,
			                                                            eventLoggerProvider, environmentProvider, photoUploadFactory3, uploadPresenterFactory, itemFactory,
			                                                            wifiSwitchControllerFactory, factory2, eventsFactoryProvider, photoHelperProvider,
			                                                            factory4, serverParametersProvider, ppProvider);

			// The view binder and app services come straight from the component, while the
			// ViewController and curvular az are new objects for each injection.
			photoUploadFragment.viewBinder = this.component.getViewBinder();
			photoUploadFragment.appServices = this.component.appServices();
			photoUploadFragment.viewController = new ViewController();
			photoUploadFragment.defaultBase = new com.google.android.libraries.curvular.az();

			// The provider around the builder's fragment goes to PhotoLoaderCallbacksFactory
			// together with the analytics provider and this injector's photo helper provider.
			f.b.b_2 factory5 = this.fragmentProvider;

			f.b.b_2 analyticsProvider = this.component.appComponent.analyticsProvider;
			if (analyticsProvider == null) {
				SwitchingProvider32 switchingProvider32 = new SwitchingProvider32(this.component.appComponent, 14);
				this.component.appComponent.analyticsProvider = switchingProvider32;
				analyticsProvider = switchingProvider32;
			}

			f.b.b_2 photoHelperProvider1 = this.photoHelperProvider;
			if (photoHelperProvider1 == null) {
				SwitchingProvider30 switchingProvider32 = new SwitchingProvider30(this, 19);
				this.photoHelperProvider = switchingProvider32;
				photoHelperProvider1 = switchingProvider32;
			}

			((PhotoUploadFragment) photoUploadFragment).loaderCallbacksFactory = new PhotoLoaderCallbacksFactory(factory5, analyticsProvider,
			                                                                                                     photoHelperProvider1);

			// Read from the component as is, with no null check or lazy creation, unlike the
			// neighbouring providers.
			f.b.b_2 activityProvider1 = this.component.activityProvider;

			f.b.b_2 permissionManagerProvider = this.component.appComponent.permissionManagerProvider;
			if (permissionManagerProvider == null) {
				SwitchingProvider32 switchingProvider32 = new SwitchingProvider32(this.component.appComponent, 4);
				this.component.appComponent.permissionManagerProvider = switchingProvider32;
				permissionManagerProvider = switchingProvider32;
			}

			// Together with the activity and permission-manager providers, this builds the
			// PhotoUploadTaskFactory assigned next.
			f.b.b_2 permissionProvider = this.component.permissionProvider();

			((PhotoUploadFragment) photoUploadFragment).taskFactory = new PhotoUploadTaskFactory(activityProvider1, permissionManagerProvider,
			                                                                                    permissionProvider);

			((PhotoUploadFragment) photoUploadFragment).activity = this.component.activity;

			AnalyticsLogger analyticsLogger = this.component.appComponent.parentComponent.getAnalyticsLogger();
			if (analyticsLogger == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			((PhotoUploadFragment) photoUploadFragment).analyticsLogger = analyticsLogger;

			((PhotoUploadFragment) photoUploadFragment).locationProvider = this.component.appComponent.getLocationProvider2();

			// The FragmentStack is created once per activity component around its activity and
			// stored there, so every fragment injected through that component gets the same stack.
			FragmentStack localFragmentStack = this.component.fragmentFactory;
			if (localFragmentStack == null) {
				localFragmentStack = new FragmentStack(this.component.activity);
				this.component.fragmentFactory = localFragmentStack;
			}
			((PhotoUploadFragment) photoUploadFragment).fragmentStack = localFragmentStack;

			ClockProvider clock = this.component.appComponent.parentComponent.getClockProvider();
			if (clock == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			((PhotoUploadFragment) photoUploadFragment).clock = clock;

			EventBus eventBus = this.component.appComponent.parentComponent.getEventBus();
			if (eventBus == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			((PhotoUploadFragment) photoUploadFragment).eventBus = eventBus;

			((PhotoUploadFragment) photoUploadFragment).photoHelper = this.component.appComponent.createPhotoHelper();

			// The contribution-thanks RPC is also built once per activity component: the network
			// config provider is passed through dagger.internal.a_2.a, paired with the executor
			// provider in a PostContributionThanksRequestFactory, and the resulting
			// PostContributionThanksRequest is cached on the component.
			AcdAcvRpc acdAcvIntentLaunchParamsactivityvisited = this.component.acdAcvRpc;
			if (acdAcvIntentLaunchParamsactivityvisited == null) {
				f.b.b_2 networkConfigProvider = this.component.appComponent.networkConfigProvider;
				if (networkConfigProvider == null) {
					SwitchingProvider32 switchingProvider32 = new SwitchingProvider32(this.component.appComponent, 6);
					this.component.appComponent.networkConfigProvider = switchingProvider32;
					networkConfigProvider = switchingProvider32;
				}

				dagger.b_2 providerDagger = dagger.internal.a_2.a(networkConfigProvider);

				// A null executor provider throws before the component cache is written, so the
				// next injection attempts the build again.
				ExecutorProvider executorProvider = this.component.appComponent.parentComponent.getExecutorProvider();
				if (executorProvider == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}

				acdAcvIntentLaunchParamsactivityvisited = new PostContributionThanksRequest(new PostContributionThanksRequestFactory(providerDagger,
				                                                                                                                     executorProvider));
				this.component.acdAcvRpc = acdAcvIntentLaunchParamsactivityvisited;
			}

			((PhotoUploadFragment) photoUploadFragment).acdAcvRpc = acdAcvIntentLaunchParamsactivityvisited;
			((PhotoUploadFragment) photoUploadFragment).permissionManager = this.component.appComponent.getPermissionManager2();
			((PhotoUploadFragment) photoUploadFragment).thanksHelper = this.component.getThanksHelper();
			((PhotoUploadFragment) photoUploadFragment).thanksController = this.component.getThanksController();

			Executor componentUiExecutor = this.component.appComponent.parentComponent.getUiExecutor();
			if (componentUiExecutor == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			((PhotoUploadFragment) photoUploadFragment).uiExecutor = componentUiExecutor;

			Executor fragmentBackgroundExecutor = this.component.appComponent.parentComponent.getBackgroundExecutor();
			if (fragmentBackgroundExecutor == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			((PhotoUploadFragment) photoUploadFragment).backgroundExecutor = fragmentBackgroundExecutor;

			// The server parameters are fetched here and again inside createPhotoParameters, so
			// each injection makes two lookups.
			ServerParameters serverParameters = this.component.appComponent.parentComponent.getServerParameters();
			if (serverParameters == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			((PhotoUploadFragment) photoUploadFragment).serverParameters = serverParameters;
			((PhotoUploadFragment) photoUploadFragment).photoParameters = createPhotoParameters();

			// The contributions and place providers are cached on the component like the others,
			// but the fragment receives them passed through dagger.internal.a_2.a instead of the
			// raw provider.
			f.b.b_2 contributionsProvider = this.component.contributionsProvider;
			if (contributionsProvider == null) {
				contributionsProvider = new SwitchingProvider27(this.component, 49);
				this.component.contributionsProvider = contributionsProvider;
			}
			((PhotoUploadFragment) photoUploadFragment).contributionsProvider = dagger.internal.a_2.a(contributionsProvider);

			f.b.b_2 placeProvider = this.component.placeProvider;
			if (placeProvider == null) {
				placeProvider = new SwitchingProvider27(this.component, 17);
				this.component.placeProvider = placeProvider;
			}
			((PhotoUploadFragment) photoUploadFragment).placeProvider = dagger.internal.a_2.a(placeProvider);
		}
	}

	/**
	 * Builds a new PhotoParameters around the current server parameters on every call, so each
	 * injection gets its own instance; a null from the parent component throws before
	 * construction.
	 */
	PhotoParameters createPhotoParameters() {
		ServerParameters serverParameters = this.component.appComponent.parentComponent.getServerParameters();
		if (serverParameters == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}
		return new PhotoParameters(serverParameters);
	}

	/**
	 * Rejects a builder whose fragment is unset, the same condition the builder's a() checks, and
	 * captures that fragment in a dagger.internal.b_2 provider for a(Object) to use.
	 */
	PhotoUploadFragmentMembersInjector(ActivityComponentImpl component, PhotoUploadFragmentBuilder builder) {
		this.component = component;
		if (builder.fragment == null) {
			throw new NullPointerException("instance cannot be null");
		}
		this.fragmentProvider = new dagger.internal.b_2<>(builder.fragment);
	}
}
