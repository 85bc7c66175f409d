/*
 * Wires a PlaceListDetailsFragment with its dependencies. inject assigns each fragment field
 * either from the activity component and its application component, or from providers and
 * factories put together here. When a provider is missing from a shared component, it is created
 * on first use and written back to that component, so later lookups reuse the same provider; this
 * injector's own volatile provider fields are filled the same way. DetailsController and
 * ListItemBinder are kept one per injector through sentinel-guarded double-checked caches, while
 * placeListActionHandler, itemViewModelFactory and titleViewModel build a new object on every
 * call. The fragment comes from the builder at construction and is handed on as a provider.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.base.fragments.api.ActivityHost;
import com.google.android.apps.gmm.base.hybridmap.api.HybridMapController;
import com.google.android.apps.gmm.base.hybridmap.details.PagerFactory;
import com.google.android.apps.gmm.base.layout.api.AppServices;
import com.google.android.apps.gmm.base.layout.LayoutController;
import com.google.android.apps.gmm.base.views.scrolling.ScrollingController;
import com.google.android.apps.gmm.location.api.LocationService;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.personalplaces.api.PlaceListStore;
import com.google.android.apps.gmm.personalplaces.constellations.data.PlaceListEditor;
import com.google.android.apps.gmm.personalplaces.constellations.data.PlaceListLoader;
import com.google.android.apps.gmm.personalplaces.constellations.details.PlaceListDetailsFragment;
import com.google.android.apps.gmm.personalplaces.constellations.details.actions.DetailsController;
import com.google.android.apps.gmm.personalplaces.constellations.details.actions.HeaderModule;
import com.google.android.apps.gmm.personalplaces.constellations.details.listdetails.ListItemBinder;
import com.google.android.apps.gmm.personalplaces.constellations.details.actions.ListStateController;
import com.google.android.apps.gmm.personalplaces.constellations.details.actions.PlaceListActionHandler;
import com.google.android.apps.gmm.personalplaces.constellations.details.actions.ViewBinderFactory;
import com.google.android.apps.gmm.personalplaces.constellations.details.layout.PlaceListLayout;
import com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels.DetailsViewModelFactory;
import com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels.EmptyStateViewModel;
import com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels.FooterViewModel;
import com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels.HeaderViewModel;
import com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels.ItemViewModelFactory;
import com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels.ListItemViewModel;
import com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels.NoteViewModel;
import com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels.PlaceItemViewModel;
import com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels.PlaceListDetailsViewModelFactory;
import com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels.PlaceListViewModel;
import com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels.SectionViewModel;
import com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels.TitleViewModel;
import com.google.android.apps.gmm.personalplaces.constellations.promo.PromoManager;
import com.google.android.apps.gmm.personalplaces.constellations.promo.viewmodel.PromoViewModel;
import com.google.android.apps.gmm.place.actions2.PlaceNavigator;
import com.google.android.apps.gmm.place.reporting.PlaceReporter;
import com.google.android.apps.gmm.place.summary.PlaceSummary;
import com.google.android.apps.gmm.place.timeline.viewmodels.TimelineViewModel;
import com.google.android.apps.gmm.search.placecards.viewmodels.PlacecardFactory;
import com.google.android.apps.gmm.search.placecards.viewmodels.PlacecardViewModel;
import com.google.android.apps.gmm.search.session.SearchSessionManager;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.features.FeatureFlags;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.NetRequestFactory;
import com.google.android.apps.gmm.shared.preferences.Preferences;
import com.google.android.apps.gmm.shared.util.threading.BackgroundExecutor;
import com.google.android.apps.gmm.tasks.TaskRunner;
import com.google.android.libraries.curvular.BindingContext;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.ViewCache;
import com.google.android.libraries.view.toast.ToastFactory;
import com.google.common.base.Optional;
import dagger.Lazy;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MemoizedSentinel;
import dagger.internal.ProviderOfLazy;

import java.util.concurrent.Executor;
import javax.inject.Provider;

/**
 * inject receives the fragment as a plain Object, as AndroidInjector requires, and casts it before
 * it assigns any field.
 */
final class PlaceListDetailsFragmentInjector implements AndroidInjector {
  /**
   * Each provider field stays null until a method here first needs it, then keeps that provider
   * for later calls. volatile makes the stored reference visible to other threads without locking.
   */
  public volatile Provider<PlacecardViewModel> placecardViewModelProvider;
  public volatile Provider<PlaceListViewModel> placeListViewModelProvider;
  public volatile Provider<PlaceListLayout> placeListLayoutProvider;
  public volatile Provider<DetailsController> detailsControllerProvider;
  public volatile Provider<PlaceListLoader> placeListLoaderProvider;
  public volatile Provider<ListItemViewModel> listItemViewModelProvider;
  public volatile Provider<ListItemBinder> listItemBinderProvider;
  public volatile Provider<PlacecardFactory> placecardFactoryProvider;
  public volatile TimelineViewModel timelineViewModel;
  public volatile Provider<TimelineViewModel> timelineViewModelProvider;
  public volatile Provider<PlaceSummary> placeSummaryProvider;
  public volatile Provider<FooterViewModel> footerViewModelProvider;
  private volatile Provider<ItemViewModelFactory> itemViewModelFactoryProvider;
  private volatile Provider<ListStateController> listStateControllerProvider;
  private volatile Provider<HeaderViewModel> headerViewModelProvider;
  private volatile Provider<PlaceItemViewModel> placeItemViewModelProvider;
  private volatile Provider<EmptyStateViewModel> emptyStateViewModelProvider;
  private volatile Provider<TitleViewModel> titleViewModelProvider;
  private volatile Provider<PlaceListActionHandler> placeListActionHandlerProvider;
  private volatile Provider<PlaceListEditor> placeListEditorProvider;
  private volatile Provider<NoteViewModel> noteViewModelProvider;
  private volatile Provider<SectionViewModel> sectionViewModelProvider;
  public final ActivityComponentImpl component;
  /**
   * Holds a MemoizedSentinel until detailsController() first finishes, then the one
   * DetailsController this injector returns. The sentinel object is also the lock used for that
   * first build.
   */
  private volatile Object dataSourceCache;
  /**
   * Holds a MemoizedSentinel until listItemBinder() first finishes, then the one ListItemBinder
   * this injector returns. As with dataSourceCache, the sentinel is the lock for the first build.
   */
  private volatile Object hybridMapCache;
  /**
   * Holds an InstanceFactory over the fragment given at construction. The action handler and the
   * details view-model factory receive it cast to a raw Provider.
   */
  private final f.b.b_2<PlaceListDetailsFragment> fragmentProvider;

  PlaceListDetailsFragmentInjector(
      ActivityComponentImpl component,
      PlaceListDetailsInjectorBuilder builder) {
    this.component = component;
    // Sentinels mark the lazily created singletons as not yet built.
    dataSourceCache = new MemoizedSentinel();
    hybridMapCache = new MemoizedSentinel();
    // The builder must already hold the fragment. A null one fails here, at construction, with the
    // message below, rather than later inside inject.
    PlaceListDetailsFragment placeListDetailsFragment = builder.fragment;
    if (placeListDetailsFragment == null) {
      throw new NullPointerException("instance cannot be null");
    }
    fragmentProvider = new InstanceFactory<>(placeListDetailsFragment);
  }

  final PlaceListActionHandler placeListActionHandler() {
    // Every provider lookup below follows one pattern: read the field on the activity or
    // application component, and if it is still null, create a switching provider with a fixed
    // index and store it back. The first caller creates it, and every later caller, here or in the
    // other methods, shares that same instance.
    Provider<ActivityHost> activityHostProvider = component.activityHostProvider;
    if (activityHostProvider == null) {
      activityHostProvider = new ActivitySwitchingProvider<>(component, 21);
      component.activityHostProvider = activityHostProvider;
    }
    f.b.b_2<PlaceListDetailsFragment> fragmentProvider = this.fragmentProvider;
    Provider<LocationService> locationServiceProvider =
        component.appComponent.locationServiceProvider;
    if (locationServiceProvider == null) {
      locationServiceProvider = new ApplicationSwitchingProvider<>(component.appComponent, 3);
      component.appComponent.locationServiceProvider = locationServiceProvider;
    }
    Provider deferredDependencyProvider = component.deferredDependencyProvider;
    if (deferredDependencyProvider == null) {
      deferredDependencyProvider = new ActivitySwitchingProvider<>(component, 845);
      component.deferredDependencyProvider = deferredDependencyProvider;
    }
    if (deferredDependencyProvider == null) {
      throw new NullPointerException();
    }
    // ProviderOfLazy gives the handler a provider whose get returns a Lazy over the deferred
    // provider. Each such Lazy resolves the dependency only on its own first get and then reuses
    // it.
    ProviderOfLazy lazyDeferredDependencyProvider =
        new ProviderOfLazy<>(deferredDependencyProvider);
    Provider<Preferences> preferencesProvider = component.appComponent.preferencesProvider;
    if (preferencesProvider == null) {
      preferencesProvider = new ApplicationSwitchingProvider<>(component.appComponent, 100);
      component.appComponent.preferencesProvider = preferencesProvider;
    }
    Provider<PlaceNavigator> placeNavigatorProvider = component.placeNavigatorProvider;
    if (placeNavigatorProvider == null) {
      placeNavigatorProvider = new ActivitySwitchingProvider<>(component, 17);
      component.placeNavigatorProvider = placeNavigatorProvider;
    }
    Provider<BackgroundExecutor> backgroundExecutorProvider =
        component.appComponent.backgroundExecutorProvider;
    if (backgroundExecutorProvider == null) {
      backgroundExecutorProvider = new ApplicationSwitchingProvider<>(component.appComponent, 5);
      component.appComponent.backgroundExecutorProvider = backgroundExecutorProvider;
    }
    // These three come from accessor methods rather than fields, so this method does no null check
    // or write-back for them.
    Provider<ToastFactory> toastFactoryProvider = component.appComponent.toastFactoryProvider();
    Provider<PlaceReporter> placeReporterProvider = component.placeReporterProvider();
    Provider<SearchSessionManager> searchSessionManagerProvider =
        component.searchSessionManagerProvider();
    Provider deferredServiceProvider = component.deferredServiceProvider;
    if (deferredServiceProvider == null) {
      deferredServiceProvider = new ActivitySwitchingProvider<>(component, 91);
      component.deferredServiceProvider = deferredServiceProvider;
    }
    if (deferredServiceProvider == null) {
      throw new NullPointerException();
    }
    // The deferred service gets the same Provider-of-Lazy wrapping as the deferred dependency
    // above, after the same lookup and store-back.
    ProviderOfLazy lazyDeferredServiceProvider = new ProviderOfLazy<>(deferredServiceProvider);
    Provider<ViewCache> viewCacheProvider = component.viewCacheProvider;
    if (viewCacheProvider == null) {
      viewCacheProvider = new ActivitySwitchingProvider<>(component, 108);
      component.viewCacheProvider = viewCacheProvider;
    }
    Provider<BindingContext> bindingContextProvider = component.bindingContextProvider;
    if (bindingContextProvider == null) {
      bindingContextProvider = new ActivitySwitchingProvider<>(component, 22);
      component.bindingContextProvider = bindingContextProvider;
    }
    Provider<ServerParameters> serverParametersProvider =
        component.appComponent.serverParametersProvider;
    if (serverParametersProvider == null) {
      serverParametersProvider = new ApplicationSwitchingProvider<>(component.appComponent, 72);
      component.appComponent.serverParametersProvider = serverParametersProvider;
    }
    Provider<FeatureFlags> featureFlagsProvider = component.appComponent.featureFlagsProvider;
    if (featureFlagsProvider == null) {
      featureFlagsProvider = new ApplicationSwitchingProvider<>(component.appComponent, 458);
      component.appComponent.featureFlagsProvider = featureFlagsProvider;
    }
    // A new handler is built on each call; only the providers passed in are shared. This method
    // asks none of them for a value.
    return new PlaceListActionHandler(activityHostProvider, (Provider) fragmentProvider,
        locationServiceProvider, lazyDeferredDependencyProvider, preferencesProvider,
        placeNavigatorProvider, backgroundExecutorProvider, toastFactoryProvider,
        placeReporterProvider, searchSessionManagerProvider, lazyDeferredServiceProvider,
        viewCacheProvider, bindingContextProvider, serverParametersProvider,
        featureFlagsProvider);
  }

  /**
   * The place-item and note providers are PlaceListDetailsSwitchingProviders over this injector,
   * cached in its own fields. The location provider is shared through the application component. A
   * new factory is returned each call.
   */
  final ItemViewModelFactory itemViewModelFactory() {
    Provider<LocationService> locationServiceProvider =
        component.appComponent.locationServiceProvider;
    if (locationServiceProvider == null) {
      locationServiceProvider = new ApplicationSwitchingProvider<>(component.appComponent, 3);
      component.appComponent.locationServiceProvider = locationServiceProvider;
    }
    Provider<PlaceItemViewModel> placeItemViewModelProvider = this.placeItemViewModelProvider;
    if (placeItemViewModelProvider == null) {
      placeItemViewModelProvider = new PlaceListDetailsSwitchingProvider<>(this, 3);
      this.placeItemViewModelProvider = placeItemViewModelProvider;
    }
    Provider<NoteViewModel> noteViewModelProvider = this.noteViewModelProvider;
    if (noteViewModelProvider == null) {
      noteViewModelProvider = new PlaceListDetailsSwitchingProvider<>(this, 10);
      this.noteViewModelProvider = noteViewModelProvider;
    }
    return new ItemViewModelFactory(
        locationServiceProvider, placeItemViewModelProvider, noteViewModelProvider);
  }

  final TitleViewModel titleViewModel() {
    // contextProvider is passed on as read, without the null check and creation used for
    // bindingContextProvider.
    f.b.b_2 contextProvider = component.contextProvider;
    Provider<BindingContext> bindingContextProvider = component.bindingContextProvider;
    if (bindingContextProvider == null) {
      bindingContextProvider = new ActivitySwitchingProvider<>(component, 22);
      component.bindingContextProvider = bindingContextProvider;
    }
    return new TitleViewModel(contextProvider, bindingContextProvider);
  }

  /**
   * Returns this injector's single DetailsController, built on the first call from the base
   * component's server parameters and the app component's net request factory.
   */
  final DetailsController detailsController() {
    // Double-checked lazy creation of the scoped instance.
    Object localInstance = dataSourceCache;
    Object result;
    if (localInstance instanceof MemoizedSentinel) {
      // The lock is the sentinel read outside it. The field changes away from that sentinel only
      // once, so a thread that already sees the built instance skips locking. A thread that waited
      // here re-reads the field and finds the instance another thread stored.
      synchronized (localInstance) {
        result = dataSourceCache;
        if (result instanceof MemoizedSentinel) {
          ServerParameters serverParameters =
              component.appComponent.baseComponent.serverParameters();
          // A null from the component throws before construction, so the cache never holds null.
          if (serverParameters == null) {
            throw new NullPointerException(
                "Cannot return null from a non-@Nullable component method");
          }
          NetRequestFactory netRequestFactory = component.appComponent.netRequestFactory();
          result = new DetailsController(serverParameters, netRequestFactory);
          // reentrantCheck returns result when the field still holds the sentinel or already holds
          // that same object. It throws if a reentrant call during construction stored a different
          // instance.
          dataSourceCache = DoubleCheck.reentrantCheck(dataSourceCache, result);
        }
      }
    } else {
      result = localInstance;
    }
    return (DetailsController) result;
  }

  /**
   * Keeps one ListItemBinder per injector, with the same double-checked caching as
   * detailsController but guarded by hybridMapCache.
   */
  final ListItemBinder listItemBinder() {
    // Double-checked lazy creation of the scoped instance.
    Object localInstance = hybridMapCache;
    Object result;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        result = hybridMapCache;
        if (result instanceof MemoizedSentinel) {
          // The binder gets its own new BindingContext rather than one from the component's
          // bindingContextProvider, so it does not share that context.
          BindingContext bindingContext = new BindingContext();
          LayoutController layoutController = component.provideLayoutController();
          ScrollingController scrollingController = component.getViewHelper();
          AppServices appServices = component.appServices();
          ViewBinder viewBinder = component.getViewBinder();
          HybridMapController hybridMapController = component.hybridMapController();
          Provider<EventLogger> assistantProvider = component.appComponent.assistantProvider;
          if (assistantProvider == null) {
            assistantProvider = new ApplicationSwitchingProvider<>(component.appComponent, 56);
            component.appComponent.assistantProvider = assistantProvider;
          }
          // PagerFactory receives the event logger provider, cached on the app component, and not
          // an instance, so no logger is fetched here.
          PagerFactory pagerFactory = new PagerFactory(assistantProvider);
          result = new ListItemBinder(bindingContext, layoutController, scrollingController,
              appServices, viewBinder, hybridMapController, pagerFactory);
          // As in detailsController, reentrantCheck throws if construction above led to a
          // different instance being stored first.
          hybridMapCache = DoubleCheck.reentrantCheck(hybridMapCache, result);
        }
      }
    } else {
      result = localInstance;
    }
    return (ListItemBinder) result;
  }

  /**
   * Fills the fragment's fields in a fixed order. A null from any required component method throws
   * NullPointerException and stops there: fields set earlier stay set and later ones stay unset.
   * An instance that is not a PlaceListDetailsFragment throws ClassCastException before any field
   * is touched.
   */
  @Override
  public final void inject(Object instance) {
    PlaceListDetailsFragment fragment = (PlaceListDetailsFragment) instance;
    // eventLogger() is called here and again for uiEventDispatcher, so each of the two fields gets
    // the result of its own call.
    EventLogger eventLogger = component.appComponent.baseComponent.eventLogger();
    if (eventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.eventLogger = eventLogger;
    MapController map = component.mapModule().provideMap();
    if (map == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    if (map == null) {
      throw new NullPointerException();
    }
    // The Optional is always present, because a null map was rejected above.
    fragment.mapOptional = Optional.of(map);
    Executor uiExecutor = component.appComponent.baseComponent.uiExecutor();
    if (uiExecutor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.uiExecutor = uiExecutor;
    EventBus eventBus = component.appComponent.baseComponent.eventBus();
    if (eventBus == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.eventBus = eventBus;
    TaskRunner taskRunner = component.appComponent.baseComponent.taskRunner();
    if (taskRunner == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.taskRunner = taskRunner;
    EventLogger uiEventDispatcher = component.appComponent.baseComponent.eventLogger();
    if (uiEventDispatcher == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.uiEventDispatcher = uiEventDispatcher;
    // bottomSheetManager and viewFactory are assigned as returned, with no null check, unlike the
    // base-component values above.
    fragment.bottomSheetManager = component.appServices();
    fragment.viewFactory = component.getViewBinder();
    Provider<ActivityHost> activityHostProvider = component.activityHostProvider;
    if (activityHostProvider == null) {
      activityHostProvider = new ActivitySwitchingProvider<>(component, 21);
      component.activityHostProvider = activityHostProvider;
    }
    // Providers made here are stored in this injector's fields, so later lookups in this method
    // and in the factory methods find and reuse them.
    Provider<PlaceListLayout> placeListLayoutProvider = this.placeListLayoutProvider;
    if (placeListLayoutProvider == null) {
      placeListLayoutProvider = new PlaceListDetailsSwitchingProvider<>(this, 0);
      this.placeListLayoutProvider = placeListLayoutProvider;
    }
    Provider<PlaceListActionHandler> placeListActionHandlerProvider =
        this.placeListActionHandlerProvider;
    if (placeListActionHandlerProvider == null) {
      placeListActionHandlerProvider = new PlaceListDetailsSwitchingProvider<>(this, 1);
      this.placeListActionHandlerProvider = placeListActionHandlerProvider;
    }
    Provider<ItemViewModelFactory> itemViewModelFactoryProvider =
        this.itemViewModelFactoryProvider;
    if (itemViewModelFactoryProvider == null) {
      itemViewModelFactoryProvider = new PlaceListDetailsSwitchingProvider<>(this, 2);
      this.itemViewModelFactoryProvider = itemViewModelFactoryProvider;
    }
    Provider<PlaceListStore> placeListStoreProvider = component.appComponent.placeListStoreProvider;
    if (placeListStoreProvider == null) {
      placeListStoreProvider = new ApplicationSwitchingProvider<>(component.appComponent, 15);
      component.appComponent.placeListStoreProvider = placeListStoreProvider;
    }
    Provider<PlaceListEditor> placeListEditorProvider = this.placeListEditorProvider;
    if (placeListEditorProvider == null) {
      placeListEditorProvider = new PlaceListDetailsSwitchingProvider<>(this, 11);
      this.placeListEditorProvider = placeListEditorProvider;
    }
    Provider<BindingContext> bindingContextProvider = component.bindingContextProvider;
    if (bindingContextProvider == null) {
      bindingContextProvider = new ActivitySwitchingProvider<>(component, 22);
      component.bindingContextProvider = bindingContextProvider;
    }
    Provider<TitleViewModel> titleViewModelProvider = this.titleViewModelProvider;
    if (titleViewModelProvider == null) {
      titleViewModelProvider = new PlaceListDetailsSwitchingProvider<>(this, 12);
      this.titleViewModelProvider = titleViewModelProvider;
    }
    // sharedStateProvider() is called three times in inject, and each of the three factories gets
    // the result of its own call.
    Provider sharedStateProvider = component.sharedStateProvider();
    Provider<FooterViewModel> footerViewModelProvider = this.footerViewModelProvider;
    if (footerViewModelProvider == null) {
      footerViewModelProvider = new PlaceListDetailsSwitchingProvider<>(this, 13);
      this.footerViewModelProvider = footerViewModelProvider;
    }
    Provider<EmptyStateViewModel> emptyStateViewModelProvider = this.emptyStateViewModelProvider;
    if (emptyStateViewModelProvider == null) {
      emptyStateViewModelProvider = new PlaceListDetailsSwitchingProvider<>(this, 15);
      this.emptyStateViewModelProvider = emptyStateViewModelProvider;
    }
    Provider<ServerParameters> serverParametersProvider =
        component.appComponent.serverParametersProvider;
    if (serverParametersProvider == null) {
      serverParametersProvider = new ApplicationSwitchingProvider<>(component.appComponent, 72);
      component.appComponent.serverParametersProvider = serverParametersProvider;
    }
    Provider<ListItemBinder> listItemBinderProvider = this.listItemBinderProvider;
    if (listItemBinderProvider == null) {
      listItemBinderProvider = new PlaceListDetailsSwitchingProvider<>(this, 17);
      this.listItemBinderProvider = listItemBinderProvider;
    }
    // The factory receives only providers. inject asks none of them for a value, so no view model
    // or controller is built at this point.
    fragment.detailsComponentFactory = new DetailsViewModelFactory(activityHostProvider,
        placeListLayoutProvider, placeListActionHandlerProvider, itemViewModelFactoryProvider,
        placeListStoreProvider, placeListEditorProvider, bindingContextProvider,
        titleViewModelProvider, sharedStateProvider, footerViewModelProvider,
        emptyStateViewModelProvider, serverParametersProvider, listItemBinderProvider);
    fragment.personalPlacesRepository = component.appComponent.getPlacesService();
    BackgroundExecutor backgroundExecutor =
        component.appComponent.baseComponent.backgroundExecutor();
    if (backgroundExecutor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.backgroundExecutor = backgroundExecutor;
    Provider<HeaderViewModel> headerViewModelProvider = this.headerViewModelProvider;
    if (headerViewModelProvider == null) {
      headerViewModelProvider = new PlaceListDetailsSwitchingProvider<>(this, 18);
      this.headerViewModelProvider = headerViewModelProvider;
    }
    fragment.headerViewModelProvider = headerViewModelProvider;
    Provider<ActivityHost> factoryActivityHostProvider = component.activityHostProvider;
    if (factoryActivityHostProvider == null) {
      factoryActivityHostProvider = new ActivitySwitchingProvider<>(component, 21);
      component.activityHostProvider = factoryActivityHostProvider;
    }
    // The lookup above has already filled placeListLayoutProvider, so this check always finds it
    // set and reuses the same provider.
    Provider<PlaceListLayout> factoryPlaceListLayoutProvider = this.placeListLayoutProvider;
    if (factoryPlaceListLayoutProvider == null) {
      factoryPlaceListLayoutProvider = new PlaceListDetailsSwitchingProvider<>(this, 0);
      this.placeListLayoutProvider = factoryPlaceListLayoutProvider;
    }
    Provider<PlaceListLoader> placeListLoaderProvider = this.placeListLoaderProvider;
    if (placeListLoaderProvider == null) {
      placeListLoaderProvider = new PlaceListDetailsSwitchingProvider<>(this, 16);
      this.placeListLoaderProvider = placeListLoaderProvider;
    }
    // The fragment provider goes to this factory but not to DetailsViewModelFactory, cast to a raw
    // Provider as in placeListActionHandler.
    f.b.b_2<PlaceListDetailsFragment> fragmentProvider = this.fragmentProvider;
    Provider factorySharedStateProvider = component.sharedStateProvider();
    // listItemBinderProvider is also already set by the lookup for the first factory, so both
    // factories share one provider.
    Provider<ListItemBinder> factoryListItemBinderProvider = this.listItemBinderProvider;
    if (factoryListItemBinderProvider == null) {
      factoryListItemBinderProvider = new PlaceListDetailsSwitchingProvider<>(this, 17);
      this.listItemBinderProvider = factoryListItemBinderProvider;
    }
    fragment.placeListDetailsFactory = new PlaceListDetailsViewModelFactory(
        factoryActivityHostProvider, factoryPlaceListLayoutProvider, placeListLoaderProvider,
        (Provider) fragmentProvider, factorySharedStateProvider, factoryListItemBinderProvider);
    Provider<ListStateController> listStateControllerProvider = this.listStateControllerProvider;
    if (listStateControllerProvider == null) {
      listStateControllerProvider = new PlaceListDetailsSwitchingProvider<>(this, 19);
      this.listStateControllerProvider = listStateControllerProvider;
    }
    // The fragment stores the provider itself, so each get on it goes back through this injector.
    fragment.listStateProvider = listStateControllerProvider;
    Provider<SectionViewModel> sectionViewModelProvider = this.sectionViewModelProvider;
    if (sectionViewModelProvider == null) {
      sectionViewModelProvider = new PlaceListDetailsSwitchingProvider<>(this, 20);
      this.sectionViewModelProvider = sectionViewModelProvider;
    }
    fragment.sectionModelProvider = sectionViewModelProvider;
    Provider<ActivityHost> headerActivityHostProvider = component.activityHostProvider;
    if (headerActivityHostProvider == null) {
      headerActivityHostProvider = new ActivitySwitchingProvider<>(component, 21);
      component.activityHostProvider = headerActivityHostProvider;
    }
    Provider<ViewCache> viewCacheProvider = component.viewCacheProvider;
    if (viewCacheProvider == null) {
      viewCacheProvider = new ActivitySwitchingProvider<>(component, 108);
      component.viewCacheProvider = viewCacheProvider;
    }
    fragment.headerModule = new HeaderModule(headerActivityHostProvider, viewCacheProvider);
    fragment.scrollingController = component.getViewHelper();
    Provider<DetailsController> detailsControllerProvider = this.detailsControllerProvider;
    if (detailsControllerProvider == null) {
      detailsControllerProvider = new PlaceListDetailsSwitchingProvider<>(this, 14);
      this.detailsControllerProvider = detailsControllerProvider;
    }
    // listLoaderProvider receives the DetailsController provider, not a list loader;
    // placeListLoaderProvider went only to PlaceListDetailsViewModelFactory.
    fragment.listLoaderProvider = detailsControllerProvider;
    Provider promoStateProvider = component.appComponent.promoStateProvider;
    if (promoStateProvider == null) {
      promoStateProvider = new ApplicationSwitchingProvider<>(component.appComponent, 290);
      component.appComponent.promoStateProvider = promoStateProvider;
    }
    // DoubleCheck.lazy wraps the promo state provider, so the PromoManager fetches the state only
    // on its first get and reuses that value afterwards.
    Lazy promoState = DoubleCheck.lazy(promoStateProvider);
    // The activity is cast to ActivityHost directly rather than taken from activityHostProvider.
    // An activity of another type throws ClassCastException, and a null one throws
    // NullPointerException.
    ActivityHost activityHost = (ActivityHost) component.activity;
    if (activityHost == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    ViewBinder viewBinder = component.getViewBinder();
    // Each inject call gives the PromoManager a new ViewCache and PromoViewModel, so these are not
    // shared with the header module or with earlier injections.
    ViewCache viewCache = new ViewCache();
    PromoViewModel promoViewModel = new PromoViewModel();
    // A second backgroundExecutor() call: fragment.backgroundExecutor and the PromoManager each
    // get the result of their own call.
    BackgroundExecutor promoExecutor = component.appComponent.baseComponent.backgroundExecutor();
    if (promoExecutor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.promoManager = new PromoManager(promoState, activityHost, viewBinder, viewCache,
        promoViewModel, promoExecutor);
    // As in titleViewModel, contextProvider is used as read, with no null check or creation.
    f.b.b_2 contextProvider = component.contextProvider;
    Provider binderSharedStateProvider = component.sharedStateProvider();
    fragment.viewBinderFactory = new ViewBinderFactory(contextProvider, binderSharedStateProvider);
    fragment.mapsActivityController = component.appComponent.getMapsActivityManager2();
    // Found already set by the earlier lookups, so the bottom-bar field gets the same
    // ListItemBinder provider as both view-model factories.
    Provider<ListItemBinder> bottomBarBinderProvider = this.listItemBinderProvider;
    if (bottomBarBinderProvider == null) {
      bottomBarBinderProvider = new PlaceListDetailsSwitchingProvider<>(this, 17);
      this.listItemBinderProvider = bottomBarBinderProvider;
    }
    fragment.bottomBarModelProvider = bottomBarBinderProvider;
  }
}
