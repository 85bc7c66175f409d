/*
 * Fills the injected fields of an IamHereFragment when `a` is called, taking services from the
 * activity component, its appComponent and appComponent.baseComponent, and building four
 * suggestion-related factories from providers. Each shared provider is read from a field on the
 * component first. When that field is null, a SwitchingProvider27 (activity level) or
 * SwitchingProvider32 (app level) is created with a numeric id and written back, so later lookups
 * in this method and in other injections that use the same component get that same object.
 * Providers used only for suggestions are kept in this injector's own volatile fields as
 * SuggestDependencyProvider instances, built from this injector and an index. The constructor must
 * run with a builder whose iamHere is set, because that fragment is held as iamHereProvider and
 * passed to SuggestCardFactory.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.iamhere.IamHereFragment;
import com.google.android.apps.gmm.suggest.list.OfflinePromoCard;
import com.google.android.apps.gmm.suggest.list.SearchSuggestionsFactory;
import com.google.android.apps.gmm.suggest.list.ServerSuggestProviderFactory;
import com.google.android.apps.gmm.suggest.list.SuggestCardDelegate;
import com.google.android.apps.gmm.suggest.list.SuggestCardFactory;
import com.google.android.apps.gmm.suggest.list.SuggestCardFactory2;
import com.google.android.apps.gmm.suggest.list.SuggestItemFactory;
import com.google.android.apps.gmm.suggest.list.SuggestListDelegate;
import com.google.android.apps.gmm.suggest.list.SuggestPresenterFactory;
import com.google.android.apps.gmm.suggest.list.SuggestionItemFactory;
import com.google.android.apps.gmm.suggest.list.SuggestionPageModelFactory;
import java.util.concurrent.Executor;

/**
 * Injects the dependencies of an {@link IamHereFragment}. Shared providers are created on first
 * use and cached on the owning component.
 */
final class IamHereMembersInjector2 implements dagger.a.b_2 {

  /**
   * Set to SuggestDependencyProvider(this, 0) on the first call to `a` and reused by later calls
   * on this injector; another injector instance builds its own. The next four fields follow the
   * same pattern with indices 1, 4, 5 and 6.
   */
  private volatile f.b.b_2<SuggestCardDelegate> suggestCardDelegateProvider;
  private volatile f.b.b_2<SuggestListDelegate> suggestListDelegateProvider;
  private volatile f.b.b_2<OfflinePromoCard> offlinePromoCardProvider;
  private volatile f.b.b_2<SuggestItemFactory> suggestItemFactoryProvider;
  private volatile f.b.b_2<ServerSuggestProviderFactory> serverSuggestProviderFactoryProvider;
  public volatile f.b.b_2<SuggestPresenterFactory> suggestPresenterFactoryProvider;
  public volatile f.b.b_2<SuggestionItemFactory> suggestEntryProvider;
  /**
   * Holds the fragment taken from the builder, and is passed as the first argument to
   * SuggestCardFactory on every injection.
   */
  public final f.b.b_2<IamHereFragment> iamHereProvider;
  /**
   * Activity-level component; `a` reads services through it and writes newly created providers
   * back into its fields and into its appComponent's fields.
   */
  public final com.google.android.apps.gmm.base.app.ActivityComponentImpl component;

  /**
   * Stores the component first, then throws NullPointerException if builder.iamHere is null, so
   * the object is never returned half-built.
   */
  IamHereMembersInjector2(com.google.android.apps.gmm.base.app.ActivityComponentImpl component, IamHereBuilder builder) {
    this.component = component;
    com.google.android.apps.gmm.iamhere.IamHereFragment iamHere = builder.iamHere;
    if (iamHere == null) {
      throw new NullPointerException("instance cannot be null");
    }
    // Wrapped once here, so every call to `a` passes this same provider object rather than
    // creating a new one.
    this.iamHereProvider = new dagger.internal.b_2<>(iamHere);
  }

  @Override
  public final void a(Object object) {
    // Any argument that is not an IamHereFragment fails here with ClassCastException. After that,
    // fields are set in a fixed order, and a null from a non-nullable source throws
    // NullPointerException, leaving the fields already assigned on the fragment in place.
    com.google.android.apps.gmm.iamhere.IamHereFragment instance = (com.google.android.apps.gmm.iamhere.IamHereFragment) object;
    // The same component method is called again below for uiEventLogger, so each field gets
    // whatever that call returns at that point.
    com.google.android.apps.gmm.ai.events.EventLogger eventLogger = this.component.appComponent.baseComponent.eventLogger();
    if (eventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    instance.eventLogger = eventLogger;
    // provideMapController is called again further down for the mapController field, so mapHolder
    // and mapController each come from their own call.
    com.google.android.apps.gmm.map.MapController heldMapController = this.component.mapModule().provideMapController();
    if (heldMapController == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    if (heldMapController == null) {
      throw new NullPointerException();
    } else {
      // Optional.of also rejects null, so mapHolder is always present when injection gets past
      // this point.
      instance.mapHolder = com.google.common.base.Optional.of(heldMapController);
      Executor executor = this.component.appComponent.baseComponent.uiExecutor();
      if (executor == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      instance.uiExecutor = executor;
      com.google.android.libraries.time.Clock clock = this.component.appComponent.baseComponent.clock();
      if (clock == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      instance.clock = clock;
      // Unlike the base-component services around it, viewBinder, appServices and hereNowReporter
      // are assigned without a null check.
      instance.viewBinder = this.component.viewBinder();
      // A fresh DefaultBase is created on every injection rather than taken from the component.
      instance.defaultBase = new com.google.android.libraries.curvular.DefaultBase();
      com.google.android.apps.gmm.ai.events.EventLogger uiEventLogger = this.component.appComponent.baseComponent.eventLogger();
      if (uiEventLogger == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      instance.uiEventLogger = uiEventLogger;
      instance.appServices = this.component.appServices();
      ActivityComponentImpl panelComponent = this.component;
      // Reads the component's cached panel-listener provider. When it is absent, a
      // SwitchingProvider27 with id 87 is created and stored, so the two later lookups of this
      // field in this method find the same object.
      f.b.b_2 panelProvider = panelComponent.panelListenerProvider;
      if (panelProvider == null) {
        panelProvider = new SwitchingProvider27<>(panelComponent, 87);
        this.component.panelListenerProvider = (f.b.b_2) panelProvider;
      }
      instance.panelListenerProvider = panelProvider;
      com.google.android.apps.gmm.map.MapController mapController = this.component.mapModule().provideMapController();
      if (mapController == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
      instance.mapController = mapController;
      com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters = this.component.appComponent.baseComponent.serverParameters();
      if (serverParameters == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      instance.serverParameters = serverParameters;
      instance.hereNowReporter = this.component.appComponent.hereNowReporter();
      ActivityComponentImpl fragmentStackComponent = this.component;
      // The fragment stack has no provider. It is built directly from the component's activity the
      // first time it is needed and stored on the component, so every fragment injected through
      // this component shares one stack.
      com.google.android.apps.gmm.base.fragments.host.FragmentStack fragmentStack = fragmentStackComponent.fragmentStack;
      if (fragmentStack == null) {
        android.support.v7.app.p activity = fragmentStackComponent.activity;
        fragmentStack = new com.google.android.apps.gmm.base.fragments.host.FragmentStack(activity);
        fragmentStackComponent.fragmentStack = fragmentStack;
      }
      instance.fragmentStack = fragmentStack;
      com.google.android.apps.gmm.shared.events.EventBus eventBus = this.component.appComponent.baseComponent.eventBus();
      if (eventBus == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      instance.eventBus = eventBus;
      com.google.android.apps.gmm.cache.ClockProvider cacheClockProvider = this.component.appComponent.baseComponent.clockProvider();
      if (cacheClockProvider == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      instance.clockProvider = cacheClockProvider;
      // The next steps gather the three inputs for SuggestCardFactory: the fragment provider, the
      // panel-listener provider and the card-delegate provider.
      f.b.b_2<com.google.android.apps.gmm.iamhere.IamHereFragment> iamHereProvider = this.iamHereProvider;
      ActivityComponentImpl suggestPanelComponent = this.component;
      f.b.b_2 panelListenerProvider = suggestPanelComponent.panelListenerProvider;
      if (panelListenerProvider == null) {
        panelListenerProvider = new SwitchingProvider27<>(suggestPanelComponent, 87);
        this.component.panelListenerProvider = (f.b.b_2) panelListenerProvider;
      }
      // Cached on this injector, not on the component, so the delegate provider is shared only
      // across injections done by this injector.
      f.b.b_2 suggestCardDelegateProvider = this.suggestCardDelegateProvider;
      if (suggestCardDelegateProvider == null) {
        suggestCardDelegateProvider = new SuggestDependencyProvider<>(this, 0);
        this.suggestCardDelegateProvider = (f.b.b_2) suggestCardDelegateProvider;
      }
      if (suggestCardDelegateProvider == null) {
        throw new NullPointerException();
      }
      // The delegate provider is not passed directly. It is wrapped in a new g_2 built on each
      // injection, and that wrapper is the third argument to SuggestCardFactory.
      dagger.internal.g_2 lazySuggestCardDelegate = new dagger.internal.g_2<>(suggestCardDelegateProvider);
      instance.suggestCardFactory = new SuggestCardFactory(iamHereProvider, panelListenerProvider, lazySuggestCardDelegate);
      ActivityComponentImpl fragmentComponent = this.component;
      // Fragment-host provider (id 21) on the component. It is looked up twice more, for
      // SuggestCardFactory2 and for SuggestionPageModelFactory, and all three lookups return the
      // same object once it has been stored.
      f.b.b_2 listFragmentHostProvider = fragmentComponent.fragmentHostProvider;
      if (listFragmentHostProvider == null) {
        listFragmentHostProvider = new SwitchingProvider27<>(fragmentComponent, 21);
        this.component.fragmentHostProvider = (f.b.b_2) listFragmentHostProvider;
      }
      // App-level provider (SwitchingProvider32, id 100) cached on appComponent, so it is shared
      // with any activity component that holds the same appComponent.
      f.b.b_2 sharedServicesProvider =
          this.component.appComponent.sharedServicesProvider;
      if (sharedServicesProvider == null) {
        sharedServicesProvider = new SwitchingProvider32<>(this.component.appComponent, 100);
        this.component.appComponent.sharedServicesProvider = (f.b.b_2) sharedServicesProvider;
      }
      // Unlike the card delegate above, the list-delegate provider goes to
      // SearchSuggestionsFactory unwrapped.
      f.b.b_2<SuggestListDelegate> suggestListDelegateProvider = this.suggestListDelegateProvider;
      if (suggestListDelegateProvider == null) {
        suggestListDelegateProvider = new SuggestDependencyProvider<>(this, 1);
        this.suggestListDelegateProvider = (f.b.b_2) suggestListDelegateProvider;
      }
      ActivityComponentImpl suggestComponent = this.component;
      // Suggest provider (id 823) cached on the activity component. It is wrapped in g_2 before
      // being passed on.
      f.b.b_2 suggestProvider = suggestComponent.suggestProvider;
      if (suggestProvider == null) {
        suggestProvider = new SwitchingProvider27<>(suggestComponent, 823);
        this.component.suggestProvider = (f.b.b_2) suggestProvider;
      }
      if (suggestProvider == null) {
        throw new NullPointerException();
      }
      dagger.internal.g_2 lazySuggestProvider = new dagger.internal.g_2<>(suggestProvider);
      // Offline promo card provider (index 4); the remaining setup runs inside the else branch
      // below. The nested else blocks that follow only add scope and do not change the order of
      // the steps.
      f.b.b_2<OfflinePromoCard> offlinePromoCardProvider =
          this.offlinePromoCardProvider;
      if (offlinePromoCardProvider == null) {
        offlinePromoCardProvider = new SuggestDependencyProvider<>(this, 4);
        this.offlinePromoCardProvider = (f.b.b_2) offlinePromoCardProvider;
      }

      if (offlinePromoCardProvider == null) {
        throw new NullPointerException();
      } else {
        dagger.internal.g_2 lazyOfflinePromoCard =
            new dagger.internal.g_2<>(offlinePromoCardProvider);
        // Item-factory (index 5) and server-suggest-factory (index 6) providers are passed to
        // SearchSuggestionsFactory as providers, without a g_2 wrapper.
        f.b.b_2<SuggestItemFactory> suggestItemFactoryProvider =
            this.suggestItemFactoryProvider;
        if (suggestItemFactoryProvider == null) {
          suggestItemFactoryProvider = new SuggestDependencyProvider<>(this, 5);
          this.suggestItemFactoryProvider = (f.b.b_2) suggestItemFactoryProvider;
        }
        f.b.b_2<ServerSuggestProviderFactory> serverSuggestProviderFactoryProvider =
            this.serverSuggestProviderFactoryProvider;
        if (serverSuggestProviderFactoryProvider == null) {
          serverSuggestProviderFactoryProvider = new SuggestDependencyProvider<>(this, 6);
          this.serverSuggestProviderFactoryProvider = (f.b.b_2) serverSuggestProviderFactoryProvider;
        }
        // Server-parameters provider (SwitchingProvider32, id 72) on appComponent. It is looked up
        // three times in this method, and each lookup after the first returns the stored instance.
        f.b.b_2 networkConfigProvider = this.component.appComponent.serverParametersProvider;
        if (networkConfigProvider == null) {
          networkConfigProvider =
              new SwitchingProvider32<>(this.component.appComponent, 72);
          this.component.appComponent.serverParametersProvider = (f.b.b_2) networkConfigProvider;
        }
        ActivityComponentImpl locationComponent = this.component;
        // My-location provider (id 78) on the activity component. The page-model step below looks
        // it up again and wraps it in its own g_2.
        f.b.b_2 myLocationProvider = locationComponent.myLocationProvider;
        if (myLocationProvider == null) {
          myLocationProvider = new SwitchingProvider27<>(locationComponent, 78);
          this.component.myLocationProvider = (f.b.b_2) myLocationProvider;
        }
        if (myLocationProvider == null) {
          throw new NullPointerException();
        } else {
          dagger.internal.g_2 lazyMyLocation = new dagger.internal.g_2<>(myLocationProvider);
          AppComponentImpl permissionAppComponent = this.component.appComponent;
          // Permission-manager provider (id 4) on appComponent, wrapped in g_2 before use.
          f.b.b_2 permissionManagerProvider = permissionAppComponent.permissionManagerProvider;
          if (permissionManagerProvider == null) {
            permissionManagerProvider = new SwitchingProvider32<>(permissionAppComponent, 4);
            this.component.appComponent.permissionManagerProvider = (f.b.b_2) permissionManagerProvider;
          }
          if (permissionManagerProvider == null) {
            throw new NullPointerException();
          } else {
            dagger.internal.g_2 lazyPermissionManager =
                new dagger.internal.g_2<>(permissionManagerProvider);
            AppComponentImpl settingsAppComponent = this.component.appComponent;
            // Settings provider (id 366) on appComponent, shared with SuggestionPageModelFactory
            // below.
            f.b.b_2 settingsProvider = settingsAppComponent.settingsProvider;
            if (settingsProvider == null) {
              settingsProvider = new SwitchingProvider32<>(settingsAppComponent, 366);
              this.component.appComponent.settingsProvider = (f.b.b_2) settingsProvider;
            }
            // Fetched through a component method rather than a cached field, and fetched again for
            // the page model factory, so the two factories may receive separate provider objects.
            f.b.b_2<com.google.android.apps.gmm.suggest.api.SuggestHistoryProvider> suggestHistoryProvider =
                this.component.suggestHistoryProvider();
            ActivityComponentImpl viewFactoryComponent = this.component;
            // View-factory provider (id 22) on the activity component.
            f.b.b_2 view_factoryProvider = viewFactoryComponent.viewFactoryProvider;
            if (view_factoryProvider == null) {
              view_factoryProvider = new SwitchingProvider27<>(viewFactoryComponent, 22);
              this.component.viewFactoryProvider = (f.b.b_2) view_factoryProvider;
            }
            // SearchSuggestionsFactory takes 15 arguments in this order. Because most of the local
            // providers are raw types, swapping two of them still compiles, so the order must be
            // checked against the constructor by hand.
            instance.suggestListFactory = new SearchSuggestionsFactory(listFragmentHostProvider, sharedServicesProvider, suggestListDelegateProvider, lazySuggestProvider, lazyOfflinePromoCard, suggestItemFactoryProvider, serverSuggestProviderFactoryProvider, networkConfigProvider, lazyMyLocation, lazyPermissionManager, settingsProvider, suggestHistoryProvider, view_factoryProvider, this.component.suggestContextProvider(), this.component.appComponent.executorProvider());
            ActivityComponentImpl searchFragmentComponent = this.component;
            // Same cached fragment-host provider as for SearchSuggestionsFactory, read back from
            // the component.
            f.b.b_2 searchFragmentHostProvider = searchFragmentComponent.fragmentHostProvider;
            if (searchFragmentHostProvider == null) {
              searchFragmentHostProvider = new SwitchingProvider27<>(searchFragmentComponent, 21);
              this.component.fragmentHostProvider = (f.b.b_2) searchFragmentHostProvider;
            }
            // featureProvider and voiceProvider come from component methods, not from cached
            // fields on this component.
            f.b.b_2 featureProvider = this.component.featureProvider();
            AppComponentImpl eventBusAppComponent = this.component.appComponent;
            // Event-bus provider (id 2) on appComponent. It is separate from the EventBus instance
            // assigned directly to the fragment earlier, which came from baseComponent.eventBus().
            f.b.b_2 eventBusProvider = eventBusAppComponent.eventBusProvider;
            if (eventBusProvider == null) {
              eventBusProvider = new SwitchingProvider32<>(eventBusAppComponent, 2);
              this.component.appComponent.eventBusProvider = (f.b.b_2) eventBusProvider;
            }
            ActivityComponentImpl layoutComponent = this.component;
            // Layout provider (id 125) on the activity component.
            f.b.b_2 layoutProvider = layoutComponent.layoutProvider;
            if (layoutProvider == null) {
              layoutProvider = new SwitchingProvider27<>(layoutComponent, 125);
              this.component.layoutProvider = (f.b.b_2) layoutProvider;
            }
            AppComponentImpl networkAppComponent = this.component.appComponent;
            f.b.b_2 searchNetworkConfigProvider = networkAppComponent.serverParametersProvider;
            if (searchNetworkConfigProvider == null) {
              searchNetworkConfigProvider =
                  new SwitchingProvider32<>(networkAppComponent, 72);
              this.component.appComponent.serverParametersProvider = (f.b.b_2) searchNetworkConfigProvider;
            }
            ActivityComponentImpl searchPanelComponent = this.component;
            // Third lookup of the panel-listener field. By now it was stored earlier in this call,
            // so the creation branch only runs if that stored value has since become null.
            f.b.b_2 searchPanelListenerProvider = searchPanelComponent.panelListenerProvider;
            if (searchPanelListenerProvider == null) {
              searchPanelListenerProvider = new SwitchingProvider27<>(searchPanelComponent, 87);
              this.component.panelListenerProvider = (f.b.b_2) searchPanelListenerProvider;
            }
            ActivityComponentImpl layersComponent = this.component;
            // Despite its name, this local holds the layers-controller provider (id 13), not a
            // controller.
            f.b.b_2 layersController = layersComponent.layersControllerProvider;
            if (layersController == null) {
              layersController = new SwitchingProvider27<>(layersComponent, 13);
              this.component.layersControllerProvider = (f.b.b_2) layersController;
            }
            AppComponentImpl personalPlacesAppComponent = this.component.appComponent;
            // Personal-places store provider (id 59) on appComponent, wrapped in g_2. A separate
            // activity-level personal-places provider (id 48) is also passed to
            // SuggestCardFactory2.
            f.b.b_2 personalPlacesStoreProvider = personalPlacesAppComponent.personalPlacesStoreProvider;
            if (personalPlacesStoreProvider == null) {
              personalPlacesStoreProvider = new SwitchingProvider32<>(personalPlacesAppComponent, 59);
              this.component.appComponent.personalPlacesStoreProvider = (f.b.b_2) personalPlacesStoreProvider;
            }
            if (personalPlacesStoreProvider == null) {
              throw new NullPointerException();
            } else {
              dagger.internal.g_2 lazyPersonalPlaces =
                  new dagger.internal.g_2<>(personalPlacesStoreProvider);
              ActivityComponentImpl personalPlacesComponent = this.component;
              f.b.b_2 personalPlacesProvider = personalPlacesComponent.personalPlacesProvider;
              if (personalPlacesProvider == null) {
                personalPlacesProvider = new SwitchingProvider27<>(personalPlacesComponent, 48);
                this.component.personalPlacesProvider = (f.b.b_2) personalPlacesProvider;
              }
              // Provider of PlaceHistoryCache from the component; it becomes the tenth argument of
              // SuggestCardFactory2.
              f.b.b_2<com.google.android.apps.gmm.base.placehistory.PlaceHistoryCache> remote = this.component.placeHistoryCacheProvider();
              ActivityComponentImpl layerPanelComponent = this.component;
              // Layer-panel provider (id 103) on the activity component.
              f.b.b_2 layerPanelProvider = layerPanelComponent.layerPanelProvider;
              if (layerPanelProvider == null) {
                layerPanelProvider = new SwitchingProvider27<>(layerPanelComponent, 103);
                this.component.layerPanelProvider = (f.b.b_2) layerPanelProvider;
              }
              f.b.b_2 voiceProvider = this.component.voiceProvider();
              AppComponentImpl eventLoggerAppComponent = this.component.appComponent;
              // Event-logger provider (id 56) on appComponent, passed to SuggestCardFactory2 as a
              // provider, while the fragment's own eventLogger fields were filled directly.
              f.b.b_2 eventLoggerProvider = eventLoggerAppComponent.eventLoggerProvider;
              if (eventLoggerProvider == null) {
                eventLoggerProvider = new SwitchingProvider32<>(eventLoggerAppComponent, 56);
                this.component.appComponent.eventLoggerProvider = (f.b.b_2) eventLoggerProvider;
              }
              ActivityComponentImpl viewBinderComponent = this.component;
              // View-binder provider (id 108) on the activity component, separate from the
              // viewBinder instance assigned directly to the fragment earlier.
              f.b.b_2 view_binderProvider = viewBinderComponent.viewBinderProvider;
              if (view_binderProvider == null) {
                view_binderProvider = new SwitchingProvider27<>(viewBinderComponent, 108);
                this.component.viewBinderProvider = (f.b.b_2) view_binderProvider;
              }
              // SuggestCardFactory2 takes 14 arguments in this order. Two of them, the
              // personal-places store wrapper and the personal-places provider, sit side by side,
              // so their order matters.
              instance.suggestSearchFactory = new SuggestCardFactory2(searchFragmentHostProvider, featureProvider, eventBusProvider, layoutProvider, searchNetworkConfigProvider, searchPanelListenerProvider, layersController, lazyPersonalPlaces, personalPlacesProvider, remote, layerPanelProvider, voiceProvider, eventLoggerProvider, view_binderProvider);
              // Assigned without a null check, like viewBinder above.
              instance.taskController = this.component.taskController();
              ActivityComponentImpl pageFragmentComponent = this.component;
              f.b.b_2 pageFragmentHostProvider = pageFragmentComponent.fragmentHostProvider;
              if (pageFragmentHostProvider == null) {
                pageFragmentHostProvider = new SwitchingProvider27<>(pageFragmentComponent, 21);
                this.component.fragmentHostProvider = (f.b.b_2) pageFragmentHostProvider;
              }
              ActivityComponentImpl mapComponent = this.component;
              // Map-controller provider (id 36) on the activity component. Unlike the
              // mapController field, which was filled directly from mapModule, this is passed as a
              // provider.
              f.b.b_2 mapProvider = mapComponent.mapControllerProvider;
              if (mapProvider == null) {
                mapProvider = new SwitchingProvider27<>(mapComponent, 36);
                this.component.mapControllerProvider = (f.b.b_2) mapProvider;
              }
              ActivityComponentImpl pageLocationComponent = this.component;
              // Same my-location field as before. A new g_2 wrapper is made here, so
              // SearchSuggestionsFactory and SuggestionPageModelFactory get separate wrappers
              // around the same provider.
              f.b.b_2 pageMyLocationProvider = pageLocationComponent.myLocationProvider;
              if (pageMyLocationProvider == null) {
                pageMyLocationProvider = new SwitchingProvider27<>(pageLocationComponent, 78);
                this.component.myLocationProvider = (f.b.b_2) pageMyLocationProvider;
              }
              if (pageMyLocationProvider == null) {
                throw new NullPointerException();
              } else {
                dagger.internal.g_2 pageLazyMyLocation = new dagger.internal.g_2<>(pageMyLocationProvider);
                AppComponentImpl pageNetworkAppComponent = this.component.appComponent;
                f.b.b_2 netProvider = pageNetworkAppComponent.serverParametersProvider;
                if (netProvider == null) {
                  netProvider = new SwitchingProvider32<>(pageNetworkAppComponent, 72);
                  this.component.appComponent.serverParametersProvider = (f.b.b_2) netProvider;
                }
                AppComponentImpl pageSettingsAppComponent = this.component.appComponent;
                f.b.b_2 pageSettingsProvider = pageSettingsAppComponent.settingsProvider;
                if (pageSettingsProvider == null) {
                  pageSettingsProvider = new SwitchingProvider32<>(pageSettingsAppComponent, 366);
                  this.component.appComponent.settingsProvider = (f.b.b_2) pageSettingsProvider;
                }
                f.b.b_2<com.google.android.apps.gmm.suggest.api.SuggestHistoryProvider> pageSuggestHistoryProvider = this.component.suggestHistoryProvider();
                // SuggestionPageModelFactory receives six inputs: fragment host, map provider,
                // wrapped location, server parameters, settings and suggest history.
                instance.suggestionPageModelFactory =
                    new SuggestionPageModelFactory(pageFragmentHostProvider, mapProvider, pageLazyMyLocation, netProvider, pageSettingsProvider, pageSuggestHistoryProvider);
                ActivityComponentImpl searchStateComponent = this.component;
                // Search-state provider (id 43) on the activity component. It is handed to a_2.a
                // instead of being wrapped in g_2 as elsewhere in this method.
                f.b.b_2 searchStateProvider = searchStateComponent.searchStateProvider;
                if (searchStateProvider == null) {
                  searchStateProvider = new SwitchingProvider27<>(searchStateComponent, 43);
                  this.component.searchStateProvider = (f.b.b_2) searchStateProvider;
                }
                instance.searchStateLazy = dagger.internal.a_2.a(searchStateProvider);
                ActivityComponentImpl iAmHereComponent = this.component;
                // The provider for iAmHereLazy (id 65) is cached on the component, like the
                // others. Its assignment is the last step, so the fragment is fully injected only
                // when the method reaches this point without throwing.
                f.b.b_2 IAmHereProvider = iAmHereComponent.iAmHereProvider;
                if (IAmHereProvider == null) {
                  IAmHereProvider = new SwitchingProvider27<>(iAmHereComponent, 65);
                  this.component.iAmHereProvider = (f.b.b_2) IAmHereProvider;
                }
                instance.iAmHereLazy = dagger.internal.a_2.a(IAmHereProvider);
              }
            }
          }
        }
      }
    }
  }
}
