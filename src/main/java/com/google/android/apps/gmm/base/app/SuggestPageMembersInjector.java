/*
 * Assembles the dependencies of a LocationHistorySuggestFragment from one ActivityComponentImpl
 * and writes them into the fragment's fields. The constructor keeps the component and wraps the
 * fragment that the builder carries. getStartPage builds a single CardListModel on its first call
 * and returns that same model afterwards. a(Object) casts its argument to the fragment and fills
 * it field by field, taking values straight from component, component.appComponent or its
 * parentComponent, or from objects it creates on first need and stores back into fields of the
 * component or of this injector, so later injections through the same component reuse them.
 */
package com.google.android.apps.gmm.base.app;

import android.content.res.Resources;

import com.google.android.apps.gmm.access.AccessController;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.base.layout.api.PanelListener;
import com.google.android.apps.gmm.base.placehistory.PlaceHistoryCache;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.impl.LicensePlatePresenterFactory;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.impl.LicensePlateRestrictionsFactory;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.impl.RodizioViewModelFactory;
import com.google.android.apps.gmm.map.MapFragment;
import com.google.android.apps.gmm.mapsactivity.locationhistory.suggest.LocationHistorySuggestFragment;
import com.google.android.apps.gmm.parkinglocation.api.ParkingLocationSource;
import com.google.android.apps.gmm.shared.dispatch.EventDispatcher;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.prefs.PreferenceStore;
import com.google.android.apps.gmm.shared.util.tasks.TaskScheduler;
import com.google.android.apps.gmm.startpage.cards3.CardFactory;
import com.google.android.apps.gmm.startpage.cards3.CardListModel;
import com.google.android.apps.gmm.startpage.cards3.RecentCardsModel;
import com.google.android.apps.gmm.startpage.cards3.StartPageCardFactory;
import com.google.android.apps.gmm.suggest.SuggestFragment;
import com.google.android.apps.gmm.suggest.api.SuggestHistory;
import com.google.android.apps.gmm.suggest.list.OfflinePromoCard;
import com.google.android.apps.gmm.suggest.list.ServerSuggestProviderFactory;
import com.google.android.apps.gmm.suggest.list.SuggestCardFactory;
import com.google.android.apps.gmm.suggest.viewmodel.SuggestEngine;
import com.google.android.apps.gmm.suggest.list.SuggestItemFactory;
import com.google.android.apps.gmm.suggest.list.SuggestPresenterFactory;
import com.google.android.apps.gmm.suggest.viewmodel.SuggestTask;
import com.google.android.apps.gmm.suggest.list.SuggestionCardRendererFactory;
import com.google.android.apps.gmm.suggest.list.SuggestionItemFactory;
import com.google.android.apps.gmm.suggest.list.SuggestionPageModelFactory;
import com.google.android.apps.gmm.suggest.viewmodel.SuggestionRowFactory;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.libraries.curvular.CurvularFactory;
import com.google.android.libraries.time.Clock;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

import java.util.concurrent.Executor;

/** Injects the location history suggest fragment and holds its scoped providers. */
final class SuggestPageMembersInjector implements dagger.a.b_2 {
    public volatile f.b.b_2<LicensePlateRestrictionsFactory> licensePlateRestrictionsProvider;
    /**
     * Private volatile holders such as this one start null. a() sets each one the first time it
     * needs it, to a SwitchingProvider16 built on this injector with its own integer key, and
     * later calls reuse the stored object. Volatile makes that write visible to threads that call
     * a() afterwards.
     */
    private volatile f.b.b_2<OfflinePromoCard> suggestAdapterProvider;
    private volatile f.b.b_2<SuggestionCardRendererFactory> suggestTextProvider;
    private volatile f.b.b_2<SuggestionRowFactory> suggestHandlerProvider;
    private volatile f.b.b_2<SuggestItemFactory> suggestRecordProvider;
    private volatile f.b.b_2<ServerSuggestProviderFactory> suggestListProvider;
    public volatile f.b.b_2<SuggestEngine> suggestEngineProvider;
    private volatile f.b.b_2<RecentCardsModel> startPageCardProvider;
    public volatile f.b.b_2<SuggestTask> suggestTaskProvider;
    private volatile f.b.b_2<LicensePlatePresenterFactory> licensePlateProvider;
    /**
     * Set once in the constructor and never replaced. a() hands it to SuggestCardFactory, so every
     * injection through this object passes the same fragment wrapper.
     */
    public final f.b.b_2<LocationHistorySuggestFragment> locationHistoryProvider;
    private volatile f.b.b_2<CardFactory> startPageItemProvider;
    private volatile f.b.b_2<CardListModel> startPageViewModelProvider;
    private volatile f.b.b_2<RodizioViewModelFactory> licensePlateRestrictionProvider;
    /**
     * Typed Object so it can hold either the MemoizedSentinel placed by the constructor or, once
     * getStartPage has run, the CardListModel. Volatile lets the unlocked fast path in
     * getStartPage see a model that another thread finished.
     */
    private volatile Object startPageInstance;
    /**
     * Activity-level component that a() reads for nearly every dependency. a() also writes to it,
     * caching the objects it creates in fields such as layoutProvider3 so that other users of the
     * component share them.
     */
    public final ActivityComponentImpl component;

    /**
     * Requires that builder.module is already set. A null module throws NullPointerException here,
     * before any field other than component and startPageInstance has been assigned.
     */
    SuggestPageMembersInjector(ActivityComponentImpl component, LocationHistoryBuilder builder) {
        this.component = component;
        // The sentinel must be in place before getStartPage can run, because that method treats
        // any value that is not a MemoizedSentinel as the finished model.
        startPageInstance = new MemoizedSentinel();
        LocationHistorySuggestFragment module = builder.module;
        if (module == null) {
            throw new NullPointerException("instance cannot be null");
        }
        // The fragment is wrapped once in a new dagger.internal.b_2, so every later injection sees
        // that same fragment instance.
        locationHistoryProvider = new dagger.internal.b_2<>(module);
    }

    // Double-checked lazy creation of the scoped start page model.
    final CardListModel getStartPage() {
        // Fast path with no locking: one volatile read, and any value that is not the sentinel is
        // the model built earlier.
        Object captured = startPageInstance;
        if (!(captured instanceof MemoizedSentinel)) {
            return (CardListModel) captured;
        }
        // Locks on the sentinel object itself, which every caller sees until the field is
        // replaced. The field is then read again, because another thread may have built the model
        // while this one waited.
        synchronized (captured) {
            captured = startPageInstance;
            if (!(captured instanceof MemoizedSentinel)) {
                return (CardListModel) captured;
            }
            // Throws NullPointerException if the component has no activity, and ClassCastException
            // if the activity is not a BaseFragmentActivity. Both happen before anything is
            // cached, so a later call tries again from the start.
            BaseFragmentActivity fragmentActivity = (BaseFragmentActivity) component.activity;
            if (fragmentActivity == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            CurvularFactory curvularFactory = new CurvularFactory();
            // Each of the three dependencies follows the same steps. It is read from a component
            // field; if that field is still null, it is created with a fixed key and stored back.
            // It is then wrapped by DoubleCheck.lazy, whose first get resolves the value and whose
            // later gets return that same result, so the wrapping itself resolves none of the
            // three.
            f.b.b_2 login = component.appComponent.loginProvider;
            if (login == null) {
                login = component.appComponent.loginProvider = new SwitchingProvider32<>(component.appComponent, 9);
            }
            Lazy loginSupplier = DoubleCheck.lazy(login);
            f.b.b_2 personalPlacesStore = component.personalPlacesProvider;
            if (personalPlacesStore == null) {
                personalPlacesStore = component.personalPlacesProvider =
                    new SwitchingProvider27<>(component, 48);
            }
            Lazy personalPlacesStoreSupplier = DoubleCheck.lazy(personalPlacesStore);
            f.b.b_2 directionsApi = component.directionsApiProvider;
            if (directionsApi == null) {
                directionsApi = component.directionsApiProvider = 
                    new SwitchingProvider27<>(component, 46);
            }
            Lazy directionsApiSupplier = DoubleCheck.lazy(directionsApi);
            captured = new CardListModel(fragmentActivity, curvularFactory, loginSupplier,
                personalPlacesStoreSupplier, directionsApiSupplier);
            // DoubleCheck.reentrantCheck returns the new model unless the field already holds a
            // different non-sentinel value. That happens if building the model called back into
            // getStartPage, and in that case it throws IllegalStateException instead of keeping
            // two models.
            startPageInstance = DoubleCheck.reentrantCheck(startPageInstance, captured);
            return (CardListModel) captured;
        }
    }

    /**
     * Fills a LocationHistorySuggestFragment passed as Object; any other type throws
     * ClassCastException on the first line. Assignments run strictly in order, and each
     * non-nullable lookup throws NullPointerException on null. A failure therefore leaves the
     * fields before it set and the fields after it untouched. Calling this again on the same
     * fragment reassigns every field: the cached holders are reused, but new factories and a new
     * CurvularFactory are built.
     */
    @Override
    public final void a(Object o1) {
        LocationHistorySuggestFragment instance = (LocationHistorySuggestFragment) o1;
        // The event logger is fetched by separate calls for baseEventLogger, suggestEventLogger
        // and eventLogger, and each result is checked for null on its own. Whether the three are
        // the same object depends on parentComponent.
        EventLogger baseEventLogger = component.appComponent.parentComponent.eventLogger();
        if (baseEventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.baseEventLogger = baseEventLogger;
        // mapHolder().getMap() is likewise called three times, for optionalMap, mapFragment and
        // map. The null check runs before Optional.of, which rejects null, so Optional.of always
        // receives a map.
        MapFragment optionalMap = component.mapHolder().getMap();
        if (optionalMap == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        instance.optionalMap = com.google.common.base.Optional.of(optionalMap);
        Executor backgroundExecutor = component.appComponent.parentComponent.backgroundExecutor();
        if (backgroundExecutor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.backgroundExecutor = backgroundExecutor;
        // This clock and the other suggest-prefixed values are written through a cast to
        // SuggestFragment. Java resolves a field by the static type, so these writes reach the
        // fields as declared on SuggestFragment. Further down, instance.clock is written through
        // the fragment's own type.
        Clock suggestClock = component.appComponent.parentComponent.clock();
        if (suggestClock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        ((SuggestFragment) instance).suggestClock = suggestClock;
        instance.viewBinder = component.getViewBinder();
        // A fresh CurvularFactory is created on every call rather than cached, and getStartPage
        // creates its own separate one.
        instance.curvularFactory = new CurvularFactory();
        EventLogger suggestEventLogger = component.appComponent.parentComponent.eventLogger();
        if (suggestEventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        ((SuggestFragment) instance).suggestEventLogger = suggestEventLogger;
        instance.appServices = component.appServices();
        // This reuse-or-create pattern is used throughout: read the cached holder from the
        // component, and only if it is null create a SwitchingProvider27 with a fixed key and
        // store it back in the same field. The holder itself, not a value taken from it, goes into
        // basePanelListenerProvider. After this store, the later reads of layoutProvider3 in this
        // method find the same object, so every PanelListener consumer here shares it.
        f.b.b_2<PanelListener> panelListenerProvider = component.layoutProvider3;
        if (panelListenerProvider == null) {
            panelListenerProvider = component.layoutProvider3 = 
                new SwitchingProvider27<>(component, 87);
        }
        instance.basePanelListenerProvider = panelListenerProvider;
        MapFragment mapFragment = component.mapHolder().getMap();
        if (mapFragment == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        instance.mapFragment = mapFragment;
        ServerParameters suggestServerParameters = component.appComponent.parentComponent.serverParameters();
        if (suggestServerParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        ((SuggestFragment) instance).suggestServerParameters = suggestServerParameters;
        instance.suggestController = component.appComponent.createSuggestController();
        // A FragmentStack is built directly from component.activity when the component has none
        // yet, then cached on the component. All injections through this component therefore share
        // one stack.
        FragmentStack fragmentStack = component.fragmentFactory;
        if (fragmentStack == null) {
            fragmentStack = component.fragmentFactory = new FragmentStack(component.activity);
        }
        instance.fragmentStack = fragmentStack;
        EventDispatcher suggestEventDispatcher = component.appComponent.parentComponent.eventDispatcher();
        if (suggestEventDispatcher == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        ((SuggestFragment) instance).suggestEventDispatcher = suggestEventDispatcher;
        AccessController baseAccessController = component.appComponent.parentComponent.accessController();
        if (baseAccessController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.baseAccessController = baseAccessController;
        // Gathers the inputs for SuggestCardFactory: the fragment wrapper from the constructor,
        // the shared PanelListener holder, and an injector-owned SuggestionCardRendererFactory
        // holder wrapped in a new dagger.internal.g_2.
        f.b.b_2<LocationHistorySuggestFragment> locationHistorySuggestFragment = 
            locationHistoryProvider;
        panelListenerProvider = component.layoutProvider3;
        if (panelListenerProvider == null) {
            panelListenerProvider = component.layoutProvider3 = 
                new SwitchingProvider27<>(component, 87);
        }
        // Cached on this injector rather than on the component, so each SuggestPageMembersInjector
        // creates its own. The injector-owned holders use the keys 0, 1 and 4 through 11, each a
        // different one.
        f.b.b_2 suggestionCardRendererFactoryProvider = suggestTextProvider;
        if (suggestionCardRendererFactoryProvider == null) {
            suggestionCardRendererFactoryProvider = 
                suggestTextProvider = 
                 new SwitchingProvider16<>(this, 0);
        }
        dagger.internal.g_2 suggestionCardRendererFactoryWrapper = 
            new dagger.internal.g_2<>(suggestionCardRendererFactoryProvider);
        instance.suggestCardFactory = new SuggestCardFactory((f.b.b_2) locationHistorySuggestFragment,
            panelListenerProvider, suggestionCardRendererFactoryWrapper);
        // The 15 arguments for SuggestPresenterFactory are gathered from here with the same
        // reuse-or-create pattern. Their order must match the constructor's parameters, and
        // because the types are raw, a swapped argument is not caught by type checking. Which
        // positions get a dagger.internal.g_2 wrapper and which get the bare holder must also stay
        // in step with that constructor.
        f.b.b_2 baseFragmentActivityProvider = component.fragmentProvider;
        if (baseFragmentActivityProvider == null) {
            baseFragmentActivityProvider = component.fragmentProvider = 
                new SwitchingProvider27<>(component, 21);
        }
        // Cached on appComponent with a SwitchingProvider32, so it is shared more widely than the
        // activity-level holders: every ActivityComponentImpl with the same appComponent reads
        // this field.
        f.b.b_2 sharedScopeStore = 
         component.appComponent.sharedEventProvider;
        if (sharedScopeStore == null) {
            sharedScopeStore = component.appComponent.sharedEventProvider = 
                new SwitchingProvider32<>(component.appComponent, 100);
        }
        f.b.b_2 suggestionRowFactoryProvider = suggestHandlerProvider;
        if (suggestionRowFactoryProvider == null) {
            suggestionRowFactoryProvider = suggestHandlerProvider = 
                new SwitchingProvider16<>(this, 1);
        }
        f.b.b_2 suggestProvider = component.suggestProvider;
        if (suggestProvider == null) {
            suggestProvider = component.suggestProvider = 
                new SwitchingProvider27<>(component, 823);
        }
        // The component-level suggest holder is wrapped in its own dagger.internal.g_2 for each
        // injection; only the holder underneath is shared.
        dagger.internal.g_2 suggestSupplierWrapper = new dagger.internal.g_2<>(suggestProvider);
        f.b.b_2 offlinePromoCardProvider = suggestAdapterProvider;
        if (offlinePromoCardProvider == null) {
            offlinePromoCardProvider = suggestAdapterProvider = 
                new SwitchingProvider16<>(this, 4);
        }
        dagger.internal.g_2 offlinePromoCardWrapper = new dagger.internal.g_2<>(offlinePromoCardProvider);
        f.b.b_2 suggestItemFactoryProvider = suggestRecordProvider;
        if (suggestItemFactoryProvider == null) {
            suggestItemFactoryProvider = suggestRecordProvider =
                new SwitchingProvider16<>(this, 5);
        }
        f.b.b_2 serverSuggestProviderFactoryProvider = 
            suggestListProvider;
        if (serverSuggestProviderFactoryProvider == null) {
            serverSuggestProviderFactoryProvider = suggestListProvider = 
                new SwitchingProvider16<>(this, 6);
        }
        // networkConfigProvider2 is read four times in this method. Within one call, only this
        // first read can find it null; the three later reads reuse what is stored here.
        f.b.b_2 serverParameters = component.appComponent.networkConfigProvider2;
        if (serverParameters == null) {
            serverParameters = component.appComponent.networkConfigProvider2 =
                new SwitchingProvider32<>(component.appComponent, 72);
        }
        f.b.b_2 myLocationProvider = component.myLocationProvider;
        if (myLocationProvider == null) {
            myLocationProvider = component.myLocationProvider = 
                new SwitchingProvider27<>(component, 78);
        }
        // myLocationProvider is cached on the component and read again for
        // SuggestionPageModelFactory. Each read gets a separate dagger.internal.g_2 wrapper around
        // the same holder.
        dagger.internal.g_2 myLocationWrapper = new dagger.internal.g_2<>(myLocationProvider);
        f.b.b_2 permissionManager = 
            component.appComponent.permissionManagerProvider;
        if (permissionManager == null) {
            permissionManager = component.appComponent.permissionManagerProvider = 
                new SwitchingProvider32<>(component.appComponent, 4);
        }
        dagger.internal.g_2 permissionManagerWrapper = new dagger.internal.g_2<>(permissionManager);
        f.b.b_2 settingsStore = component.appComponent.settingsProvider;
        if (settingsStore == null) {
            settingsStore = component.appComponent.settingsProvider =
                new SwitchingProvider32<>(component.appComponent, 366);
        }
        // suggestHistoryProvider() is a component method rather than a cached field, so any
        // caching happens inside it. It is called again for SuggestionPageModelFactory.
        f.b.b_2<SuggestHistory> suggestHistory = component.suggestHistoryProvider();
        f.b.b_2 curvularFactoryProvider = component.curvularFactoryProvider;
        if (curvularFactoryProvider == null) {
            curvularFactoryProvider = component.curvularFactoryProvider =
                new SwitchingProvider27<>(component, 22);
        }
        f.b.b_2 personalPlacesStore = component.personalPlacesStoreProvider();
        // Taken from an appComponent getter with no null check or fallback here, unlike most
        // neighbouring holders.
        f.b.b_2<Executor> executorProvider = component.appComponent.getIoExecutorProvider();
        instance.suggestPresenterFactory = new SuggestPresenterFactory(baseFragmentActivityProvider, sharedScopeStore, 
            suggestionRowFactoryProvider, suggestSupplierWrapper, offlinePromoCardWrapper,
            suggestItemFactoryProvider, serverSuggestProviderFactoryProvider, 
            serverParameters, myLocationWrapper, permissionManagerWrapper, settingsStore, 
            suggestHistory, curvularFactoryProvider, personalPlacesStore, executorProvider);
        // Re-reads the field filled before SuggestPresenterFactory. This same holder then becomes
        // the first of the 14 arguments gathered for SuggestionItemFactory, and it is read again
        // twice more below.
        baseFragmentActivityProvider = component.fragmentProvider;
        if (baseFragmentActivityProvider == null) {
            baseFragmentActivityProvider = component.fragmentProvider = 
                new SwitchingProvider27<>(component, 21);
        }
        f.b.b_2 cardContextProvider = component.cardContextProvider();
        f.b.b_2 eventDispatcherProvider = component.appComponent.eventDispatcherProvider;
        if (eventDispatcherProvider == null) {
            eventDispatcherProvider = component.appComponent.eventDispatcherProvider =
                new SwitchingProvider32<>(component.appComponent, 2);
        }
        f.b.b_2 layoutBoundsProvider = component.layoutProvider4;
        if (layoutBoundsProvider == null) {
            layoutBoundsProvider = component.layoutProvider4 = 
                new SwitchingProvider27<>(component, 125);
        }
        f.b.b_2 serverParameters2 = component.appComponent.networkConfigProvider2;
        if (serverParameters2 == null) {
            serverParameters2 = component.appComponent.networkConfigProvider2 =
                new SwitchingProvider32<>(component.appComponent, 72);
        }
        f.b.b_2 panelListenerProvider2 = component.layoutProvider3;
        if (panelListenerProvider2 == null) {
            panelListenerProvider2 = component.layoutProvider3 = 
                new SwitchingProvider27<>(component, 87);
        }
        f.b.b_2 layerController = component.layerControllerProvider;
        if (layerController == null) {
            layerController = component.layerControllerProvider = 
                new SwitchingProvider27<>(component, 13);
        }
        // This is appComponent.personalPlacesProvider2, a field distinct from
        // component.personalPlacesProvider read a few lines below; the two are created with
        // different keys and both are passed on.
        f.b.b_2 personalPlacesData = component.appComponent.personalPlacesProvider2;
        if (personalPlacesData == null) {
            personalPlacesData = component.appComponent.personalPlacesProvider2 =
                new SwitchingProvider32<>(component.appComponent, 59);
        }
        dagger.internal.g_2 personalPlacesDataReference = 
            new dagger.internal.g_2<>(personalPlacesData);
        // This is the same component field that getStartPage reads, so the start page model and
        // SuggestionItemFactory share one holder.
        f.b.b_2 personalPlacesProvider = component.personalPlacesProvider;
        if (personalPlacesProvider == null) {
            personalPlacesProvider = component.personalPlacesProvider =
                new SwitchingProvider27<>(component, 48);
        }
        f.b.b_2<PlaceHistoryCache> placeHistoryCache = component.placeHistoryCacheProvider();
        f.b.b_2 layersPanel = component.layersProvider;
        if (layersPanel == null) {
            layersPanel = component.layersProvider = 
                new SwitchingProvider27<>(component, 103);
        }
        f.b.b_2 voiceController = component.voiceControllerProvider();
        f.b.b_2 eventLogger = component.appComponent.assistantProvider;
        if (eventLogger == null) {
            eventLogger = component.appComponent.assistantProvider =
                new SwitchingProvider32<>(component.appComponent, 56);
        }
        f.b.b_2 viewBinder = component.curvularBinderProvider;
        if (viewBinder == null) {
            viewBinder = component.curvularBinderProvider = 
                new SwitchingProvider27<>(component, 108);
        }
        instance.suggestionItemFactory = new SuggestionItemFactory(baseFragmentActivityProvider, cardContextProvider,
            eventDispatcherProvider, layoutBoundsProvider, serverParameters2, panelListenerProvider2,
            layerController, personalPlacesDataReference, personalPlacesProvider, 
            placeHistoryCache, layersPanel, voiceController, eventLogger,
            viewBinder);
        // Plain component getter; its result is assigned without a null check.
        instance.taskController = component.getTaskController();
        // Gathers the six arguments for SuggestionPageModelFactory. All of them come from holders
        // already cached by the reads above, so within one call none of these null branches
        // creates anything new.
        baseFragmentActivityProvider = component.fragmentProvider;
        if (baseFragmentActivityProvider == null) {
            baseFragmentActivityProvider = component.fragmentProvider = 
                new SwitchingProvider27<>(component, 21);
        }
        f.b.b_2 mapFragmentProvider = component.mapProvider3;
        if (mapFragmentProvider == null) {
            mapFragmentProvider = component.mapProvider3 =
                new SwitchingProvider27<>(component, 36);
        }
        f.b.b_2 myLocationProvider2 = component.myLocationProvider;
        if (myLocationProvider2 == null) {
            myLocationProvider2 = component.myLocationProvider =
                new SwitchingProvider27<>(component, 78);
        }
        dagger.internal.g_2 myLocationWrapper2 = new dagger.internal.g_2<>(myLocationProvider2);
        f.b.b_2 serverParameters4 = component.appComponent.networkConfigProvider2;
        if (serverParameters4 == null) {
            serverParameters4 = component.appComponent.networkConfigProvider2 = 
                new SwitchingProvider32<>(component.appComponent, 72);
        }
        f.b.b_2 settingsStore2 = component.appComponent.settingsProvider;
        if (settingsStore2 == null) {
            settingsStore2 = component.appComponent.settingsProvider =
                new SwitchingProvider32<>(component.appComponent, 366);
        }
        f.b.b_2<SuggestHistory> suggestHistory3 = component.suggestHistoryProvider();
        instance.suggestionPageModelFactory = new SuggestionPageModelFactory(baseFragmentActivityProvider, 
            mapFragmentProvider, myLocationWrapper2, serverParameters4, settingsStore2, 
            suggestHistory3);
        // A separate lookup from suggestClock above. instance.clock and the SuggestFragment field
        // each get their own null-checked call.
        Clock clock = component.appComponent.parentComponent.clock();
        if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.clock = clock;
        instance.suggestState = component.suggestState();
        // Reads the same appComponent.loginProvider that getStartPage uses. DoubleCheck.lazy
        // returns a new Lazy here, so the fragment's lazyLogin and the model's login Lazy memoize
        // separately, even though both draw on the same stored holder.
        f.b.b_2 login2 = component.appComponent.loginProvider;
        if (login2 == null) {
            login2 = component.appComponent.loginProvider = new SwitchingProvider32<>(component.appComponent, 9);
        }
        instance.lazyLogin = DoubleCheck.lazy(login2);
        TaskScheduler taskScheduler = component.appComponent.parentComponent.taskScheduler();
        if (taskScheduler == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.taskScheduler = taskScheduler;
        instance.offlineController = component.appComponent.offlineController();
        EventLogger fragmentEventLogger = component.appComponent.parentComponent.eventLogger();
        if (fragmentEventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.eventLogger = fragmentEventLogger;
        f.b.b_2<PanelListener> panelListenerProvider3 = component.layoutProvider3;
        if (panelListenerProvider3 == null) {
            panelListenerProvider3 = component.layoutProvider3 = 
                new SwitchingProvider27<>(component, 87);
        }
        instance.panelListenerProvider = panelListenerProvider3;
        MapFragment map = component.mapHolder().getMap();
        if (map == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        instance.map = map;
        ServerParameters fragmentServerParameters = component.appComponent.parentComponent.serverParameters();
        if (fragmentServerParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.serverParameters = fragmentServerParameters;
        instance.navigationController = component.appComponent.navigationController();
        EventDispatcher eventDispatcher = component.appComponent.parentComponent.eventDispatcher();
        if (eventDispatcher == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.eventDispatcher = eventDispatcher;
        instance.userLocationController = component.appComponent.userLocationController();
        instance.permissionController = component.appComponent.permissionController();
        instance.searchController = component.searchController();
        instance.networkState = component.appComponent.networkState();
        PreferenceStore preferenceStore = component.appComponent.parentComponent.preferenceStore();
        if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.preferenceStore = preferenceStore;
        instance.featureFlags = component.appComponent.featureFlags();
        // The next three fields receive Lazy wrappers instead of values. The start page, card
        // state and directions API are resolved only when the fragment first calls get, and the
        // result is then memoized per wrapper.
        f.b.b_2 startPageProvider2 = component.startPageProvider2;
        if (startPageProvider2 == null) {
            startPageProvider2 = component.startPageProvider2 = 
                new SwitchingProvider27<>(component, 47);
        }
        instance.lazyStartPage = DoubleCheck.lazy(startPageProvider2);
        f.b.b_2 cardStateProvider = component.cardStateProvider;
        if (cardStateProvider == null) {
            cardStateProvider = component.cardStateProvider = 
                new SwitchingProvider27<>(component, 41);
        }
        instance.lazyCardState = DoubleCheck.lazy(cardStateProvider);
        // The same directionsApiProvider field that getStartPage reads, so both paths share the
        // holder but not the Lazy.
        f.b.b_2 directionsApiProvider = component.directionsApiProvider;
        if (directionsApiProvider == null) {
            directionsApiProvider = component.directionsApiProvider = 
                new SwitchingProvider27<>(component, 46);
        }
        instance.lazyDirectionsApi = DoubleCheck.lazy(directionsApiProvider);
        AccessController accessController = component.appComponent.parentComponent.accessController();
        if (accessController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.accessController = accessController;
        // activityProvider is taken as it is, with no create-on-null fallback, unlike the
        // neighbouring holders. It is the first of the 30 arguments gathered for
        // StartPageCardFactory, whose order must match that constructor.
        f.b.b_2 localBaseFragmentActivityProvider = component.activityProvider;
        f.b.b_2 cardContextProvider2 = component.cardContextProvider();
        f.b.b_2 applicationProvider = component.appComponent.applicationProvider;
        if (applicationProvider == null) {
            applicationProvider = component.appComponent.applicationProvider = 
                new SwitchingProvider32<>(component.appComponent, 0);
        }
        f.b.b_2 clockProvider2 = component.appComponent.clockProvider2;
        if (clockProvider2 == null) {
            clockProvider2 = component.appComponent.clockProvider2 = 
                new SwitchingProvider32<>(component.appComponent, 1);
        }
        f.b.b_2 analyticsProvider = component.appComponent.analyticsProvider;
        if (analyticsProvider == null) {
            analyticsProvider = component.appComponent.analyticsProvider =
                new SwitchingProvider32<>(component.appComponent, 14);
        }
        f.b.b_2 serverParameters5 = component.appComponent.networkConfigProvider2;
        if (serverParameters5 == null) {
            serverParameters5 = component.appComponent.networkConfigProvider2 = 
                new SwitchingProvider32<>(component.appComponent, 72);
        }
        f.b.b_2 sharedScopeStore3 = component.appComponent.sharedEventProvider;
        if (sharedScopeStore3 == null) {
            sharedScopeStore3 = component.appComponent.sharedEventProvider =
                new SwitchingProvider32<>(component.appComponent, 100);
        }
        f.b.b_2 distanceFormatter = component.appComponent.distanceFormatterProvider;
        if (distanceFormatter == null) {
            distanceFormatter = component.appComponent.distanceFormatterProvider = 
                new SwitchingProvider32<>(component.appComponent, 332);
        }
        f.b.b_2 locationProvider = component.appComponent.locationProvider;
        if (locationProvider == null) {
            locationProvider = component.appComponent.locationProvider = 
                new SwitchingProvider32<>(component.appComponent, 3);
        }
        f.b.b_2 accountProvider = component.accountProvider();
        f.b.b_2 eligibility = component.appComponent.trafficDisplayProvider;
        if (eligibility == null) {
            eligibility = component.appComponent.trafficDisplayProvider =
                new SwitchingProvider32<>(component.appComponent, 25);
        }
        panelListenerProvider = component.layoutProvider3;
        if (panelListenerProvider == null) {
            panelListenerProvider = component.layoutProvider3 = 
                new SwitchingProvider27<>(component, 87);
        }
        // Unlike most lookups, a null cache holder throws NullPointerException without a message.
        // The non-null holder is then wrapped in dagger.internal.g_2.
        f.b.b_2 cacheProvider = component.appComponent.getCacheProvider();
        if (cacheProvider == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 cacheSupplier = new dagger.internal.g_2<>(cacheProvider);
        // Resources and the IO executor come from appComponent getters with no null check at this
        // point.
        f.b.b_2<Resources> resources = component.appComponent.getResources();
        f.b.b_2<Executor> ioExecutor = component.appComponent.getIoExecutorProvider();
        f.b.b_2 executor = component.appComponent.executorProvider;
        if (executor == null) {
            executor = component.appComponent.executorProvider = 
                new SwitchingProvider32<>(component.appComponent, 105);
        }
        // Already filled at the lazyDirectionsApi step above, so within one call this read reuses
        // that holder.
        directionsApiProvider = component.directionsApiProvider;
        if (directionsApiProvider == null) {
            directionsApiProvider = component.directionsApiProvider =
                new SwitchingProvider27<>(component, 46);
        }
        f.b.b_2 trafficController = component.trafficProvider;
        if (trafficController == null) {
            trafficController = component.trafficProvider =
                new SwitchingProvider27<>(component, 90);
        }
        f.b.b_2<ParkingLocationSource> parkingLocationSource = component.parkingLocationSourceProvider();
        f.b.b_2 parkingLocationManager = 
            component.appComponent.parkingLocationManagerProvider;
        if (parkingLocationManager == null) {
            parkingLocationManager = component.appComponent.parkingLocationManagerProvider =
                new SwitchingProvider32<>(component.appComponent, 330);
        }
        f.b.b_2 preferenceStoreProvider = component.appComponent.preferenceStoreProvider;
        if (preferenceStoreProvider == null) {
            preferenceStoreProvider = component.appComponent.preferenceStoreProvider =
                new SwitchingProvider32<>(component.appComponent, 7);
        }
        f.b.b_2 parkingLocation = component.parkingLocationProvider;
        if (parkingLocation == null) {
            parkingLocation = component.parkingLocationProvider = 
                new SwitchingProvider27<>(component, 751);
        }
        f.b.b_2 offlineSearchControllerFactory = component.startPageProvider;
        if (offlineSearchControllerFactory == null) {
            offlineSearchControllerFactory = component.startPageProvider = 
                new SwitchingProvider27<>(component, 781);
        }
        // Three injector-owned holders with keys 7, 8 and 9. The last two are passed to
        // StartPageCardFactory wrapped in dagger.internal.g_2, and the first is passed bare.
        f.b.b_2 cardFactoryProvider = startPageItemProvider;
        if (cardFactoryProvider == null) {
            cardFactoryProvider = startPageItemProvider = 
                new SwitchingProvider16<>(this, 7);
        }
        f.b.b_2 recentCardsModel = startPageCardProvider;
        if (recentCardsModel == null) {
            recentCardsModel = startPageCardProvider = 
                new SwitchingProvider16<>(this, 8);
        }
        dagger.internal.g_2 recentCardsModelWrapper = new dagger.internal.g_2<>(recentCardsModel);
        f.b.b_2 cardListModel = startPageViewModelProvider;
        if (cardListModel == null) {
            cardListModel = startPageViewModelProvider = 
                new SwitchingProvider16<>(this, 9);
        }
        dagger.internal.g_2 cardListModelSupplier = new dagger.internal.g_2<>(cardListModel);
        // The license plate holder lives on appComponent; the presenter and Rodizio holders that
        // follow live on this injector. Each is wrapped before being passed on.
        f.b.b_2 licensePlate = component.appComponent.licensePlateProvider;
        if (licensePlate == null) {
            licensePlate = component.appComponent.licensePlateProvider = 
                new SwitchingProvider32<>(component.appComponent, 10);
        }
        dagger.internal.g_2 licensePlateSupplier = new dagger.internal.g_2<>(licensePlate);
        f.b.b_2 licensePlatePresenterProvider = licensePlateProvider;
        if (licensePlatePresenterProvider == null) {
            licensePlatePresenterProvider = licensePlateProvider = 
                new SwitchingProvider16<>(this, 10);
        }
        dagger.internal.g_2 licensePlateCardSupplier = new dagger.internal.g_2<>(licensePlatePresenterProvider);
        f.b.b_2 certificateAvailability = 
            component.appComponent.certificateAvailabilityProvider;
        if (certificateAvailability == null) {
            certificateAvailability = component.appComponent.certificateAvailabilityProvider =
                new SwitchingProvider32<>(component.appComponent, 8);
        }
        f.b.b_2 rodizioViewModelFactoryProvider = licensePlateRestrictionProvider;
        if (rodizioViewModelFactoryProvider == null) {
            rodizioViewModelFactoryProvider = licensePlateRestrictionProvider = 
                new SwitchingProvider16<>(this, 11);
        }
        dagger.internal.g_2 rodizioViewModelFactorySupplier = 
            new dagger.internal.g_2<>(rodizioViewModelFactoryProvider);
        // Positional constructor with 30 raw-typed arguments, so any reordering above must be
        // matched exactly here.
        instance.startPageCardFactory = new StartPageCardFactory(localBaseFragmentActivityProvider,
            cardContextProvider2, applicationProvider, clockProvider2,
            analyticsProvider, serverParameters5, sharedScopeStore3, 
            distanceFormatter, locationProvider, accountProvider, eligibility, 
            panelListenerProvider, cacheSupplier, resources, ioExecutor, 
            executor, directionsApiProvider, trafficController, parkingLocationSource, 
            parkingLocationManager, preferenceStoreProvider, parkingLocation, offlineSearchControllerFactory,
            cardFactoryProvider, recentCardsModelWrapper, cardListModelSupplier, licensePlateSupplier, 
            licensePlateCardSupplier, certificateAvailability, rodizioViewModelFactorySupplier);
        instance.searchBoxController = component.searchBoxController();
        AnalyticsLogger analyticsLogger = component.appComponent.parentComponent.analyticsLogger();
        if (analyticsLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.analyticsLogger = analyticsLogger;
        // Same cast and null check as in getStartPage: NullPointerException if the component has
        // no activity, and ClassCastException if it is not a BaseFragmentActivity.
        BaseFragmentActivity activity = (BaseFragmentActivity) component.activity;
        if (activity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        instance.activity = activity;
        // Checked before assignment, so a missing value fails here with a message instead of
        // passing null on to the fragment.
        Boolean featureEnabled = component.appComponent.parentComponent.isFeatureEnabled();
        if (featureEnabled == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.featureEnabled = featureEnabled;
        instance.mapStateController = component.mapStateController();
        // Reuses the mapProvider3 holder cached before SuggestionPageModelFactory. lazyMap is
        // resolved through that holder on first get, which is separate from the map field; that
        // field holds the value from mapHolder().getMap() directly.
        f.b.b_2 mapProvider = component.mapProvider3;
        if (mapProvider == null) {
            mapProvider = component.mapProvider3 =
                new SwitchingProvider27<>(component, 36);
        }
        instance.lazyMap = DoubleCheck.lazy(mapProvider);
    }

}
