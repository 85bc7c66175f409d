/*
 * Injects an OfferingDetailsFragment. Plain services such as the event logger, executor, activity,
 * app controller, view binder and app services are copied from the activity and application
 * components. ReviewFactory and OfferingsViewFactory are each built from a set of providers. Most
 * of those providers are cached in fields of the activity or application component and created on
 * first use, so fragments injected from the same components share them. The two providers owned
 * here, for the data source and the bundle provider, live in volatile fields of this object, and
 * the fragment stack is created once and stored on the activity component.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.cache.AppController;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.login.api.LoginController;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences;
import com.google.android.apps.gmm.photo.media.PhotoManager;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.MapResponseFetcher;
import com.google.android.apps.gmm.shared.net.v2.rpc2.IcRpcEndpoint;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.ugc.offerings.OfferingDetailsFragment;
import com.google.android.apps.gmm.ugc.offerings.controller.ReviewFactory;
import com.google.android.apps.gmm.ugc.offerings.upload.BundleProvider;
import com.google.android.apps.gmm.ugc.offerings.upload.OfferingRequester;
import com.google.android.apps.gmm.ugc.offerings.upload.OfferingsController;
import com.google.android.apps.gmm.ugc.offerings.upload.OfferingsTask;
import com.google.android.apps.gmm.ugc.offerings.upload.OfferingsViewFactory;
import com.google.android.apps.gmm.ugc.thanks.controller.ThanksButtonController;
import java.util.concurrent.Executor;

final class OfferingsComponentImpl implements dagger.a.b_2 {
  @Override
  public final void a(Object object) {
    // Any object that is not an OfferingDetailsFragment fails here with ClassCastException.
    OfferingDetailsFragment fragment = (OfferingDetailsFragment) object;
    EventLogger eventLogger = component.appComponent.parentComponent.eventLogger();
    if (eventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.eventLogger = eventLogger;
    MapController mapController = component.mapComponent().mapController();
    if (mapController == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    if (mapController == null) {
      throw new NullPointerException();
    }
    // The map controller is wrapped in a present Optional, so the fragment never receives an
    // absent one from this path.
    fragment.mapControllerSupplier = com.google.common.base.Optional.of(mapController);
    Executor executor = component.appComponent.parentComponent.executor();
    if (executor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.uiExecutor = executor;
    // The provider with index 55 is created at most once per activity component. The field is read
    // again below for ReviewFactory, so both uses get the same provider.
    f.b.b_2 photoSessionProvider = component.photoSessionProvider;
    if (photoSessionProvider == null) {
      photoSessionProvider = new ActivitySwitchingProvider<>(component, 55);
      component.photoSessionProvider = photoSessionProvider;
    }
    fragment.photoSessionProvider = dagger.internal.a_2.a(photoSessionProvider);

    // Everything from here to the ReviewFactory call is passed as a provider rather than a built
    // value.
    f.b.b_2 viewFactoryProvider = component.viewFactoryProvider;
    if (viewFactoryProvider == null) {
      viewFactoryProvider =
          new ActivitySwitchingProvider<com.google.android.libraries.curvular.az>(component, 22);
      component.viewFactoryProvider = viewFactoryProvider;
    }
    // Application-scoped providers are cached on appComponent, so they are shared by every
    // activity component that uses the same application component.
    f.b.b_2 executorProviderProvider = component.appComponent.executorProviderProvider;
    if (executorProviderProvider == null) {
      executorProviderProvider = new AppSwitchingProvider<ExecutorProvider>(component.appComponent, 5);
      component.appComponent.executorProviderProvider = executorProviderProvider;
    }
    f.b.b_2 mapResponseFetcherProvider = component.mapResponseFetcherProvider;
    if (mapResponseFetcherProvider == null) {
      mapResponseFetcherProvider = new ActivitySwitchingProvider<MapResponseFetcher>(component, 863);
      component.mapResponseFetcherProvider = mapResponseFetcherProvider;
    }
    // Index 0 of OfferingsSubcomponentProvider yields the IcRpcEndpoint, which that provider
    // stores in the dataSource field so repeated calls return one endpoint.
    f.b.b_2 dataSourceProvider = this.dataSourceProvider;
    if (dataSourceProvider == null) {
      dataSourceProvider = new OfferingsSubcomponentProvider<IcRpcEndpoint>(this, 0);
      this.dataSourceProvider = dataSourceProvider;
    }
    // The activity provider is passed as it stands, with no null check or lazy creation.
    f.b.b_2 activityProvider = component.activityProvider;
    // By this point the field was already filled above, so the creation branch only matters if the
    // field was cleared in between.
    f.b.b_2 sessionProvider = component.photoSessionProvider;
    if (sessionProvider == null) {
      sessionProvider = new ActivitySwitchingProvider<>(component, 55);
      component.photoSessionProvider = sessionProvider;
    }
    if (sessionProvider == null) {
      throw new NullPointerException();
    }
    dagger.internal.g_2 sessionProviderWrapper = new dagger.internal.g_2<>(sessionProvider);
    f.b.b_2 placeSuggestionProvider = component.placeSuggestionProvider();
    if (placeSuggestionProvider == null) {
      throw new NullPointerException();
    }
    dagger.internal.g_2 placeSuggestionWrapper = new dagger.internal.g_2<>(placeSuggestionProvider);
    f.b.b_2 loginProvider = component.loginProvider();
    // The login controller provider, index 9 on the application component, is cached in the same
    // field that is read again for OfferingsViewFactory.
    f.b.b_2 loginControllerProvider = component.appComponent.loginControllerProvider;
    if (loginControllerProvider == null) {
      loginControllerProvider = new AppSwitchingProvider<>(component.appComponent, 9);
      component.appComponent.loginControllerProvider = loginControllerProvider;
    }
    if (loginControllerProvider == null) {
      throw new NullPointerException();
    }
    dagger.internal.g_2 loginControllerWrapper = new dagger.internal.g_2<>(loginControllerProvider);
    f.b.b_2 offeringsTaskProvider = component.offeringsTaskProvider;
    if (offeringsTaskProvider == null) {
      offeringsTaskProvider = new ActivitySwitchingProvider<OfferingsTask>(component, 864);
      component.offeringsTaskProvider = offeringsTaskProvider;
    }
    f.b.b_2 activityPreferencesProvider = component.appComponent.activityPreferencesProvider;
    if (activityPreferencesProvider == null) {
      activityPreferencesProvider =
          new AppSwitchingProvider<ActivityPreferences>(component.appComponent, 357);
      component.appComponent.activityPreferencesProvider = activityPreferencesProvider;
    }
    f.b.b_2 preferenceStoreProvider = component.appComponent.preferenceStoreProvider;
    if (preferenceStoreProvider == null) {
      preferenceStoreProvider = new AppSwitchingProvider<PreferenceStore>(component.appComponent, 7);
      component.appComponent.preferenceStoreProvider = preferenceStoreProvider;
    }
    f.b.b_2 serverParametersProvider = component.appComponent.serverParametersProvider;
    if (serverParametersProvider == null) {
      serverParametersProvider = new AppSwitchingProvider<ServerParameters>(component.appComponent, 72);
      component.appComponent.serverParametersProvider = serverParametersProvider;
    }
    // The clock provider comes from a component method rather than from a cached field.
    f.b.b_2<ClockProvider> clockProvider = component.getClockProvider();
    // Arguments must follow the order of ReviewFactory's constructor. Several have the same raw
    // provider type, so swapping two of them would still compile.
    fragment.reviewFactory = new ReviewFactory(
        viewFactoryProvider,
        executorProviderProvider,
        mapResponseFetcherProvider,
        dataSourceProvider,
        activityProvider,
        sessionProviderWrapper,
        placeSuggestionWrapper,
        loginProvider,
        loginControllerWrapper,
        offeringsTaskProvider,
        activityPreferencesProvider,
        preferenceStoreProvider,
        serverParametersProvider,
        clockProvider);

    // The host is cast to BaseFragmentActivity, so a host of any other type fails with
    // ClassCastException.
    BaseFragmentActivity activity = (BaseFragmentActivity) component.activity;
    if (activity == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    fragment.activity = activity;
    AppController appController = component.appComponent.parentComponent.appController();
    if (appController == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.appController = appController;
    // The view binder, app services and place details are assigned without the null checks used
    // above.
    fragment.viewBinder = component.getViewBinder();
    fragment.appServices = component.appServices();
    fragment.placeDetails = dagger.internal.a_2.a(component.placeDetailsProvider());

    // The inputs for OfferingsViewFactory start here. The photo helper and photo service providers
    // come from application component methods, and the others are cached providers.
    f.b.b_2 photoHelperProvider = component.appComponent.getPhotoHelperProvider();
    f.b.b_2<PhotoManager> photoServiceProvider = component.appComponent.getPhotoServiceProvider();
    f.b.b_2 thanksButtonControllerProvider = component.thanksButtonControllerProvider;
    if (thanksButtonControllerProvider == null) {
      thanksButtonControllerProvider = new ActivitySwitchingProvider<ThanksButtonController>(component, 770);
      component.thanksButtonControllerProvider = thanksButtonControllerProvider;
    }
    f.b.b_2 offeringsControllerProvider = component.offeringsControllerProvider;
    if (offeringsControllerProvider == null) {
      offeringsControllerProvider = new ActivitySwitchingProvider<OfferingsController>(component, 865);
      component.offeringsControllerProvider = offeringsControllerProvider;
    }
    // The login controller and offerings task fields were filled earlier in this method, so both
    // factories receive the same provider objects.
    f.b.b_2 loginControllerProviderForView = component.appComponent.loginControllerProvider;
    if (loginControllerProviderForView == null) {
      loginControllerProviderForView = new AppSwitchingProvider<LoginController>(component.appComponent, 9);
      component.appComponent.loginControllerProvider = loginControllerProviderForView;
    }
    f.b.b_2 offeringsTaskProviderForView = component.offeringsTaskProvider;
    if (offeringsTaskProviderForView == null) {
      offeringsTaskProviderForView = new ActivitySwitchingProvider<OfferingsTask>(component, 864);
      component.offeringsTaskProvider = offeringsTaskProviderForView;
    }
    f.b.b_2 offeringRequesterProvider = component.offeringRequesterProvider;
    if (offeringRequesterProvider == null) {
      offeringRequesterProvider = new ActivitySwitchingProvider<OfferingRequester>(component, 866);
      component.offeringRequesterProvider = offeringRequesterProvider;
    }
    // Index 1 yields a BundleProvider. The provider is cached here, but each call to it builds a
    // new BundleProvider.
    f.b.b_2 presenterProvider = this.presenterProvider;
    if (presenterProvider == null) {
      presenterProvider = new OfferingsSubcomponentProvider<BundleProvider>(this, 1);
      this.presenterProvider = presenterProvider;
    }
    // Arguments must follow the order of OfferingsViewFactory's constructor, which has the same
    // risk of a silent swap as ReviewFactory.
    fragment.offeringsViewFactory = new OfferingsViewFactory(
        photoHelperProvider,
        photoServiceProvider,
        thanksButtonControllerProvider,
        offeringsControllerProvider,
        loginControllerProviderForView,
        offeringsTaskProviderForView,
        offeringRequesterProvider,
        presenterProvider);

    // The fragment stack is built from the host activity on first use and kept on the activity
    // component, so later fragments share it.
    FragmentStack fragmentStack = component.fragmentStack;
    if (fragmentStack == null) {
      android.support.v7.app.p hostActivity = component.activity;
      fragmentStack = new FragmentStack(hostActivity);
      component.fragmentStack = fragmentStack;
    }
    fragment.fragmentStack = fragmentStack;
  }

  OfferingsComponentImpl(ActivityComponentImpl component) {
    this.component = component;
  }

  public final ActivityComponentImpl component;

  /**
   * Created on first injection and handed to OfferingsViewFactory. Volatile so the stored provider
   * is visible across threads.
   */
  private volatile f.b.b_2<BundleProvider> presenterProvider;

  /**
   * Written by OfferingsSubcomponentProvider index 0 when it first builds the endpoint; null until
   * then.
   */
  public volatile IcRpcEndpoint dataSource;

  /**
   * Provider for the data source, created on first injection and passed to ReviewFactory.
   */
  private volatile f.b.b_2<IcRpcEndpoint> dataSourceProvider;
}
