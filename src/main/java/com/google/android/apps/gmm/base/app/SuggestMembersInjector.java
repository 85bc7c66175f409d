/*
 * Fills a SuggestSessionHost with its dependencies, drawing each one from an activity component
 * and its app and parent components, and builds one CardListModel on demand. The constructor keeps
 * the activity component and wraps the host from the module builder in a provider, which later
 * goes into SuggestCardFactory. The injection method a casts its argument and assigns fields in a
 * fixed order: parent-component getters are null-checked, and shared providers are created on
 * first use and stored back on the component that owns them, so later lookups return the same
 * provider instance. Several factories (SuggestCardFactory, SearchSuggestionsFactory,
 * SuggestCardFactory2, SuggestionPageModelFactory, StartPageCardFactory) receive providers rather
 * than built objects. getStartPageHelper builds its CardListModel under double-checked locking on
 * a volatile field.
 */
package com.google.android.apps.gmm.base.app;

import android.content.res.Resources;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.impl.LicensePlatePresenterFactory;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.impl.LicensePlateRestrictionsFactory;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.impl.RodizioViewModelFactory;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.startpage.cards3.CardFactory;
import com.google.android.apps.gmm.startpage.cards3.CardListModel;
import com.google.android.apps.gmm.startpage.cards3.RecentCardsModel;
import com.google.android.apps.gmm.startpage.cards3.StartPageCardFactory;
import com.google.android.apps.gmm.suggest.SuggestPresenter;
import com.google.android.apps.gmm.suggest.SuggestSessionHost;
import com.google.android.apps.gmm.suggest.list.OfflinePromoCard;
import com.google.android.apps.gmm.suggest.list.SearchSuggestionsFactory;
import com.google.android.apps.gmm.suggest.list.ServerSuggestProviderFactory;
import com.google.android.apps.gmm.suggest.list.SuggestCardFactory;
import com.google.android.apps.gmm.suggest.list.SuggestCardFactory2;
import com.google.android.apps.gmm.suggest.list.SuggestItemFactory;
import com.google.android.apps.gmm.suggest.list.SuggestPresenterFactory;
import com.google.android.apps.gmm.suggest.list.SuggestionCardRendererFactory;
import com.google.android.apps.gmm.suggest.list.SuggestionItemFactory;
import com.google.android.apps.gmm.suggest.list.SuggestionListSource;
import com.google.android.apps.gmm.suggest.list.SuggestionPageModelFactory;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.time.Clock;

import java.util.concurrent.Executor;

/**
 * Provider fields of this class start null and are filled inside a with a SwitchingProvider15
 * bound to this injector. The result is written back to the field, so a second call to a reuses
 * the first call's provider. Fields are volatile so a value written by one thread is visible to
 * another thread that reads it later.
 */
final class SuggestMembersInjector implements dagger.a.b_2 {
  public volatile f.b.b_2<SuggestionItemFactory> suggestionItemFactoryProvider;
  public volatile f.b.b_2<LicensePlateRestrictionsFactory> licensePlateRestrictionsFactoryProvider;
  public volatile f.b.b_2<SuggestPresenterFactory> suggestPresenterFactoryProvider;
  /**
   * Filled on first use in a and passed to SearchSuggestionsFactory; later injections reuse the
   * stored provider.
   */
  private volatile f.b.b_2<SuggestionListSource> suggestionListSourceProvider;
  /**
   * Filled on first use in a, then passed through dagger.internal.g_2 into StartPageCardFactory.
   */
  private volatile f.b.b_2<CardListModel> cardListModelProvider;
  /**
   * Filled on first use in a and passed unwrapped to StartPageCardFactory.
   */
  private volatile f.b.b_2<CardFactory> cardFactoryProvider;
  /**
   * Filled on first use in a and wrapped in dagger.internal.g_2 before going to
   * SearchSuggestionsFactory.
   */
  private volatile f.b.b_2<OfflinePromoCard> offlinePromoCardProvider;
  /**
   * Filled on first use in a and wrapped before going to StartPageCardFactory, next to the
   * provider for RodizioViewModelFactory.
   */
  private volatile f.b.b_2<LicensePlatePresenterFactory> licensePlatePresenterFactoryProvider;
  private volatile f.b.b_2<RecentCardsModel> recentCardsModelProvider;
  private volatile f.b.b_2<RodizioViewModelFactory> rodizioViewModelFactoryProvider;
  private volatile f.b.b_2<ServerSuggestProviderFactory> serverSuggestProviderFactoryProvider;
  private volatile f.b.b_2<SuggestItemFactory> suggestItemFactoryProvider;
  /**
   * Filled on first use in a and wrapped in dagger.internal.g_2 as the third argument of
   * SuggestCardFactory.
   */
  private volatile f.b.b_2<SuggestionCardRendererFactory> suggestionCardRendererFactoryProvider;
  /**
   * Root of every lookup in this class; app-level values come from its appComponent and from that
   * component's parentComponent.
   */
  public final ActivityComponentImpl activityComponent;
  /**
   * Holds the dagger.internal.e_2 instance set in the constructor until getStartPageHelper stores
   * the built model. The instanceof test on that type is how getStartPageHelper tells the unbuilt
   * state from the built one. It is volatile because the first read in getStartPageHelper happens
   * outside the lock.
   */
  private volatile Object cardListModel;
  /**
   * Wraps the host taken from the module builder at construction, not the object later passed to
   * a. Only SuggestCardFactory receives it.
   */
  public final f.b.b_2<SuggestSessionHost> suggestSessionHostProvider;

  /**
   * Precondition: suggestModuleBuilder.suggestSource must be non-null, or construction fails with
   * NullPointerException. A null suggestModuleBuilder also fails, at the field read.
   * activityComponentImpl is stored without a check.
   */
  SuggestMembersInjector(ActivityComponentImpl activityComponentImpl, SuggestModuleBuilder suggestModuleBuilder) {
    this.activityComponent = activityComponentImpl;
    // Starts cardListModel in its unbuilt state. getStartPageHelper locks on this same object, so
    // it must be set before any call to that method.
    this.cardListModel =
        new dagger.internal.e_2();
    SuggestSessionHost suggestSessionHost = suggestModuleBuilder.suggestSource;
    // Checking here makes a missing host fail at construction time rather than later, when the
    // provider is read during injection.
    if (suggestSessionHost == null) {
      throw new NullPointerException("instance cannot be null");
    }
    this.suggestSessionHostProvider = new dagger.internal.b_2<>(suggestSessionHost);
  }

  // Creates the card list model once and caches it.
  final CardListModel getStartPageHelper() {
    // First read is unlocked, so calls made after the model exists pay no locking cost.
    Object obj = this.cardListModel;
    // Once the field holds the built model, this test is false and the method returns the cached
    // value directly.
    if ((obj instanceof dagger.internal.e_2)) {
      // Every thread that saw the unbuilt state locks the same object, so only one of them builds
      // the model.
      synchronized (obj) {
        // Re-read under the lock, because another thread may have built and stored the model
        // between the unlocked check and taking the lock. Without this second check, two
        // CardListModels could be built and one would be lost.
        obj = this.cardListModel;
        if ((obj instanceof dagger.internal.e_2)) {
          // The activity must be a BaseFragmentActivity, or this cast throws ClassCastException. A
          // null activity is rejected just below, before anything is constructed.
          BaseFragmentActivity baseFragmentActivity = (BaseFragmentActivity)this.activityComponent.activity;
          if (baseFragmentActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          // A new DefaultBase is made for this model alone. It is separate from the one a creates
          // for the session host.
          DefaultBase defaultBase = new DefaultBase();
          AppComponentImpl appComponentImpl = this.activityComponent.appComponent;
          // The login provider is made on first demand and stored on the app component, so the
          // same instance also serves loginLazy in a.
          f.b.b_2 loginProvider = appComponentImpl.loginProvider;
          if (loginProvider == null) {
            loginProvider = new SwitchingProvider32<>(appComponentImpl, 9);
            appComponentImpl.loginProvider = loginProvider;
          }
          dagger.b_2 loginProviderLazy = dagger.internal.a_2.a(loginProvider);
          ActivityComponentImpl activityComponentImpl = this.activityComponent;
          // Same fill-in-and-store step on the activity component. a later reads this field again
          // for SuggestCardFactory2, under another local name.
          f.b.b_2 personalPlacesProvider = activityComponentImpl.personalPlacesProvider;
          if (personalPlacesProvider == null) {
            personalPlacesProvider = new SwitchingProvider27<>(activityComponentImpl, 48);
            activityComponentImpl.personalPlacesProvider =
                personalPlacesProvider;
          }
          dagger.b_2 personalPlacesProviderLazy = dagger.internal.a_2.a(personalPlacesProvider);
          activityComponentImpl =
              this.activityComponent;
          // directionsApiProvider is shared with a, which uses the same component field for
          // directionsApiLazy and StartPageCardFactory.
          f.b.b_2 directionsApiProvider = activityComponentImpl.directionsApiProvider;
          if (directionsApiProvider == null) {
            directionsApiProvider = new SwitchingProvider27<>(activityComponentImpl, 46);
            activityComponentImpl.directionsApiProvider = directionsApiProvider;
          }
          // Built only inside the lock and only while the field is still unbuilt, so a model is
          // constructed at most once per injector.
          obj =
              new CardListModel(baseFragmentActivity, defaultBase, loginProviderLazy, personalPlacesProviderLazy, dagger.internal.a_2.a(directionsApiProvider));
          // The field gets the result of dagger.internal.a_2.a. This call returns obj, the model
          // it just built, while later calls return whatever the field holds.
          this.cardListModel = dagger.internal.a_2.a(this.cardListModel, obj);
        }
      }
    }
    // On the fast path obj is the stored field value. After a build it is the new model, so the
    // cast covers both paths.
    return (CardListModel)obj;
  }

  /**
   * Injects a host that must be both a SuggestSessionHost and a SuggestPresenter, because several
   * assignments go through a SuggestPresenter cast. A wrong type or a null from any checked getter
   * throws partway through. Fields assigned before the failure stay set, and the later ones are
   * left untouched. Fields are filled in the order written, and some dependencies are fetched
   * again for second fields such as mapController2 or eventLogger2.
   */
  @Override
  public final void a(Object obj) {
    SuggestSessionHost suggestSessionHost = (SuggestSessionHost)obj;
    // Parent-component getters are checked for null one by one. On null they throw
    // NullPointerException with a message naming the broken contract. The same pattern repeats for
    // every parent-component value below.
    EventLogger eventLogger = this.activityComponent.appComponent.parentComponent.getAssistantManager();
    if (eventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    suggestSessionHost.eventLogger = eventLogger;
    // The map controller is wrapped in Optional.of. Guava rejects null there, so the controller
    // must be non-null before wrapping.
    MapController mapController = this.activityComponent.getMapComponent().getMapController();
    if (mapController == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    if (mapController == null) {
      throw new NullPointerException();
    }
    suggestSessionHost.mapControllerOptional = com.google.common.base.Optional.of(mapController);
    // The value from getBackgroundExecutor2 is stored in uiExecutor; the names are kept as they
    // stand.
    Executor executor = this.activityComponent.appComponent.parentComponent.getBackgroundExecutor2();
    if (executor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    suggestSessionHost.uiExecutor = executor;
    // The clock assignment goes through a SuggestPresenter cast, so a host that is not a
    // SuggestPresenter fails here with ClassCastException. The eventLogger, mapControllerOptional
    // and uiExecutor fields are already set by then.
    Clock timeSource = this.activityComponent.appComponent.parentComponent.getTimeSource();
    if (timeSource == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    ((SuggestPresenter)suggestSessionHost).clock = timeSource;
    // viewBinder is taken from the activity component with no null check, unlike the
    // parent-component values.
    suggestSessionHost.viewBinder = this.activityComponent.getViewBinder();
    // A fresh DefaultBase is made on each injection. It is not shared with the one built in
    // getStartPageHelper.
    suggestSessionHost.defaultBase = new DefaultBase();
    // Java resolves a field by the static type of the expression. This assignment therefore
    // targets eventLogger as seen through SuggestPresenter, which is a different field from the
    // one set through SuggestSessionHost above if SuggestPresenter declares its own. The logger is
    // fetched again rather than reused.
    eventLogger = this.activityComponent.appComponent.parentComponent.getAssistantManager();
    if (eventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    ((SuggestPresenter)suggestSessionHost).eventLogger = eventLogger;
    suggestSessionHost.appServices = this.activityComponent.appServices();
    ActivityComponentImpl activityComponentImpl = this.activityComponent;
    // layoutProvider3 is looked up four more times below, for SuggestCardFactory,
    // SuggestCardFactory2, panelListenerProvider2 and StartPageCardFactory. After the first
    // fill-in step every lookup returns this same provider instance.
    f.b.b_2 layoutProvider = activityComponentImpl.layoutProvider3;
    if (layoutProvider == null) {
      layoutProvider = new SwitchingProvider27<>(activityComponentImpl, 87);
      activityComponentImpl.layoutProvider3 = layoutProvider;
    }
    suggestSessionHost.panelListenerProvider = layoutProvider;
    // The map controller is fetched again for the plain mapController field. It is checked with
    // the same message as the first fetch.
    mapController = this.activityComponent.getMapComponent().getMapController();
    if (mapController == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    suggestSessionHost.mapController = mapController;
    // The value of type ServerParameters comes from getConnectivityMonitor. It is assigned through
    // the SuggestPresenter cast here and through SuggestSessionHost later.
    ServerParameters serverParameters = this.activityComponent.appComponent.parentComponent.getConnectivityMonitor();
    if (serverParameters == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    ((SuggestPresenter)suggestSessionHost).serverParameters = serverParameters;
    // The suggest controller comes straight from the app component with no null check.
    suggestSessionHost.suggestController = this.activityComponent.appComponent.createSuggestController();
    activityComponentImpl = this.activityComponent;
    // The FragmentStack is built from the activity only if the component has none yet. It is then
    // stored in fragmentFactory, so later injections in the same activity component share one
    // stack.
    FragmentStack fragmentStack = activityComponentImpl.fragmentFactory;
    if (fragmentStack == null) {
      android.support.v7.app.p activity = activityComponentImpl.activity;
      fragmentStack =
          new FragmentStack(activity);
      activityComponentImpl.fragmentFactory = fragmentStack;
    }
    suggestSessionHost.fragmentStack = fragmentStack;
    EventBus eventBus = this.activityComponent.appComponent.parentComponent.getThreadManager();
    if (eventBus == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    ((SuggestPresenter)suggestSessionHost).eventBus = eventBus;
    ClockProvider clockProvider = this.activityComponent.appComponent.parentComponent.getAccountManager();
    if (clockProvider == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    suggestSessionHost.clockProvider = clockProvider;
    // This is the provider built in the constructor from the module builder's host, not the host
    // being injected now.
    f.b.b_2<SuggestSessionHost> sessionHostProvider = this.suggestSessionHostProvider;
    activityComponentImpl = this.activityComponent;
    // Every pass re-reads the component field instead of reusing a local, so a provider stored by
    // an earlier step or an earlier injection is picked up.
    f.b.b_2 layoutProvider2 = activityComponentImpl.layoutProvider3;
    if (layoutProvider2 == null) {
      layoutProvider2 = new SwitchingProvider27<>(activityComponentImpl, 87);
      activityComponentImpl.layoutProvider3 = layoutProvider2;
    }
    // The renderer factory provider is owned by this injector and is built once, bound to this. It
    // is then wrapped in dagger.internal.g_2 before SuggestCardFactory receives it.
    f.b.b_2 rendererFactoryProvider = this.suggestionCardRendererFactoryProvider;
    if (rendererFactoryProvider == null) {
      rendererFactoryProvider = new SwitchingProvider15<>(this, 0);
      this.suggestionCardRendererFactoryProvider = rendererFactoryProvider;
    }
    if (rendererFactoryProvider == null) {
      throw new NullPointerException();
    }
    suggestSessionHost.suggestCardFactory =
        new SuggestCardFactory(sessionHostProvider, layoutProvider2, new dagger.internal.g_2<>(rendererFactoryProvider));
    activityComponentImpl = this.activityComponent;
    // fragmentProvider is filled here on first use. The lookups for SuggestCardFactory2 and
    // SuggestionPageModelFactory then find it already set and reuse the same instance.
    f.b.b_2 fragmentProvider = activityComponentImpl.fragmentProvider;
    if (fragmentProvider == null) {
      fragmentProvider = new SwitchingProvider27<>(activityComponentImpl, 21);
      activityComponentImpl.fragmentProvider = fragmentProvider;
    }
    AppComponentImpl appComponentImpl = this.activityComponent.appComponent;
    f.b.b_2 sharedEventProvider = appComponentImpl.sharedEventProvider;
    if (sharedEventProvider == null) {
      sharedEventProvider = new SwitchingProvider32<>(appComponentImpl, 100);
      appComponentImpl.sharedEventProvider = sharedEventProvider;
    }
    // The provider for SuggestionListSource lives on this injector rather than on a component, so
    // it is scoped to this injector's lifetime.
    f.b.b_2 suggestionListSourceProviderLocal = this.suggestionListSourceProvider;
    if (suggestionListSourceProviderLocal == null) {
      suggestionListSourceProviderLocal = new SwitchingProvider15<>(this, 1);
      this.suggestionListSourceProvider = suggestionListSourceProviderLocal;
    }
    activityComponentImpl = this.activityComponent;
    // suggestProvider is a component field filled with a SwitchingProvider27. It is separate from
    // getSuggestProvider, whose result is used as the suggest history provider further down.
    f.b.b_2 suggestProviderLocal = activityComponentImpl.suggestProvider;
    if (suggestProviderLocal == null) {
      suggestProviderLocal = new SwitchingProvider27<>(activityComponentImpl, 823);
      activityComponentImpl.suggestProvider = suggestProviderLocal;
    }
    if (suggestProviderLocal == null) {
      throw new NullPointerException();
    }
    f.b.b_2 providerFactory2 = new dagger.internal.g_2<>(suggestProviderLocal);
    f.b.b_2 offlinePromoCardProviderLocal = this.offlinePromoCardProvider;
    if (offlinePromoCardProviderLocal == null) {
      offlinePromoCardProviderLocal = new SwitchingProvider15<>(this, 4);
      this.offlinePromoCardProvider = offlinePromoCardProviderLocal;
    }
    if (offlinePromoCardProviderLocal == null) {
      throw new NullPointerException();
    }
    f.b.b_2 providerFactory3 = new dagger.internal.g_2<>(offlinePromoCardProviderLocal);
    f.b.b_2 suggestItemFactoryProviderLocal = this.suggestItemFactoryProvider;
    if (suggestItemFactoryProviderLocal == null) {
      suggestItemFactoryProviderLocal = new SwitchingProvider15<>(this, 5);
      this.suggestItemFactoryProvider = suggestItemFactoryProviderLocal;
    }
    // serverSuggestProviderFactoryProvider is passed to SearchSuggestionsFactory unwrapped, while
    // the provider for OfflinePromoCard goes through dagger.internal.g_2.
    f.b.b_2 serverSuggestProviderFactoryProviderLocal = this.serverSuggestProviderFactoryProvider;
    if (serverSuggestProviderFactoryProviderLocal == null) {
      serverSuggestProviderFactoryProviderLocal = new SwitchingProvider15<>(this, 6);
      this.serverSuggestProviderFactoryProvider = serverSuggestProviderFactoryProviderLocal;
    }
    appComponentImpl = this.activityComponent.appComponent;
    f.b.b_2 networkConfigProvider = appComponentImpl.networkConfigProvider;
    if (networkConfigProvider == null) {
      networkConfigProvider = new SwitchingProvider32<>(appComponentImpl, 72);
      appComponentImpl.networkConfigProvider = networkConfigProvider;
    }
    activityComponentImpl = this.activityComponent;
    // myLocationProvider is filled once here. The lookup for SuggestionPageModelFactory finds the
    // same provider and wraps it again in a new dagger.internal.g_2.
    f.b.b_2 myLocationProvider = activityComponentImpl.myLocationProvider;
    if (myLocationProvider == null) {
      myLocationProvider = new SwitchingProvider27<>(activityComponentImpl, 78);
      activityComponentImpl.myLocationProvider = myLocationProvider;
    }
    if (myLocationProvider == null) {
      throw new NullPointerException();
    }
    f.b.b_2 providerFactory4 = new dagger.internal.g_2<>(myLocationProvider);
    appComponentImpl = this.activityComponent.appComponent;
    f.b.b_2 permissionManagerProvider = appComponentImpl.permissionManagerProvider;
    if (permissionManagerProvider == null) {
      permissionManagerProvider = new SwitchingProvider32<>(appComponentImpl, 4);
      appComponentImpl.permissionManagerProvider = permissionManagerProvider;
    }
    if (permissionManagerProvider == null) {
      throw new NullPointerException();
    }
    f.b.b_2 providerFactory5 = new dagger.internal.g_2<>(permissionManagerProvider);
    appComponentImpl = this.activityComponent.appComponent;
    f.b.b_2 settingsProvider = appComponentImpl.settingsProvider;
    if (settingsProvider == null) {
      settingsProvider = new SwitchingProvider32<>(appComponentImpl, 366);
      appComponentImpl.settingsProvider = settingsProvider;
    }
    // getSuggestProvider and getPersonalPlacesStoreProvider are component methods. Their results
    // are passed on as returned, with no caching step in this class.
    f.b.b_2 suggestHistoryProvider = this.activityComponent.getSuggestProvider();
    activityComponentImpl = this.activityComponent;
    f.b.b_2 viewFactoryProvider = activityComponentImpl.viewFactoryProvider;
    if (viewFactoryProvider == null) {
      viewFactoryProvider = new SwitchingProvider27<>(activityComponentImpl, 22);
      activityComponentImpl.viewFactoryProvider = viewFactoryProvider;
    }
    f.b.b_2 personalPlacesStoreProvider = this.activityComponent.getPersonalPlacesStoreProvider();
    f.b.b_2<Executor> ioExecutorProvider = this.activityComponent.appComponent.getIoExecutorProvider();
    // The fifteen providers are positional, and most locals have the raw type f.b.b_2. The
    // compiler therefore cannot catch two providers passed in swapped places, so any change to
    // this constructor must keep this argument order exactly.
    suggestSessionHost.searchSuggestionsFactory =
        new SearchSuggestionsFactory(fragmentProvider, sharedEventProvider, suggestionListSourceProviderLocal, providerFactory2, providerFactory3, suggestItemFactoryProviderLocal, serverSuggestProviderFactoryProviderLocal, networkConfigProvider, providerFactory4, providerFactory5, settingsProvider, suggestHistoryProvider, viewFactoryProvider, personalPlacesStoreProvider, ioExecutorProvider);
    activityComponentImpl = this.activityComponent;
    // The field was filled for SearchSuggestionsFactory above, so this returns that same provider,
    // and the null branch does not run within this call.
    f.b.b_2 fragmentProvider2 = activityComponentImpl.fragmentProvider;
    if (fragmentProvider2 == null) {
      fragmentProvider2 = new SwitchingProvider27<>(activityComponentImpl, 21);
      activityComponentImpl.fragmentProvider = fragmentProvider2;
    }
    // getFeatureProvider is called again for StartPageCardFactory. Both factories get whatever
    // that method returns on each call.
    f.b.b_2 featureProvider = this.activityComponent.getFeatureProvider();
    appComponentImpl = this.activityComponent.appComponent;
    f.b.b_2 eventBusProvider = appComponentImpl.eventBusProvider;
    if (eventBusProvider == null) {
      eventBusProvider = new SwitchingProvider32<>(appComponentImpl, 2);
      appComponentImpl.eventBusProvider = eventBusProvider;
    }
    activityComponentImpl = this.activityComponent;
    // layoutProvider4 is a separate component field from layoutProvider3. SuggestCardFactory2
    // receives both, in the fourth and sixth argument places.
    f.b.b_2 layoutProvider4 = activityComponentImpl.layoutProvider4;
    if (layoutProvider4 == null) {
      layoutProvider4 = new SwitchingProvider27<>(activityComponentImpl, 125);
      activityComponentImpl.layoutProvider4 = layoutProvider4;
    }
    appComponentImpl = this.activityComponent.appComponent;
    f.b.b_2 networkConfigProvider2 = appComponentImpl.networkConfigProvider;
    if (networkConfigProvider2 == null) {
      networkConfigProvider2 = new SwitchingProvider32<>(appComponentImpl, 72);
      appComponentImpl.networkConfigProvider = networkConfigProvider2;
    }
    activityComponentImpl = this.activityComponent;
    f.b.b_2 layoutProvider5 = activityComponentImpl.layoutProvider3;
    if (layoutProvider5 == null) {
      layoutProvider5 = new SwitchingProvider27<>(activityComponentImpl, 87);
      activityComponentImpl.layoutProvider3 = layoutProvider5;
    }
    activityComponentImpl = this.activityComponent;
    f.b.b_2 layerControllerProvider = activityComponentImpl.layerControllerProvider;
    if (layerControllerProvider == null) {
      layerControllerProvider = new SwitchingProvider27<>(activityComponentImpl, 13);
      activityComponentImpl.layerControllerProvider = layerControllerProvider;
    }
    appComponentImpl = this.activityComponent.appComponent;
    // The app-level personal-places store provider is wrapped in dagger.internal.g_2. The
    // activity-level personalPlacesProvider, also used by getStartPageHelper, is passed unwrapped.
    f.b.b_2 personalePlacesStoreProvider2 = appComponentImpl.personalPlacesStoreProvider2;
    if (personalePlacesStoreProvider2 == null) {
      personalePlacesStoreProvider2 = new SwitchingProvider32<>(appComponentImpl, 59);
      appComponentImpl.personalPlacesStoreProvider2 = personalePlacesStoreProvider2;
    }
    if (personalePlacesStoreProvider2 == null) {
      throw new NullPointerException();
    }
    f.b.b_2 providerFactory6 = new dagger.internal.g_2<>(personalePlacesStoreProvider2);
    activityComponentImpl = this.activityComponent;
    f.b.b_2 personalePlacesStoreProvider3 = activityComponentImpl.personalPlacesProvider;
    if (personalePlacesStoreProvider3 == null) {
      personalePlacesStoreProvider3 = new SwitchingProvider27<>(activityComponentImpl, 48);
      activityComponentImpl.personalPlacesProvider = personalePlacesStoreProvider3;
    }
    f.b.b_2 dataCacheProvider = this.activityComponent.getDataCacheProvider();
    activityComponentImpl = this.activityComponent;
    f.b.b_2 layersProvider = activityComponentImpl.layersProvider;
    if (layersProvider == null) {
      layersProvider = new SwitchingProvider27<>(activityComponentImpl, 103);
      activityComponentImpl.layersProvider = layersProvider;
    }
    f.b.b_2 voiceProvider = this.activityComponent.getVoiceProvider();
    appComponentImpl = this.activityComponent.appComponent;
    f.b.b_2 assistantProvider = appComponentImpl.assistantProvider;
    if (assistantProvider == null) {
      assistantProvider = new SwitchingProvider32<>(appComponentImpl, 56);
      appComponentImpl.assistantProvider = assistantProvider;
    }
    activityComponentImpl = this.activityComponent;
    f.b.b_2 curvularBgProvider = activityComponentImpl.curvularBgProvider;
    if (curvularBgProvider == null) {
      curvularBgProvider = new SwitchingProvider27<>(activityComponentImpl, 108);
      activityComponentImpl.curvularBgProvider = curvularBgProvider;
    }
    // SuggestCardFactory2 takes fourteen positional providers. As with the other factories here,
    // raw types mean argument order is not checked by the compiler.
    suggestSessionHost.suggestCardFactory2 =
        new SuggestCardFactory2(fragmentProvider2, featureProvider, eventBusProvider, layoutProvider4, networkConfigProvider2, layoutProvider5, layerControllerProvider, providerFactory6, personalePlacesStoreProvider3, dataCacheProvider, layersProvider, voiceProvider, assistantProvider, curvularBgProvider);
    // The task controller comes from the activity component with no null check.
    suggestSessionHost.taskController = this.activityComponent.getTaskController();
    activityComponentImpl = this.activityComponent;
    f.b.b_2 fragmentProvider3 = activityComponentImpl.fragmentProvider;
    if (fragmentProvider3 == null) {
      fragmentProvider3 = new SwitchingProvider27<>(activityComponentImpl, 21);
      activityComponentImpl.fragmentProvider = fragmentProvider3;
    }
    activityComponentImpl = this.activityComponent;
    f.b.b_2 mapProvider = activityComponentImpl.mapProvider3;
    if (mapProvider == null) {
      mapProvider = new SwitchingProvider27<>(activityComponentImpl, 36);
      activityComponentImpl.mapProvider3 = mapProvider;
    }
    activityComponentImpl = this.activityComponent;
    f.b.b_2 myLocationProvider2 = activityComponentImpl.myLocationProvider;
    if (myLocationProvider2 == null) {
      myLocationProvider2 = new SwitchingProvider27<>(activityComponentImpl, 78);
      activityComponentImpl.myLocationProvider = myLocationProvider2;
    }
    if (myLocationProvider2 == null) {
      throw new NullPointerException();
    }
    f.b.b_2 providerFactory7 = new dagger.internal.g_2<>(myLocationProvider2);
    appComponentImpl = this.activityComponent.appComponent;
    f.b.b_2 networkConfigProvider3 = appComponentImpl.networkConfigProvider;
    if (networkConfigProvider3 == null) {
      networkConfigProvider3 = new SwitchingProvider32<>(appComponentImpl, 72);
      appComponentImpl.networkConfigProvider = networkConfigProvider3;
    }
    appComponentImpl = this.activityComponent.appComponent;
    f.b.b_2 settingsProvider2 = appComponentImpl.settingsProvider;
    if (settingsProvider2 == null) {
      settingsProvider2 = new SwitchingProvider32<>(appComponentImpl, 366);
      appComponentImpl.settingsProvider = settingsProvider2;
    }
    f.b.b_2 suggestHistoryProvider2 = this.activityComponent.getSuggestProvider();
    // SuggestionPageModelFactory gets the shared fragment, map, location, network config and
    // settings providers, plus a fresh result from getSuggestProvider.
    suggestSessionHost.suggestionPageModelFactory =
        new SuggestionPageModelFactory(fragmentProvider3, mapProvider, providerFactory7, networkConfigProvider3, settingsProvider2, suggestHistoryProvider2);
    // The time source is fetched again and assigned through SuggestSessionHost. It therefore lands
    // in clock as declared there, which is not necessarily the same field set earlier through the
    // SuggestPresenter cast.
    timeSource = this.activityComponent.appComponent.parentComponent.getTimeSource();
    if (timeSource == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    suggestSessionHost.clock =
        timeSource;
    suggestSessionHost.activityStateModule = this.activityComponent.provideActivityStateModule();
    appComponentImpl = this.activityComponent.appComponent;
    // This is the same app-component login provider that getStartPageHelper uses, so both share
    // one provider instance.
    f.b.b_2 loginProvider = appComponentImpl.loginProvider;
    if (loginProvider == null) {
      loginProvider = new SwitchingProvider32<>(appComponentImpl, 9);
      appComponentImpl.loginProvider =
          loginProvider;
    }
    suggestSessionHost.loginLazy = dagger.internal.a_2.a(loginProvider);
    // ExecutorProvider comes from getThreadManager2 and is null-checked like the other
    // parent-component values.
    ExecutorProvider executorProvider = this.activityComponent.appComponent.parentComponent.getThreadManager2();
    if (executorProvider == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    suggestSessionHost.executorProvider = executorProvider;
    // The location holder comes from the app component without a null check.
    suggestSessionHost.locationHolder = this.activityComponent.appComponent.getLocationProvider2();
    eventLogger = this.activityComponent.appComponent.parentComponent.getAssistantManager();
    if (eventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    suggestSessionHost.eventLogger2 = eventLogger;
    activityComponentImpl = this.activityComponent;
    // panelListenerProvider2 gets the same layoutProvider3 instance as panelListenerProvider.
    f.b.b_2 layoutProvider6 = activityComponentImpl.layoutProvider3;
    if (layoutProvider6 == null) {
      layoutProvider6 = new SwitchingProvider27<>(activityComponentImpl, 87);
      activityComponentImpl.layoutProvider3 = layoutProvider6;
    }
    suggestSessionHost.panelListenerProvider2 = layoutProvider6;
    mapController = this.activityComponent.getMapComponent().getMapController();
    if (mapController == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    suggestSessionHost.mapController2 = mapController;
    // serverParameters is fetched again and assigned through the SuggestSessionHost type. This
    // complements the earlier SuggestPresenter-typed assignment.
    serverParameters = this.activityComponent.appComponent.parentComponent.getConnectivityMonitor();
    if (serverParameters == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    suggestSessionHost.serverParameters = serverParameters;
    suggestSessionHost.connectivityMonitor2 = this.activityComponent.appComponent.getConnectivityMonitor2();
    eventBus = this.activityComponent.appComponent.parentComponent.getThreadManager();
    if (eventBus == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    suggestSessionHost.eventBus = eventBus;
    // These four values come straight from the app and activity components and are stored without
    // null checks.
    suggestSessionHost.cardUiManager = this.activityComponent.appComponent.getCardUiManager();
    suggestSessionHost.appEventLogger = this.activityComponent.appComponent.getAppEventLogger();
    suggestSessionHost.cardModel = this.activityComponent.getCardModel();
    suggestSessionHost.hotelsProvider = this.activityComponent.appComponent.getHotelsProvider();
    // The preference store is an instance, checked here. The app component's separate
    // preferenceStoreProvider is what StartPageCardFactory receives.
    PreferenceStore preferenceStore = this.activityComponent.appComponent.parentComponent.getPreferenceStore();
    if (preferenceStore == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    suggestSessionHost.preferenceStore = preferenceStore;
    suggestSessionHost.placesService = this.activityComponent.appComponent.getPlacesService();
    activityComponentImpl =
        this.activityComponent;
    // startPageProvider2 is used only for startPageLazy. StartPageCardFactory takes the separate
    // startPageProvider field further down.
    f.b.b_2 startPageProvider2 = activityComponentImpl.startPageProvider2;
    if (startPageProvider2 == null) {
      startPageProvider2 = new SwitchingProvider27<>(activityComponentImpl, 47);
      activityComponentImpl.startPageProvider2 = startPageProvider2;
    }
    suggestSessionHost.startPageLazy = dagger.internal.a_2.a(startPageProvider2);
    activityComponentImpl = this.activityComponent;
    f.b.b_2 cardContextProvider = activityComponentImpl.cardContextProvider;
    if (cardContextProvider == null) {
      cardContextProvider = new SwitchingProvider27<>(activityComponentImpl, 41);
      activityComponentImpl.cardContextProvider = cardContextProvider;
    }
    suggestSessionHost.cardContextLazy =
        dagger.internal.a_2.a(cardContextProvider);
    activityComponentImpl = this.activityComponent;
    // directionsApiProvider is shared with getStartPageHelper, so both the CardListModel and this
    // host draw on one provider.
    f.b.b_2 directionsApiProvider = activityComponentImpl.directionsApiProvider;
    if (directionsApiProvider == null) {
      directionsApiProvider = new SwitchingProvider27<>(activityComponentImpl, 46);
      activityComponentImpl.directionsApiProvider = directionsApiProvider;
    }
    suggestSessionHost.directionsApiLazy =
        dagger.internal.a_2.a(directionsApiProvider);
    // The value from getAccountManager is fetched again for clockProvider2, with the same null
    // check as for clockProvider.
    clockProvider = this.activityComponent.appComponent.parentComponent.getAccountManager();
    if (clockProvider == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    suggestSessionHost.clockProvider2 = clockProvider;
    activityComponentImpl = this.activityComponent;
    // activityProvider is read straight from the field with no fill-in step. StartPageCardFactory
    // receives whatever the component holds at this moment.
    f.b.b_2 activityProvider = activityComponentImpl.activityProvider;
    f.b.b_2 featureProviderLocal = activityComponentImpl.getFeatureProvider();
    appComponentImpl = this.activityComponent.appComponent;
    f.b.b_2 applicationProviderLocal = appComponentImpl.applicationProvider;
    if (applicationProviderLocal == null) {
      applicationProviderLocal = new SwitchingProvider32<>(appComponentImpl, 0);
      appComponentImpl.applicationProvider = applicationProviderLocal;
    }
    appComponentImpl = this.activityComponent.appComponent;
    f.b.b_2 clockProviderLocal = appComponentImpl.clockProvider;
    if (clockProviderLocal == null) {
      clockProviderLocal = new SwitchingProvider32<>(appComponentImpl, 1);
      appComponentImpl.clockProvider = clockProviderLocal;
    }
    appComponentImpl = this.activityComponent.appComponent;
    f.b.b_2 analyticsProviderLocal = appComponentImpl.analyticsLoggerProvider;
    if (analyticsProviderLocal == null) {
      analyticsProviderLocal = new SwitchingProvider32<>(appComponentImpl, 14);
      appComponentImpl.analyticsLoggerProvider = analyticsProviderLocal;
    }
    appComponentImpl = this.activityComponent.appComponent;
    f.b.b_2 networkConfigProviderLocal = appComponentImpl.networkConfigProvider;
    if (networkConfigProviderLocal == null) {
      networkConfigProviderLocal = new SwitchingProvider32<>(appComponentImpl, 72);
      appComponentImpl.networkConfigProvider = networkConfigProviderLocal;
    }
    appComponentImpl = this.activityComponent.appComponent;
    f.b.b_2 sharedEventProviderLocal = appComponentImpl.sharedEventProvider;
    if (sharedEventProviderLocal == null) {
      sharedEventProviderLocal = new SwitchingProvider32<>(appComponentImpl, 100);
      appComponentImpl.sharedEventProvider = sharedEventProviderLocal;
    }
    appComponentImpl = this.activityComponent.appComponent;
    f.b.b_2 distanceFormatterProvider = appComponentImpl.distanceFormatterProvider;
    if (distanceFormatterProvider == null) {
      distanceFormatterProvider = new SwitchingProvider32<>(appComponentImpl, 332);
      appComponentImpl.distanceFormatterProvider = distanceFormatterProvider;
    }
    appComponentImpl = this.activityComponent.appComponent;
    f.b.b_2 locationProviderHolder = appComponentImpl.locationProvider;
    if (locationProviderHolder == null) {
      locationProviderHolder = new SwitchingProvider32<>(appComponentImpl, 3);
      appComponentImpl.locationProvider = locationProviderHolder;
    }
    f.b.b_2 loginProvider2 = this.activityComponent.getLoginProvider();
    appComponentImpl = this.activityComponent.appComponent;
    f.b.b_2 trafficDisplayProviderLocal = appComponentImpl.trafficNotificationProvider;
    if (trafficDisplayProviderLocal == null) {
      trafficDisplayProviderLocal = new SwitchingProvider32<>(appComponentImpl, 25);
      appComponentImpl.trafficNotificationProvider = trafficDisplayProviderLocal;
    }
    activityComponentImpl = this.activityComponent;
    f.b.b_2 layoutProvider7 = activityComponentImpl.layoutProvider3;
    if (layoutProvider7 == null) {
      layoutProvider7 = new SwitchingProvider27<>(activityComponentImpl, 87);
      activityComponentImpl.layoutProvider3 = layoutProvider7;
    }
    // The cache provider is null-checked before it is wrapped, because it comes from a component
    // method rather than a fill-in step.
    f.b.b_2 cacheProvider = this.activityComponent.appComponent.getCacheProvider();
    if (cacheProvider == null) {
      throw new NullPointerException();
    }
    f.b.b_2 providerFactory8 = new dagger.internal.g_2<>(cacheProvider);
    // Resources and the IO executor provider are passed through unwrapped, typed as f.b.b_2 of
    // Resources and of Executor.
    f.b.b_2<Resources> resourceProvider2 = this.activityComponent.appComponent.getResources();
    f.b.b_2<Executor> ioExecutorProvider2 = this.activityComponent.appComponent.getIoExecutorProvider();
    appComponentImpl = this.activityComponent.appComponent;
    f.b.b_2 executorProviderLocal = appComponentImpl.backgroundExecutorProvider;
    if (executorProviderLocal == null) {
      executorProviderLocal = new SwitchingProvider32<>(appComponentImpl, 105);
      appComponentImpl.backgroundExecutorProvider = executorProviderLocal;
    }
    activityComponentImpl = this.activityComponent;
    f.b.b_2 directionsApiProvider2 = activityComponentImpl.directionsApiProvider;
    if (directionsApiProvider2 == null) {
      directionsApiProvider2 = new SwitchingProvider27<>(activityComponentImpl, 46);
      activityComponentImpl.directionsApiProvider = directionsApiProvider2;
    }
    activityComponentImpl = this.activityComponent;
    f.b.b_2 trafficProviderLocal = activityComponentImpl.trafficProvider;
    if (trafficProviderLocal == null) {
      trafficProviderLocal = new SwitchingProvider27<>(activityComponentImpl, 90);
      activityComponentImpl.trafficProvider = trafficProviderLocal;
    }
    // The parking location source comes from a component method. parkingLocationManagerProvider
    // and parkingLocationProvider are filled in app and activity component fields.
    f.b.b_2 parkingLocationSourceProvider = this.activityComponent.getParkingLocationSourceProvider();
    appComponentImpl = this.activityComponent.appComponent;
    f.b.b_2 parkingLocationManagerProvider = appComponentImpl.parkingLocationManagerProvider;
    if (parkingLocationManagerProvider == null) {
      parkingLocationManagerProvider = new SwitchingProvider32<>(appComponentImpl, 330);
      appComponentImpl.parkingLocationManagerProvider = parkingLocationManagerProvider;
    }
    appComponentImpl = this.activityComponent.appComponent;
    f.b.b_2 preferenceStoreProvider = appComponentImpl.preferenceStoreProvider;
    if (preferenceStoreProvider == null) {
      preferenceStoreProvider = new SwitchingProvider32<>(appComponentImpl, 7);
      appComponentImpl.preferenceStoreProvider = preferenceStoreProvider;
    }
    activityComponentImpl = this.activityComponent;
    f.b.b_2 parkingLocationProvider = activityComponentImpl.parkingLocationProvider;
    if (parkingLocationProvider == null) {
      parkingLocationProvider = new SwitchingProvider27<>(activityComponentImpl, 751);
      activityComponentImpl.parkingLocationProvider = parkingLocationProvider;
    }
    activityComponentImpl = this.activityComponent;
    f.b.b_2 startPageProvider = activityComponentImpl.startPageProvider;
    if (startPageProvider == null) {
      startPageProvider = new SwitchingProvider27<>(activityComponentImpl, 781);
      activityComponentImpl.startPageProvider = startPageProvider;
    }
    // The providers for CardFactory, RecentCardsModel, CardListModel, LicensePlatePresenterFactory
    // and RodizioViewModelFactory are injector-owned. They are built once, bound to this, and
    // reused by later calls to a.
    f.b.b_2 cardFactoryProviderLocal = this.cardFactoryProvider;
    if (cardFactoryProviderLocal == null) {
      cardFactoryProviderLocal = new SwitchingProvider15<>(this, 7);
      this.cardFactoryProvider = cardFactoryProviderLocal;
    }
    f.b.b_2 recentCardsModelProviderLocal = this.recentCardsModelProvider;
    if (recentCardsModelProviderLocal == null) {
      recentCardsModelProviderLocal = new SwitchingProvider15<>(this, 8);
      this.recentCardsModelProvider = recentCardsModelProviderLocal;
    }
    if (recentCardsModelProviderLocal == null) {
      throw new NullPointerException();
    }
    f.b.b_2 providerFactory9 = new dagger.internal.g_2<>(recentCardsModelProviderLocal);
    f.b.b_2 cardListModelProviderLocal = this.cardListModelProvider;
    if (cardListModelProviderLocal == null) {
      cardListModelProviderLocal = new SwitchingProvider15<>(this, 9);
      this.cardListModelProvider = cardListModelProviderLocal;
    }
    if (cardListModelProviderLocal == null) {
      throw new NullPointerException();
    }
    f.b.b_2 providerFactory10 = new dagger.internal.g_2<>(cardListModelProviderLocal);
    appComponentImpl = this.activityComponent.appComponent;
    // cardStateProvider is filled on the app component, then wrapped in dagger.internal.g_2 as the
    // eleventh wrapped provider.
    f.b.b_2 cardStateProvider = appComponentImpl.cardStateProvider;
    if (cardStateProvider == null) {
      cardStateProvider = new SwitchingProvider32<>(appComponentImpl, 10);
      appComponentImpl.cardStateProvider = cardStateProvider;
    }
    if (cardStateProvider == null) {
      throw new NullPointerException();
    }
    f.b.b_2 providerFactory11 = new dagger.internal.g_2<>(cardStateProvider);
    f.b.b_2 licensePlatePresenterProviderLocal = this.licensePlatePresenterFactoryProvider;
    if (licensePlatePresenterProviderLocal == null) {
      licensePlatePresenterProviderLocal = new SwitchingProvider15<>(this, 10);
      this.licensePlatePresenterFactoryProvider = licensePlatePresenterProviderLocal;
    }
    if (licensePlatePresenterProviderLocal == null) {
      throw new NullPointerException();
    }
    f.b.b_2 providerFactory12 = new dagger.internal.g_2<>(licensePlatePresenterProviderLocal);
    appComponentImpl = this.activityComponent.appComponent;
    f.b.b_2 twoWheelerAvailabilityProvider = appComponentImpl.twoWheelerAvailabilityProvider;
    if (twoWheelerAvailabilityProvider == null) {
      twoWheelerAvailabilityProvider = new SwitchingProvider32<>(appComponentImpl, 8);
      appComponentImpl.twoWheelerAvailabilityProvider = twoWheelerAvailabilityProvider;
    }
    f.b.b_2 rodizioViewModelProviderLocal = this.rodizioViewModelFactoryProvider;
    if (rodizioViewModelProviderLocal == null) {
      rodizioViewModelProviderLocal = new SwitchingProvider15<>(this, 11);
      this.rodizioViewModelFactoryProvider = rodizioViewModelProviderLocal;
    }
    if (rodizioViewModelProviderLocal == null) {
      throw new NullPointerException();
    }
    f.b.b_2 providerFactory13 = new dagger.internal.g_2<>(rodizioViewModelProviderLocal);
    // StartPageCardFactory takes thirty positional providers in this order. With raw provider
    // types, a reordering compiles but silently hands the wrong dependency to a parameter.
    suggestSessionHost.startPageCardFactory =
        new StartPageCardFactory(activityProvider, featureProviderLocal, applicationProviderLocal, clockProviderLocal, analyticsProviderLocal, networkConfigProviderLocal, sharedEventProviderLocal, distanceFormatterProvider, locationProviderHolder, loginProvider2, trafficDisplayProviderLocal, layoutProvider7, providerFactory8, resourceProvider2, ioExecutorProvider2, executorProviderLocal, directionsApiProvider2, trafficProviderLocal, parkingLocationSourceProvider, parkingLocationManagerProvider, preferenceStoreProvider, parkingLocationProvider, startPageProvider, cardFactoryProviderLocal, providerFactory9, providerFactory10, providerFactory11, providerFactory12, twoWheelerAvailabilityProvider, providerFactory13);
    // The start page helper comes from the activity component's own getStartPageHelper, not from
    // the method of the same name in this injector.
    suggestSessionHost.startPageHelper = this.activityComponent.getStartPageHelper();
    AnalyticsLogger analyticsLogger = this.activityComponent.appComponent.parentComponent.getLogger();
    if (analyticsLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    suggestSessionHost.analyticsLogger = analyticsLogger;
    // The host's baseActivity is the same activity object that getStartPageHelper passes to
    // CardListModel. It must be a BaseFragmentActivity here as well.
    BaseFragmentActivity baseFragmentActivity = (BaseFragmentActivity)this.activityComponent.activity;
    if (baseFragmentActivity == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    suggestSessionHost.baseActivity = baseFragmentActivity;
    // The Boolean from getCloudMessageRegistrar is rejected when null, before it reaches the
    // host's enabled field. This is the last assignment, so on success every field listed above
    // has been set.
    Boolean enabled = this.activityComponent.appComponent.parentComponent.getCloudMessageRegistrar();
    if (enabled == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    suggestSessionHost.enabled = enabled;
  }
}
