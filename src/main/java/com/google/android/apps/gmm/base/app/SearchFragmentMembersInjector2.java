/*
 * Injects the fields of one SearchSuggestFragment from an activity-level Dagger component, and
 * keeps two models that are built at most once per injector. The constructor captures the fragment
 * from the session builder. The a method then fills the fragment's fields in a fixed order,
 * reading services from the activity component, its app component and that component's parent.
 * Many dependencies are handed over as providers, Lazy wrappers or providers of Lazy, so they are
 * resolved only when the fragment asks for them. Providers are created on first need and written
 * back into volatile fields, either on this injector or on the shared activity and app components,
 * so later readers reuse them. The CardListModel and PlaceShortcutManager are memoized through
 * double-checked locking on MemoizedSentinel slots.
 */
package com.google.android.apps.gmm.base.app;

import android.content.res.Resources;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.base.placehistory.PlaceHistoryCache;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.impl.LicensePlatePresenterFactory;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.impl.LicensePlateRestrictionsFactory;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.impl.RodizioViewModelFactory;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.refinement.RefinementControllerImpl;
import com.google.android.apps.gmm.refinement.api.RefinementController;
import com.google.android.apps.gmm.search.PlaceShortcutManager;
import com.google.android.apps.gmm.search.SearchSuggestFragment;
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
import com.google.android.apps.gmm.suggest.history.SuggestHistoryProvider;
import com.google.android.apps.gmm.suggest.list.OfflinePromoCard;
import com.google.android.apps.gmm.suggest.list.SearchSuggestionsFactory;
import com.google.android.apps.gmm.suggest.list.ServerSuggestProviderFactory;
import com.google.android.apps.gmm.suggest.list.SuggestCardFactory;
import com.google.android.apps.gmm.suggest.list.SuggestItemFactory;
import com.google.android.apps.gmm.suggest.list.SuggestListController;
import com.google.android.apps.gmm.suggest.list.SuggestPresenterFactory;
import com.google.android.apps.gmm.suggest.list.SuggestSource;
import com.google.android.apps.gmm.suggest.list.SuggestionCardRendererFactory;
import com.google.android.apps.gmm.suggest.list.SuggestionItemFactory;
import com.google.android.apps.gmm.suggest.list.SuggestionPageModelFactory;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.time.Clock;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MemoizedSentinel;
import dagger.internal.ProviderOfLazy;
import java.util.concurrent.Executor;

/**
 * Each instance serves one search fragment. The fragment is fixed at construction, and the memo
 * slots and private provider fields belong to this instance alone, so two injectors never share a
 * CardListModel or PlaceShortcutManager through these slots.
 */
final class SearchFragmentMembersInjector2 implements dagger.a.b_2 {
    public volatile f.b.b_2<SuggestionItemFactory> suggestEngineProvider;

    public volatile f.b.b_2<LicensePlateRestrictionsFactory> licensePlateRestrictionsFactoryProvider;

    public volatile f.b.b_2<SuggestPresenterFactory> suggestPresenterFactoryProvider;

    /**
     * The private provider fields from here down are filled on first need by the a method or
     * provideSearchModel, as ComponentSwitchingProvider2 instances bound to this injector. What
     * they supply is therefore tied to this injector, not to the activity component. A null field
     * means the provider has not been needed yet.
     */
    private volatile f.b.b_2<SuggestSource> suggestSourceProvider;

    private volatile f.b.b_2<CardListModel> startPageModelProvider;

    private volatile f.b.b_2<CardFactory> cardFactoryProvider;

    private volatile f.b.b_2<OfflinePromoCard> offlinePromoCardProvider;

    private volatile f.b.b_2<LicensePlatePresenterFactory> licensePlatePresenterFactoryProvider;

    private volatile f.b.b_2<RecentCardsModel> recentCardsModelProvider;

    private volatile f.b.b_2<RodizioViewModelFactory> rodizioViewModelFactoryProvider;

    private volatile f.b.b_2<ServerSuggestProviderFactory> serverSuggestProviderFactoryProvider;

    private volatile f.b.b_2<SuggestItemFactory> suggestItemFactoryProvider;

    private volatile f.b.b_2<SuggestionCardRendererFactory> suggestionCardRendererFactoryProvider;

    /**
     * Source of nearly every dependency below. This class also writes newly created providers into
     * the fields of this component and of its app component, so other users of the same components
     * see and reuse them.
     */
    public final ActivityComponentImpl activityComponent;

    /**
     * Holds a MemoizedSentinel until provideStartPageModel first succeeds, and the CardListModel
     * after that. The instanceof test on this value is how the method tells a built model from an
     * unbuilt one.
     */
    private volatile Object startPageModelInstance;

    /**
     * Same scheme as startPageModelInstance, but for the PlaceShortcutManager returned by
     * provideSearchModel.
     */
    private volatile Object searchModelInstance;

    /**
     * Always yields the fragment passed in through the session builder. It is handed to
     * SuggestCardFactory so the card factory can reach that same fragment.
     */
    public final f.b.b_2<SearchSuggestFragment> searchProvider;

    /**
     * The session builder must already carry its fragment. A null fragment fails here with
     * NullPointerException, before any injection is attempted.
     */
    SearchFragmentMembersInjector2(ActivityComponentImpl activityComponent, SearchSessionBuilder searchSessionBuilder) {
        this.activityComponent = activityComponent;
        // Each slot gets its own sentinel object. This matters because each provide method
        // synchronizes on the sentinel it reads, so building one model does not block building the
        // other.
        this.startPageModelInstance = new MemoizedSentinel();
        this.searchModelInstance = new MemoizedSentinel();
        // Read once here. The InstanceFactory keeps this fragment, so the provider does not follow
        // later changes to the builder's field.
        SearchSuggestFragment searchSuggestFragment = searchSessionBuilder.searchSession;
        if (searchSuggestFragment != null) {
            // InstanceFactory wraps an existing object as a provider whose get returns that same
            // object every time.
            this.searchProvider = new InstanceFactory<>(searchSuggestFragment);
        } else {
            throw new NullPointerException("instance cannot be null");
        }
    }

    // Creates the start page model once and caches it (double-checked).
    final CardListModel provideStartPageModel() {
        // First read, without a lock. Once a model has been stored, every later call sees a
        // non-sentinel value here and returns without locking.
        Object instance = this.startPageModelInstance;
        if (instance instanceof MemoizedSentinel) {
            // Locks the sentinel rather than this, so only callers racing to build the start page
            // model contend for this lock.
            synchronized (instance) {
                // Second read, under the lock. Another thread may have stored the model while this
                // one waited; in that case the stored model is returned unchanged.
                instance = this.startPageModelInstance;
                if (instance instanceof MemoizedSentinel) {
                    // The activity must be a BaseFragmentActivity, or the cast throws
                    // ClassCastException. If it is null, the NullPointerException leaves the slot
                    // holding the sentinel, so a later call tries again.
                    BaseFragmentActivity activity = (BaseFragmentActivity) this.activityComponent.activity;
                    if (activity == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    // A fresh DefaultBase is created for each model built, and nothing else here
                    // shares it.
                    DefaultBase defaultBase = new DefaultBase();
                    // This pattern runs throughout the class: read a shared provider field, and if
                    // it is still null, create a switching provider and store it back, so every
                    // later reader of that field gets the same provider object. Here the field
                    // lives on the app component.
                    f.b.b_2 loginProvider = this.activityComponent.appComponent.loginProvider;
                    if (loginProvider == null) {
                        loginProvider = new SwitchingProvider32<>(this.activityComponent.appComponent, 9);
                        this.activityComponent.appComponent.loginProvider = (f.b.b_2) loginProvider;
                    }
                    // DoubleCheck.lazy defers the provider's get until the model first asks for
                    // the value, then caches it. Building the model therefore does not build the
                    // login dependency.
                    Lazy loginLazy = DoubleCheck.lazy(loginProvider);
                    // Same create-if-absent step, but this field is on the activity component and
                    // uses its SwitchingProvider27.
                    f.b.b_2 personalPlacesProvider = this.activityComponent.personalPlacesProvider;
                    if (personalPlacesProvider == null) {
                        personalPlacesProvider = new SwitchingProvider27<>(this.activityComponent, 48);
                        this.activityComponent.personalPlacesProvider = (f.b.b_2) personalPlacesProvider;
                    }
                    Lazy personalPlacesLazy = DoubleCheck.lazy(personalPlacesProvider);
                    f.b.b_2 directionsApiProvider = this.activityComponent.directionsApiProvider;
                    if (directionsApiProvider == null) {
                        directionsApiProvider = new SwitchingProvider27<>(this.activityComponent, 46);
                        this.activityComponent.directionsApiProvider = (f.b.b_2) directionsApiProvider;
                    }
                    Lazy directionsApiLazy = DoubleCheck.lazy(directionsApiProvider);
                    // The model receives three Lazy wrappers, and none of them has called its
                    // provider yet at this point.
                    CardListModel cardListModel = new CardListModel(activity, defaultBase, loginLazy, personalPlacesLazy, directionsApiLazy);
                    // DoubleCheck.reentrantCheck returns the new model when the slot still holds
                    // the sentinel. It throws IllegalStateException if building the model stored a
                    // different instance in the slot meanwhile. Worked case: the first call reads
                    // sentinel S, locks S, builds model M, reentrantCheck(S, M) returns M, and the
                    // slot becomes M. The next call reads M and returns it at once.
                    this.startPageModelInstance = DoubleCheck.reentrantCheck(this.startPageModelInstance, cardListModel);
                    // Returns the model just built, without reading the field again.
                    instance = cardListModel;
                }
            }
        }
        // The cast holds because the slot contains either the sentinel, handled above, or the
        // CardListModel stored under the lock.
        return (CardListModel) instance;
    }

    // Creates the place shortcut manager once and caches it (double-checked).
    private final PlaceShortcutManager provideSearchModel() {
        // Same double-checked scheme as provideStartPageModel, on the searchModelInstance slot and
        // its own sentinel lock.
        Object instance = this.searchModelInstance;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                instance = this.searchModelInstance;
                if (instance instanceof MemoizedSentinel) {
                    // Unlike provideStartPageModel, this passes the activity on without a cast or
                    // a null check.
                    android.support.v7.app.p activity = this.activityComponent.activity;

                    // This is the app-level personalPlacesProvider2 field, distinct from the
                    // activity-level personalPlacesProvider that provideStartPageModel uses.
                    f.b.b_2 personalPlacesProvider2 = this.activityComponent.appComponent.personalPlacesProvider2;
                    if (personalPlacesProvider2 == null) {
                        personalPlacesProvider2 = new SwitchingProvider32<>(this.activityComponent.appComponent, 59);
                        this.activityComponent.appComponent.personalPlacesProvider2 = (f.b.b_2) personalPlacesProvider2;
                    }
                    Lazy personalPlacesLazy = DoubleCheck.lazy(personalPlacesProvider2);

                    f.b.b_2 loginProvider = this.activityComponent.appComponent.loginProvider;
                    if (loginProvider == null) {
                        loginProvider = new SwitchingProvider32<>(this.activityComponent.appComponent, 9);
                        this.activityComponent.appComponent.loginProvider = (f.b.b_2) loginProvider;
                    }
                    Lazy loginLazy = DoubleCheck.lazy(loginProvider);

                    // This private field is shared with the a method, which reads and fills it the
                    // same way. Whichever runs first creates the provider, and both then use that
                    // same one.
                    f.b.b_2 startPageModelProvider = this.startPageModelProvider;
                    if (startPageModelProvider == null) {
                        startPageModelProvider = new ComponentSwitchingProvider2<>(this, 9);
                        this.startPageModelProvider = (f.b.b_2) startPageModelProvider;
                    }
                    // The start page model is reached only through this Lazy, so constructing the
                    // PlaceShortcutManager does not by itself build a CardListModel.
                    Lazy startPageModelLazy = DoubleCheck.lazy(startPageModelProvider);

                    // The result is stored in the slot and reused by every later call on this
                    // injector.
                    PlaceShortcutManager placeShortcutManager = new PlaceShortcutManager(activity, personalPlacesLazy, loginLazy, startPageModelLazy);
                    this.searchModelInstance = DoubleCheck.reentrantCheck(this.searchModelInstance, placeShortcutManager);
                    instance = placeShortcutManager;
                }
            }
        }
        // As in provideStartPageModel, the slot holds either the sentinel or the built
        // PlaceShortcutManager, so the cast holds.
        return (PlaceShortcutManager) instance;
    }

    /**
     * Fills the fragment's fields one after another. Each value taken from the parent component is
     * checked for null. A NullPointerException stops injection at that point: the fields assigned
     * so far stay in place and the rest stay unset. Several factories are constructed afresh on
     * every call, while the PlaceShortcutManager is memoized and assigned last.
     */
    @Override
    public final void a(Object instance) {
        // The argument must be a SearchSuggestFragment. Any other type fails with
        // ClassCastException before any field is written.
        SearchSuggestFragment fragment = (SearchSuggestFragment) instance;
        // Taken straight from the parent component on each call. The same lookup recurs below for
        // the presenter, session and ueLoggerProvider loggers, so each field gets whatever the
        // parent returns at that moment.
        EventLogger eventLogger = this.activityComponent.appComponent.parentComponent.getAssistantManager();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.eventLogger = eventLogger;
        // A null controller ends injection here with NullPointerException.
        MapController mapController = this.activityComponent.getMapComponent().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        // Guava's Optional.of rejects null, so once assigned this field always holds a present
        // Optional.
        fragment.mapControllerOptional = com.google.common.base.Optional.of(mapController);
        // The background executor is stored as is. executorProvider further down comes from a
        // separate lookup.
        Executor executor = this.activityComponent.appComponent.parentComponent.getBackgroundExecutor2();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.executor = executor;
        // Some assignments write through a SuggestPresenter-typed or SuggestSessionHost-typed
        // reference. In Java a field access resolves against the static type, so the cast decides
        // which declaration of the field is set.
        Clock clock = this.activityComponent.appComponent.parentComponent.getTimeSource();
        if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        ((SuggestPresenter) fragment).presenterClock = clock;
        // Assigned as returned, with no null check here.
        fragment.viewBinder = this.activityComponent.getViewBinder();
        // A new DefaultBase for each injection, separate from the one inside the CardListModel.
        fragment.defaultBase = new DefaultBase();
        EventLogger presenterEventLogger = this.activityComponent.appComponent.parentComponent.getAssistantManager();
        if (presenterEventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        ((SuggestPresenter) fragment).presenterEventLogger = presenterEventLogger;
        fragment.appServices = this.activityComponent.appServices();
        // The activity's layoutProvider3 field is created once and then reused. The same provider
        // object goes to panelListenerProvider here, and below to SuggestCardFactory,
        // SuggestionPageModelFactory, StartPageCardFactory and panelListenerProvider2.
        f.b.b_2 panelListenerProvider = this.activityComponent.layoutProvider3;
        if (panelListenerProvider == null) {
            panelListenerProvider = new SwitchingProvider27<>(this.activityComponent, 87);
            this.activityComponent.layoutProvider3 = (f.b.b_2) panelListenerProvider;
        }
        fragment.panelListenerProvider = panelListenerProvider;
        // Fetched again rather than reusing the value above. mapController, mapControllerOptional
        // and mapController2 each get whatever the map component returns at its own call.
        mapController = this.activityComponent.getMapComponent().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        fragment.mapController = mapController;
        // The parent's getConnectivityMonitor supplies ServerParameters. It is looked up again
        // later for fragment.serverParameters.
        ServerParameters serverParameters = this.activityComponent.appComponent.parentComponent.getConnectivityMonitor();
        if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        ((SuggestPresenter) fragment).presenterServerParameters = serverParameters;
        // Whatever createSuggestController returns is assigned without a null check.
        fragment.suggestController = this.activityComponent.appComponent.createSuggestController();
        ActivityComponentImpl activityComponent = this.activityComponent;
        // The activity's FragmentStack is built from the activity on first need and stored back.
        // fragmentHelper near the end reads the same field, so both fragment fields normally refer
        // to one FragmentStack.
        FragmentStack fragmentStack = activityComponent.fragmentFactory;
        if (fragmentStack == null) {
            android.support.v7.app.p activity = activityComponent.activity;
            fragmentStack = new FragmentStack(activity);
            activityComponent.fragmentFactory = fragmentStack;
        }
        ((SuggestPresenter) fragment).fragmentStack = fragmentStack;
        // getThreadManager supplies the EventBus. The presenter, session host and eventBus fields
        // each get their own lookup of it.
        EventBus eventBus = this.activityComponent.appComponent.parentComponent.getThreadManager();
        if (eventBus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        ((SuggestPresenter) fragment).presenterEventBus = eventBus;
        // ClockProvider values come from the parent's getAccountManager. The same lookup later
        // feeds clockProvider2 and the RefinementControllerImpl.
        ClockProvider clockProvider = this.activityComponent.appComponent.parentComponent.getAccountManager();
        if (clockProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.clockProvider = clockProvider;
        // SuggestCardFactory is assembled from three providers: one that always returns this
        // fragment, the shared layout provider, and a provider of Lazy renderer factories.
        f.b.b_2<SearchSuggestFragment> searchProvider = this.searchProvider;
        f.b.b_2 layoutProvider3 = this.activityComponent.layoutProvider3;
        if (layoutProvider3 == null) {
            layoutProvider3 = new SwitchingProvider27<>(this.activityComponent, 87);
            this.activityComponent.layoutProvider3 = (f.b.b_2) layoutProvider3;
        }
        // This provider is private to this injector and is created with the
        // ComponentSwitchingProvider2 bound to it.
        f.b.b_2 suggestionCardRendererFactoryProvider = this.suggestionCardRendererFactoryProvider;
        if (suggestionCardRendererFactoryProvider == null) {
            suggestionCardRendererFactoryProvider = new ComponentSwitchingProvider2<>(this, 0);
            this.suggestionCardRendererFactoryProvider = (f.b.b_2) suggestionCardRendererFactoryProvider;
        }
        if (suggestionCardRendererFactoryProvider == null) {
            throw new NullPointerException();
        }
        // ProviderOfLazy turns a provider into one whose every get returns a new Lazy over it.
        // Each Lazy calls the underlying provider at most once, on its own first get.
        ProviderOfLazy rendererLazyProvider = new ProviderOfLazy<>(suggestionCardRendererFactoryProvider);
        SuggestCardFactory suggestSearchModel = new SuggestCardFactory((f.b.b_2) searchProvider, layoutProvider3, rendererLazyProvider);
        // A new SuggestCardFactory for each injection.
        fragment.suggestSearchModel = suggestSearchModel;
        // This block gathers the fifteen inputs of SuggestListController in its parameter order.
        // Inputs for each consumer are fetched just before it is constructed.
        f.b.b_2 fragmentProvider = this.activityComponent.fragmentProvider;
        if (fragmentProvider == null) {
            fragmentProvider = new SwitchingProvider27<>(this.activityComponent, 21);
            this.activityComponent.fragmentProvider = (f.b.b_2) fragmentProvider;
        }
        f.b.b_2 sharedEventProvider = this.activityComponent.appComponent.sharedEventProvider;
        if (sharedEventProvider == null) {
            sharedEventProvider = new SwitchingProvider32<>(this.activityComponent.appComponent, 100);
            this.activityComponent.appComponent.sharedEventProvider = (f.b.b_2) sharedEventProvider;
        }
        // Private to this injector, unlike the shared-event provider just above, which lives on
        // the app component.
        f.b.b_2 suggestSourceProvider = this.suggestSourceProvider;
        if (suggestSourceProvider == null) {
            suggestSourceProvider = new ComponentSwitchingProvider2<>(this, 1);
            this.suggestSourceProvider = (f.b.b_2) suggestSourceProvider;
        }
        f.b.b_2 suggestProvider = this.activityComponent.suggestProvider;
        if (suggestProvider == null) {
            suggestProvider = new SwitchingProvider27<>(this.activityComponent, 823);
            this.activityComponent.suggestProvider = (f.b.b_2) suggestProvider;
        }
        if (suggestProvider == null) {
            throw new NullPointerException();
        }
        // SuggestListController reaches whatever suggestProvider supplies only through Lazy
        // wrappers, so nothing from it is resolved in this method.
        ProviderOfLazy suggestLazyProvider = new ProviderOfLazy<>(suggestProvider);
        f.b.b_2 offlinePromoCardProvider = this.offlinePromoCardProvider;
        if (offlinePromoCardProvider == null) {
            offlinePromoCardProvider = new ComponentSwitchingProvider2<>(this, 4);
            this.offlinePromoCardProvider = (f.b.b_2) offlinePromoCardProvider;
        }
        if (offlinePromoCardProvider == null) {
            throw new NullPointerException();
        }
        ProviderOfLazy offlinePromoCardLazyProvider = new ProviderOfLazy<>(offlinePromoCardProvider);
        f.b.b_2 suggestItemFactoryProvider = this.suggestItemFactoryProvider;
        if (suggestItemFactoryProvider == null) {
            suggestItemFactoryProvider = new ComponentSwitchingProvider2<>(this, 5);
            this.suggestItemFactoryProvider = (f.b.b_2) suggestItemFactoryProvider;
        }
        f.b.b_2 serverSuggestProviderFactoryProvider = this.serverSuggestProviderFactoryProvider;
        if (serverSuggestProviderFactoryProvider == null) {
            serverSuggestProviderFactoryProvider = new ComponentSwitchingProvider2<>(this, 6);
            this.serverSuggestProviderFactoryProvider = (f.b.b_2) serverSuggestProviderFactoryProvider;
        }
        // networkConfigProvider2 is read again before each consumer: SuggestListController,
        // SuggestionPageModelFactory, SearchSuggestionsFactory and StartPageCardFactory. After the
        // first pass the field is set, so all four normally receive the same provider.
        f.b.b_2 networkConfigProvider2 = this.activityComponent.appComponent.networkConfigProvider2;
        if (networkConfigProvider2 == null) {
            networkConfigProvider2 = new SwitchingProvider32<>(this.activityComponent.appComponent, 72);
            this.activityComponent.appComponent.networkConfigProvider2 = (f.b.b_2) networkConfigProvider2;
        }
        f.b.b_2 myLocationProvider = this.activityComponent.myLocationProvider;
        if (myLocationProvider == null) {
            myLocationProvider = new SwitchingProvider27<>(this.activityComponent, 78);
            this.activityComponent.myLocationProvider = (f.b.b_2) myLocationProvider;
        }
        if (myLocationProvider == null) {
            throw new NullPointerException();
        }
        ProviderOfLazy myLocationLazyProvider = new ProviderOfLazy<>(myLocationProvider);
        f.b.b_2 permissionManagerProvider = this.activityComponent.appComponent.permissionManagerProvider;
        if (permissionManagerProvider == null) {
            permissionManagerProvider = new SwitchingProvider32<>(this.activityComponent.appComponent, 4);
            this.activityComponent.appComponent.permissionManagerProvider = (f.b.b_2) permissionManagerProvider;
        }
        if (permissionManagerProvider == null) {
            throw new NullPointerException();
        }
        ProviderOfLazy permissionManagerLazyProvider = new ProviderOfLazy<>(permissionManagerProvider);
        f.b.b_2 settingsProvider = this.activityComponent.appComponent.settingsProvider;
        if (settingsProvider == null) {
            settingsProvider = new SwitchingProvider32<>(this.activityComponent.appComponent, 366);
            this.activityComponent.appComponent.settingsProvider = (f.b.b_2) settingsProvider;
        }
        // Taken from activity-component getters without the create-if-absent step. Whatever they
        // return is passed through.
        f.b.b_2<SuggestHistoryProvider> suggestHistoryProvider = this.activityComponent.getSuggestHistoryProvider();
        f.b.b_2 curvularBgProvider = this.activityComponent.curvularBgProvider;
        if (curvularBgProvider == null) {
            curvularBgProvider = new SwitchingProvider27<>(this.activityComponent, 22);
            this.activityComponent.curvularBgProvider = (f.b.b_2) curvularBgProvider;
        }
        f.b.b_2 photoProvider = this.activityComponent.getPhotoProvider();
        f.b.b_2<Executor> ioExecutorProvider = this.activityComponent.appComponent.getIoExecutorProvider();
        // A new SuggestListController for each injection, assigned to suggestSearchControllers.
        SuggestListController suggestListController = new SuggestListController(fragmentProvider, sharedEventProvider, suggestSourceProvider, suggestLazyProvider, offlinePromoCardLazyProvider, suggestItemFactoryProvider, serverSuggestProviderFactoryProvider, networkConfigProvider2, myLocationLazyProvider, permissionManagerLazyProvider, settingsProvider, suggestHistoryProvider, curvularBgProvider, photoProvider, ioExecutorProvider);
        fragment.suggestSearchControllers = suggestListController;
        // Reads the shared field again instead of reusing the local above. After the earlier step
        // it normally holds a provider, so the fallback runs only if the field is null at this
        // point.
        fragmentProvider = this.activityComponent.fragmentProvider;
        if (fragmentProvider == null) {
            fragmentProvider = new SwitchingProvider27<>(this.activityComponent, 21);
            this.activityComponent.fragmentProvider = (f.b.b_2) fragmentProvider;
        }
        // Inputs for SuggestionPageModelFactory, fourteen in all, gathered in constructor order.
        f.b.b_2 pageCardContextProvider = this.activityComponent.getCardContextProvider();
        f.b.b_2 clockProvider4 = this.activityComponent.appComponent.clockProvider4;
        if (clockProvider4 == null) {
            clockProvider4 = new SwitchingProvider32<>(this.activityComponent.appComponent, 2);
            this.activityComponent.appComponent.clockProvider4 = (f.b.b_2) clockProvider4;
        }
        f.b.b_2 locationHolder = this.activityComponent.locationHolder;
        if (locationHolder == null) {
            locationHolder = new SwitchingProvider27<>(this.activityComponent, 125);
            this.activityComponent.locationHolder = (f.b.b_2) locationHolder;
        }
        networkConfigProvider2 = this.activityComponent.appComponent.networkConfigProvider2;
        if (networkConfigProvider2 == null) {
            networkConfigProvider2 = new SwitchingProvider32<>(this.activityComponent.appComponent, 72);
            this.activityComponent.appComponent.networkConfigProvider2 = (f.b.b_2) networkConfigProvider2;
        }
        f.b.b_2 panelListenerProvider2 = this.activityComponent.layoutProvider3;
        if (panelListenerProvider2 == null) {
            panelListenerProvider2 = new SwitchingProvider27<>(this.activityComponent, 87);
            this.activityComponent.layoutProvider3 = (f.b.b_2) panelListenerProvider2;
        }
        f.b.b_2 layersProvider = this.activityComponent.layersProvider;
        if (layersProvider == null) {
            layersProvider = new SwitchingProvider27<>(this.activityComponent, 13);
            this.activityComponent.layersProvider = (f.b.b_2) layersProvider;
        }
        f.b.b_2 personalPlacesProvider2 = this.activityComponent.appComponent.personalPlacesProvider2;
        if (personalPlacesProvider2 == null) {
            personalPlacesProvider2 = new SwitchingProvider32<>(this.activityComponent.appComponent, 59);
            this.activityComponent.appComponent.personalPlacesProvider2 = (f.b.b_2) personalPlacesProvider2;
        }
        if (personalPlacesProvider2 == null) {
            throw new NullPointerException();
        }
        // Both personal-places sources reach the factory: the app-level one wrapped as a provider
        // of Lazy, and the activity-level one as a plain provider.
        ProviderOfLazy personalPlacesLazyProvider = new ProviderOfLazy<>(personalPlacesProvider2);
        f.b.b_2 personalPlacesProvider = this.activityComponent.personalPlacesProvider;
        if (personalPlacesProvider == null) {
            personalPlacesProvider = new SwitchingProvider27<>(this.activityComponent, 48);
            this.activityComponent.personalPlacesProvider = (f.b.b_2) personalPlacesProvider;
        }
        f.b.b_2<PlaceHistoryCache> placeHistoryCacheProvider = this.activityComponent.getPlaceHistoryCache();
        f.b.b_2 layerPanelProvider = this.activityComponent.layerPanelProvider;
        if (layerPanelProvider == null) {
            layerPanelProvider = new SwitchingProvider27<>(this.activityComponent, 103);
            this.activityComponent.layerPanelProvider = (f.b.b_2) layerPanelProvider;
        }
        f.b.b_2 cardProvider = this.activityComponent.getCardProvider();
        f.b.b_2 assistantProvider = this.activityComponent.appComponent.assistantProvider;
        if (assistantProvider == null) {
            assistantProvider = new SwitchingProvider32<>(this.activityComponent.appComponent, 56);
            this.activityComponent.appComponent.assistantProvider = (f.b.b_2) assistantProvider;
        }
        f.b.b_2 viewFactoryProvider = this.activityComponent.viewFactoryProvider;
        if (viewFactoryProvider == null) {
            viewFactoryProvider = new SwitchingProvider27<>(this.activityComponent, 108);
            this.activityComponent.viewFactoryProvider = (f.b.b_2) viewFactoryProvider;
        }
        // Mind the naming: this SuggestionPageModelFactory is assigned to suggestSearchPages,
        // while the SearchSuggestionsFactory built below is assigned to
        // suggestionPageModelFactory.
        SuggestionPageModelFactory suggestSearchPages = new SuggestionPageModelFactory(fragmentProvider, pageCardContextProvider, clockProvider4, locationHolder, networkConfigProvider2, panelListenerProvider2, layersProvider, personalPlacesLazyProvider, personalPlacesProvider, placeHistoryCacheProvider, layerPanelProvider, cardProvider, assistantProvider, viewFactoryProvider);
        fragment.suggestSearchPages = suggestSearchPages;
        fragment.suggestOptions = this.activityComponent.getSuggestOptions();
        fragmentProvider = this.activityComponent.fragmentProvider;
        if (fragmentProvider == null) {
            fragmentProvider = new SwitchingProvider27<>(this.activityComponent, 21);
            this.activityComponent.fragmentProvider = (f.b.b_2) fragmentProvider;
        }
        // SearchSuggestionsFactory takes six inputs. They are the shared fragment, map, network
        // and settings providers, a Lazy-producing location provider and the suggest history
        // provider.
        f.b.b_2 mapProvider3 = this.activityComponent.mapProvider3;
        if (mapProvider3 == null) {
            mapProvider3 = new SwitchingProvider27<>(this.activityComponent, 36);
            this.activityComponent.mapProvider3 = (f.b.b_2) mapProvider3;
        }
        myLocationProvider = this.activityComponent.myLocationProvider;
        if (myLocationProvider == null) {
            myLocationProvider = new SwitchingProvider27<>(this.activityComponent, 78);
            this.activityComponent.myLocationProvider = (f.b.b_2) myLocationProvider;
        }
        if (myLocationProvider == null) {
            throw new NullPointerException();
        }
        // A second ProviderOfLazy over the same location provider. Its Lazy instances are
        // independent of those handed to SuggestListController, so each caches its own first
        // result.
        ProviderOfLazy myLocationLazyProvider2 = new ProviderOfLazy<>(myLocationProvider);
        networkConfigProvider2 = this.activityComponent.appComponent.networkConfigProvider2;
        if (networkConfigProvider2 == null) {
            networkConfigProvider2 = new SwitchingProvider32<>(this.activityComponent.appComponent, 72);
            this.activityComponent.appComponent.networkConfigProvider2 = (f.b.b_2) networkConfigProvider2;
        }
        settingsProvider = this.activityComponent.appComponent.settingsProvider;
        if (settingsProvider == null) {
            settingsProvider = new SwitchingProvider32<>(this.activityComponent.appComponent, 366);
            this.activityComponent.appComponent.settingsProvider = (f.b.b_2) settingsProvider;
        }
        f.b.b_2<SuggestHistoryProvider> suggestHistoryProvider2 = this.activityComponent.getSuggestHistoryProvider();
        SearchSuggestionsFactory searchSuggestionsFactory = new SearchSuggestionsFactory(fragmentProvider, mapProvider3, myLocationLazyProvider2, networkConfigProvider2, settingsProvider, suggestHistoryProvider2);
        fragment.suggestionPageModelFactory = searchSuggestionsFactory;
        // The parent's time source is looked up again, so fragment.clock and the presenter clock
        // come from separate calls.
        clock = this.activityComponent.appComponent.parentComponent.getTimeSource();
        if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.clock = clock;
        // This clock comes from the activity component, unlike the time source above, and is not
        // null-checked here.
        fragment.suggestCardFactory2Clock = this.activityComponent.getClock();
        f.b.b_2 loginProvider = this.activityComponent.appComponent.loginProvider;
        if (loginProvider == null) {
            loginProvider = new SwitchingProvider32<>(this.activityComponent.appComponent, 9);
            this.activityComponent.appComponent.loginProvider = (f.b.b_2) loginProvider;
        }
        // A single Lazy over the shared login provider. The fragment's first get triggers the
        // provider, and later gets return the cached value.
        fragment.loginProvider = DoubleCheck.lazy(loginProvider);
        ExecutorProvider executorProvider = this.activityComponent.appComponent.parentComponent.getExecutorProvider();
        if (executorProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.executorProvider = executorProvider;
        fragment.locationHolder = this.activityComponent.appComponent.getLocationProvider2();
        // Another separate lookup of the event logger, this time for the SuggestSessionHost field.
        EventLogger sessionEventLogger = this.activityComponent.appComponent.parentComponent.getAssistantManager();
        if (sessionEventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        ((SuggestSessionHost) fragment).sessionEventLogger = sessionEventLogger;
        f.b.b_2 panelListenerProvider3 = this.activityComponent.layoutProvider3;
        if (panelListenerProvider3 == null) {
            panelListenerProvider3 = new SwitchingProvider27<>(this.activityComponent, 87);
            this.activityComponent.layoutProvider3 = (f.b.b_2) panelListenerProvider3;
        }
        fragment.panelListenerProvider2 = panelListenerProvider3;
        mapController = this.activityComponent.getMapComponent().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        fragment.mapController2 = mapController;
        serverParameters = this.activityComponent.appComponent.parentComponent.getConnectivityMonitor();
        if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.serverParameters = serverParameters;
        // Assigned as returned, unlike the parent-component ServerParameters just above, which is
        // null-checked.
        fragment.connectivityMonitor = this.activityComponent.appComponent.getConnectivityMonitor2();
        EventBus sessionEventBus = this.activityComponent.appComponent.parentComponent.getThreadManager();
        if (sessionEventBus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        ((SuggestSessionHost) fragment).sessionEventBus = sessionEventBus;
        // These four app and activity component getters are assigned without null checks.
        fragment.cardUiManager = this.activityComponent.appComponent.getCardUiManager();
        fragment.appEventLogger = this.activityComponent.appComponent.getAppEventLogger();
        fragment.cardModel = this.activityComponent.getCardModel();
        fragment.hotelsProvider = this.activityComponent.appComponent.getHotelsProvider();
        PreferenceStore preferenceStore = this.activityComponent.appComponent.parentComponent.getPreferenceStore();
        if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.preferenceStore = preferenceStore;
        fragment.placesService = this.activityComponent.appComponent.getPlacesService();
        // startPageProvider2, cardContextProvider and directionsApiProvider are each wrapped in
        // DoubleCheck.lazy, so the fragment resolves each one on first use.
        f.b.b_2 startPageProvider2 = this.activityComponent.startPageProvider2;
        if (startPageProvider2 == null) {
            startPageProvider2 = new SwitchingProvider27<>(this.activityComponent, 47);
            this.activityComponent.startPageProvider2 = (f.b.b_2) startPageProvider2;
        }
        fragment.startPageProvider2 = DoubleCheck.lazy(startPageProvider2);
        f.b.b_2 cardContextProvider = this.activityComponent.cardContextProvider;
        if (cardContextProvider == null) {
            cardContextProvider = new SwitchingProvider27<>(this.activityComponent, 41);
            this.activityComponent.cardContextProvider = (f.b.b_2) cardContextProvider;
        }
        ((SuggestSessionHost) fragment).cardContextProvider = DoubleCheck.lazy(cardContextProvider);
        f.b.b_2 directionsApiProvider = this.activityComponent.directionsApiProvider;
        if (directionsApiProvider == null) {
            directionsApiProvider = new SwitchingProvider27<>(this.activityComponent, 46);
            this.activityComponent.directionsApiProvider = (f.b.b_2) directionsApiProvider;
        }
        fragment.directionsApiProvider = DoubleCheck.lazy(directionsApiProvider);
        ClockProvider clockProvider2 = this.activityComponent.appComponent.parentComponent.getAccountManager();
        if (clockProvider2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.clockProvider2 = clockProvider2;
        // Inputs for StartPageCardFactory, thirty in all, gathered in constructor order.
        // activityProvider is read without the create-if-absent step, so it is passed exactly as
        // the field currently holds it.
        f.b.b_2 activityProvider = this.activityComponent.activityProvider;
        f.b.b_2 startPageCardContextProvider = this.activityComponent.getCardContextProvider();
        f.b.b_2 applicationProvider = this.activityComponent.appComponent.applicationProvider;
        if (applicationProvider == null) {
            applicationProvider = new SwitchingProvider32<>(this.activityComponent.appComponent, 0);
            this.activityComponent.appComponent.applicationProvider = (f.b.b_2) applicationProvider;
        }
        // clockProvider5 and clockProvider6 come from the app component's clockProvider2 and
        // clockProvider fields. clockProvider4, used above, is yet another field.
        f.b.b_2 clockProvider5 = this.activityComponent.appComponent.clockProvider2;
        if (clockProvider5 == null) {
            clockProvider5 = new SwitchingProvider32<>(this.activityComponent.appComponent, 1);
            this.activityComponent.appComponent.clockProvider2 = (f.b.b_2) clockProvider5;
        }
        f.b.b_2 analyticsProvider = this.activityComponent.appComponent.analyticsProvider;
        if (analyticsProvider == null) {
            analyticsProvider = new SwitchingProvider32<>(this.activityComponent.appComponent, 14);
            this.activityComponent.appComponent.analyticsProvider = (f.b.b_2) analyticsProvider;
        }
        networkConfigProvider2 = this.activityComponent.appComponent.networkConfigProvider2;
        if (networkConfigProvider2 == null) {
            networkConfigProvider2 = new SwitchingProvider32<>(this.activityComponent.appComponent, 72);
            this.activityComponent.appComponent.networkConfigProvider2 = (f.b.b_2) networkConfigProvider2;
        }
        sharedEventProvider = this.activityComponent.appComponent.sharedEventProvider;
        if (sharedEventProvider == null) {
            sharedEventProvider = new SwitchingProvider32<>(this.activityComponent.appComponent, 100);
            this.activityComponent.appComponent.sharedEventProvider = (f.b.b_2) sharedEventProvider;
        }
        f.b.b_2 clockProvider6 = this.activityComponent.appComponent.clockProvider;
        if (clockProvider6 == null) {
            clockProvider6 = new SwitchingProvider32<>(this.activityComponent.appComponent, 332);
            this.activityComponent.appComponent.clockProvider = (f.b.b_2) clockProvider6;
        }
        f.b.b_2 locationProvider = this.activityComponent.appComponent.locationProvider;
        if (locationProvider == null) {
            locationProvider = new SwitchingProvider32<>(this.activityComponent.appComponent, 3);
            this.activityComponent.appComponent.locationProvider = (f.b.b_2) locationProvider;
        }
        f.b.b_2 startPageLoginProvider = this.activityComponent.getLoginProvider();
        f.b.b_2 trafficDisplayProvider = this.activityComponent.appComponent.trafficDisplayProvider;
        if (trafficDisplayProvider == null) {
            trafficDisplayProvider = new SwitchingProvider32<>(this.activityComponent.appComponent, 25);
            this.activityComponent.appComponent.trafficDisplayProvider = (f.b.b_2) trafficDisplayProvider;
        }
        layoutProvider3 = this.activityComponent.layoutProvider3;
        if (layoutProvider3 == null) {
            layoutProvider3 = new SwitchingProvider27<>(this.activityComponent, 87);
            this.activityComponent.layoutProvider3 = (f.b.b_2) layoutProvider3;
        }
        // The cache provider from the app component's getter is null-checked before wrapping. A
        // null here ends injection with NullPointerException.
        f.b.b_2 cacheProvider = this.activityComponent.appComponent.getCacheProvider();
        if (cacheProvider == null) {
            throw new NullPointerException();
        }
        ProviderOfLazy cacheLazyProvider = new ProviderOfLazy<>(cacheProvider);
        f.b.b_2<Resources> resourcesProvider = this.activityComponent.appComponent.getResources();
        f.b.b_2<Executor> ioExecutorProvider2 = this.activityComponent.appComponent.getIoExecutorProvider();
        f.b.b_2 executorProvider2 = this.activityComponent.appComponent.executorProvider;
        if (executorProvider2 == null) {
            executorProvider2 = new SwitchingProvider32<>(this.activityComponent.appComponent, 105);
            this.activityComponent.appComponent.executorProvider = (f.b.b_2) executorProvider2;
        }
        // This is the activity-level directionsApiProvider field, the same one
        // provideStartPageModel wraps. The app component has its own directionsApiProvider field,
        // used further down.
        f.b.b_2 directionsApiProvider3 = this.activityComponent.directionsApiProvider;
        if (directionsApiProvider3 == null) {
            directionsApiProvider3 = new SwitchingProvider27<>(this.activityComponent, 46);
            this.activityComponent.directionsApiProvider = (f.b.b_2) directionsApiProvider3;
        }
        f.b.b_2 trafficProvider = this.activityComponent.trafficProvider;
        if (trafficProvider == null) {
            trafficProvider = new SwitchingProvider27<>(this.activityComponent, 90);
            this.activityComponent.trafficProvider = (f.b.b_2) trafficProvider;
        }
        f.b.b_2 parkingLocationSourceProvider = this.activityComponent.getParkingLocationSourceProvider();
        f.b.b_2 parkingLocationManagerProvider = this.activityComponent.appComponent.parkingLocationManagerProvider;
        if (parkingLocationManagerProvider == null) {
            parkingLocationManagerProvider = new SwitchingProvider32<>(this.activityComponent.appComponent, 330);
            this.activityComponent.appComponent.parkingLocationManagerProvider = (f.b.b_2) parkingLocationManagerProvider;
        }
        f.b.b_2 clientConfigProvider2 = this.activityComponent.appComponent.clientConfigProvider2;
        if (clientConfigProvider2 == null) {
            clientConfigProvider2 = new SwitchingProvider32<>(this.activityComponent.appComponent, 7);
            this.activityComponent.appComponent.clientConfigProvider2 = (f.b.b_2) clientConfigProvider2;
        }
        f.b.b_2 parkingLocationProvider = this.activityComponent.parkingLocationProvider;
        if (parkingLocationProvider == null) {
            parkingLocationProvider = new SwitchingProvider27<>(this.activityComponent, 751);
            this.activityComponent.parkingLocationProvider = (f.b.b_2) parkingLocationProvider;
        }
        f.b.b_2 startPageProvider = this.activityComponent.startPageProvider;
        if (startPageProvider == null) {
            startPageProvider = new SwitchingProvider27<>(this.activityComponent, 781);
            this.activityComponent.startPageProvider = (f.b.b_2) startPageProvider;
        }
        // cardFactoryProvider, recentCardsModelProvider, licensePlatePresenterFactoryProvider and
        // rodizioViewModelFactoryProvider are private to this injector and are created on first
        // need.
        f.b.b_2 cardFactoryProvider = this.cardFactoryProvider;
        if (cardFactoryProvider == null) {
            cardFactoryProvider = new ComponentSwitchingProvider2<>(this, 7);
            this.cardFactoryProvider = (f.b.b_2) cardFactoryProvider;
        }
        f.b.b_2 recentCardsModelProvider = this.recentCardsModelProvider;
        if (recentCardsModelProvider == null) {
            recentCardsModelProvider = new ComponentSwitchingProvider2<>(this, 8);
            this.recentCardsModelProvider = (f.b.b_2) recentCardsModelProvider;
        }
        if (recentCardsModelProvider == null) {
            throw new NullPointerException();
        }
        ProviderOfLazy recentCardsModelLazyProvider = new ProviderOfLazy<>(recentCardsModelProvider);
        // This is the same private field that provideSearchModel fills. StartPageCardFactory gets
        // a provider of Lazy over it, so the start page model is not built here.
        f.b.b_2 startPageModelProvider = this.startPageModelProvider;
        if (startPageModelProvider == null) {
            startPageModelProvider = new ComponentSwitchingProvider2<>(this, 9);
            this.startPageModelProvider = (f.b.b_2) startPageModelProvider;
        }
        if (startPageModelProvider == null) {
            throw new NullPointerException();
        }
        ProviderOfLazy startPageModelLazyProvider = new ProviderOfLazy<>(startPageModelProvider);
        f.b.b_2 licensePlateProvider = this.activityComponent.appComponent.licensePlateProvider;
        if (licensePlateProvider == null) {
            licensePlateProvider = new SwitchingProvider32<>(this.activityComponent.appComponent, 10);
            this.activityComponent.appComponent.licensePlateProvider = (f.b.b_2) licensePlateProvider;
        }
        if (licensePlateProvider == null) {
            throw new NullPointerException();
        }
        ProviderOfLazy licensePlateLazyProvider = new ProviderOfLazy<>(licensePlateProvider);
        f.b.b_2 licensePlatePresenterFactoryProvider = this.licensePlatePresenterFactoryProvider;
        if (licensePlatePresenterFactoryProvider == null) {
            licensePlatePresenterFactoryProvider = new ComponentSwitchingProvider2<>(this, 10);
            this.licensePlatePresenterFactoryProvider = (f.b.b_2) licensePlatePresenterFactoryProvider;
        }
        if (licensePlatePresenterFactoryProvider == null) {
            throw new NullPointerException();
        }
        ProviderOfLazy licensePlatePresenterFactoryLazyProvider = new ProviderOfLazy<>(licensePlatePresenterFactoryProvider);
        // The app component's own directionsApiProvider field, separate from the activity-level
        // one passed above as directionsApiProvider3.
        f.b.b_2 appDirectionsApiProvider = this.activityComponent.appComponent.directionsApiProvider;
        if (appDirectionsApiProvider == null) {
            appDirectionsApiProvider = new SwitchingProvider32<>(this.activityComponent.appComponent, 8);
            this.activityComponent.appComponent.directionsApiProvider = (f.b.b_2) appDirectionsApiProvider;
        }
        f.b.b_2 rodizioViewModelFactoryProvider = this.rodizioViewModelFactoryProvider;
        if (rodizioViewModelFactoryProvider == null) {
            rodizioViewModelFactoryProvider = new ComponentSwitchingProvider2<>(this, 11);
            this.rodizioViewModelFactoryProvider = (f.b.b_2) rodizioViewModelFactoryProvider;
        }
        if (rodizioViewModelFactoryProvider == null) {
            throw new NullPointerException();
        }
        ProviderOfLazy rodizioViewModelFactoryLazyProvider = new ProviderOfLazy<>(rodizioViewModelFactoryProvider);
        // A new StartPageCardFactory for each injection.
        StartPageCardFactory startPageCardFactory = new StartPageCardFactory(activityProvider, startPageCardContextProvider, applicationProvider, clockProvider5, analyticsProvider, networkConfigProvider2, sharedEventProvider, clockProvider6, locationProvider, startPageLoginProvider, trafficDisplayProvider, layoutProvider3, cacheLazyProvider, resourcesProvider, ioExecutorProvider2, executorProvider2, directionsApiProvider3, trafficProvider, parkingLocationSourceProvider, parkingLocationManagerProvider, clientConfigProvider2, parkingLocationProvider, startPageProvider, cardFactoryProvider, recentCardsModelLazyProvider, startPageModelLazyProvider, licensePlateLazyProvider, licensePlatePresenterFactoryLazyProvider, appDirectionsApiProvider, rodizioViewModelFactoryLazyProvider);
        fragment.startPageCardFactory = startPageCardFactory;
        fragment.startPageHelper = this.activityComponent.getStartPageHelper();
        AnalyticsLogger analyticsLogger = this.activityComponent.appComponent.parentComponent.getLogger();
        if (analyticsLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        ((SuggestSessionHost) fragment).analyticsLogger = analyticsLogger;
        // Cast and null-checked the same way provideStartPageModel does it. An activity that is
        // not a BaseFragmentActivity fails here with ClassCastException.
        BaseFragmentActivity baseFragmentActivity = (BaseFragmentActivity) this.activityComponent.activity;
        if (baseFragmentActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        fragment.activity = baseFragmentActivity;
        // The parent's getCloudMessageRegistrar yields a Boolean. Null is rejected, so
        // fragment.enabled never receives null from this path.
        Boolean enabled = this.activityComponent.appComponent.parentComponent.getCloudMessageRegistrar();
        if (enabled == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.enabled = enabled;
        // This is the same shared cardContextProvider used for the session host's Lazy above, but
        // wrapped in a second DoubleCheck.lazy. The two wrappers cache independently, so each
        // calls the provider once, on its own first get.
        cardContextProvider = this.activityComponent.cardContextProvider;
        if (cardContextProvider == null) {
            cardContextProvider = new SwitchingProvider27<>(this.activityComponent, 41);
            this.activityComponent.cardContextProvider = (f.b.b_2) cardContextProvider;
        }
        fragment.searchServiceProvider = DoubleCheck.lazy(cardContextProvider);
        // This is the activity component's searchProvider field, not this injector's
        // searchProvider, which returns the fragment.
        f.b.b_2 searchResultsProvider = this.activityComponent.searchProvider;
        if (searchResultsProvider == null) {
            searchResultsProvider = new SwitchingProvider27<>(this.activityComponent, 43);
            this.activityComponent.searchProvider = (f.b.b_2) searchResultsProvider;
        }
        fragment.searchResultsProvider = DoubleCheck.lazy(searchResultsProvider);
        f.b.b_2 placeProvider = this.activityComponent.placeProvider;
        if (placeProvider == null) {
            placeProvider = new SwitchingProvider27<>(this.activityComponent, 17);
            this.activityComponent.placeProvider = (f.b.b_2) placeProvider;
        }
        fragment.placePageProvider = DoubleCheck.lazy(placeProvider);
        ClockProvider refinementClockProvider = this.activityComponent.appComponent.parentComponent.getAccountManager();
        if (refinementClockProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // A new RefinementControllerImpl for each injection, built on a freshly fetched
        // ClockProvider.
        fragment.refinementController = (RefinementController) new RefinementControllerImpl(refinementClockProvider);
        AnalyticsLogger elementLogger = this.activityComponent.appComponent.parentComponent.getLogger();
        if (elementLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.elementLogger = elementLogger;
        EventBus eventBus3 = this.activityComponent.appComponent.parentComponent.getThreadManager();
        if (eventBus3 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.eventBus = eventBus3;
        // Reads the FragmentStack field again. After the earlier step it is normally set, so
        // fragmentHelper and fragmentStack share one object; a new one is built only if the field
        // is null here.
        FragmentStack fragmentHelper = this.activityComponent.fragmentFactory;
        if (fragmentHelper == null) {
            android.support.v7.app.p activity = this.activityComponent.activity;
            fragmentHelper = new FragmentStack(activity);
            this.activityComponent.fragmentFactory = fragmentHelper;
        }
        fragment.fragmentHelper = fragmentHelper;
        EventLogger ueLoggerProvider = this.activityComponent.appComponent.parentComponent.getAssistantManager();
        if (ueLoggerProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.ueLoggerProvider = ueLoggerProvider;
        // Assigned last, after every other field. provideSearchModel returns the single
        // PlaceShortcutManager held by this injector, building it on the first call, so repeated
        // injections through the same injector share it.
        fragment.searchSuggestController = provideSearchModel();
    }
}
