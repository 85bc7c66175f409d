/*
 * Fills the dependency fields of an OverviewFragment from the activity component and its app and
 * parent components, and builds ListActionsPresenter objects on request. The injection method
 * casts its argument and fetches the plain services one by one. Each parent-component getter is
 * checked, and a null result throws NullPointerException with a fixed message. It then assembles
 * the section and factory objects from providers. Providers are created on first use and stored
 * back into fields of this injector or of the shared components, so later injections reuse the
 * same provider objects. Fields are assigned in a fixed order, and a failed check stops the method
 * before any later field is written.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.layout.LayoutHelper;
import com.google.android.apps.gmm.clock.Clock;
import com.google.android.apps.gmm.features.FeatureSet;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.mapsactivity.api.MapsActivityBackend;
import com.google.android.apps.gmm.mapsactivity.api.MapsActivityLauncher;
import com.google.android.apps.gmm.mymaps.api.MyMapsService;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.constellations.details.presenter.ListDetailsPresenter;
import com.google.android.apps.gmm.personalplaces.constellations.listactions.ListActionController;
import com.google.android.apps.gmm.personalplaces.constellations.listactions.ListActionsPresenter;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.OverviewFragment;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.ContactCardFactory;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.ItemFactory;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.MyMapsCardFactory;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.MyMapsSection;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.PageFactory;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.PlaceCardFactory;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.PlaceItemFactory;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.PlaceholderItemFactory;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.PlanningSection;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.ReservationsSection;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.SavedPlacesSection;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.VisitedPlacesPresenter;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.YourPlacesPageModel;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.ClientParametersRpcCaller;
import com.google.android.apps.gmm.shared.net.v2.rpc.ClientParametersRpcSpec;
import com.google.android.apps.gmm.shared.net.v2.rpc.YourPlacesListRpcProvider;
import com.google.android.apps.gmm.shared.prefs.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.time.TimeAgoFormatter;
import com.google.android.apps.gmm.util.help.HelpContext;
import com.google.android.libraries.view.toast.ToastManager;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import java.util.concurrent.Executor;

/**
 * Only the activity component comes in through the constructor; every other field here starts null
 * and is filled lazily by a() the first time it is needed.
 */
final class YourPlacesOverviewInjector implements dagger.a.b_2 {
    public final ActivityComponentImpl component;
    /**
     * Each provider field below is set on first use to a YourPlacesProvider built from this
     * injector and a fixed index, and a() keeps each name paired with its own index:
     * overviewEventsProvider with 0, overviewStateProvider with 1, overviewHeaderProvider with 2,
     * overviewRowsProvider with 3, overviewCardsProvider with 4, overviewFooterProvider with 6 and
     * overviewSectionsProvider with 9.
     */
    private volatile f.b.b_2<PlaceItemFactory> overviewEventsProvider;
    private volatile f.b.b_2<PlaceholderItemFactory> overviewStateProvider;
    private volatile f.b.b_2<ContactCardFactory> overviewHeaderProvider;
    private volatile f.b.b_2<SavedPlacesSection> overviewRowsProvider;
    private volatile f.b.b_2<PlanningSection> overviewCardsProvider;
    private volatile f.b.b_2<VisitedPlacesPresenter> overviewSectionsProvider;
    private volatile f.b.b_2<YourPlacesPageModel> overviewFooterProvider;
    public volatile TimeAgoFormatter clock;
    public volatile f.b.b_2<TimeAgoFormatter> clockProvider;
    public volatile f.b.b_2<ListDetailsPresenter> detailsPresenterProvider;
    public volatile f.b.b_2<ListActionsPresenter> constellationsPresenterProvider;
    /**
     * Holds the RPC caller built during the first injection, so later injections through this
     * injector get that same instance instead of a new chain.
     */
    private volatile ClientParametersRpcSpec networkService;

    /**
     * Stores the component and nothing else, so building the providers and the RPC caller is left
     * to the first call of a().
     */
    YourPlacesOverviewInjector(ActivityComponentImpl component) {
        this.component = component;
    }

    /**
     * Injects an OverviewFragment. An argument of any other type throws ClassCastException before
     * a single field is set, and a null getter result throws partway through, leaving the fields
     * before it assigned.
     */
    @Override
    public final void a(Object obj) {
        OverviewFragment target = (OverviewFragment) obj;
        // Each service from the parent component is checked as soon as it is read, so a missing
        // binding fails here during injection rather than later, when the fragment first uses the
        // field.
        EventLogger eventLogger = this.component.appComponent.parentComponent.getEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        target.eventLogger = eventLogger;
        // The map controller comes from the map component. After the null checks it is wrapped
        // with Optional.of, so this path only ever gives the fragment a present Optional.
        MapController mapController = this.component.getMapComponent().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        target.mapController = com.google.common.base.Optional.of(mapController);
        // The cast in the assignment below makes it write the backgroundExecutor field as declared
        // on BaseFragment. The executor is fetched again further down and assigned to
        // target.backgroundExecutor through the fragment's own type.
        Executor executor = this.component.appComponent.parentComponent.getBackgroundExecutor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        ((BaseFragment) target).backgroundExecutor = executor;
        ServerParameters serverParameters = this.component.appComponent.parentComponent.getServerParameters();
        if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        target.serverParameters = serverParameters;
        EventBus eventBus = this.component.appComponent.parentComponent.getEventBus();
        if (eventBus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        target.eventBus = eventBus;
        PreferenceStore preferenceStore = this.component.appComponent.parentComponent.getPreferenceStore();
        if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        target.preferenceStore = preferenceStore;
        // These app and activity component getters are assigned without a null check, unlike the
        // parent-component getters around them, so whatever they return is stored as is.
        target.placesService = this.component.appComponent.getPlacesService();
        target.personalPlacesManager = this.component.getPersonalPlacesManager();
        ExecutorProvider executorProvider = this.component.appComponent.parentComponent.getExecutorProvider();
        if (executorProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        target.executorProvider = executorProvider;
        target.appServices = this.component.appServices();
        target.viewBinder = this.component.getViewBinder();
        // A new LayoutHelper is made on each injection and is not shared between fragments.
        target.layoutHelper = new LayoutHelper();
        // The cached caller is read once into a local so that the null test and the assignment
        // below see the same value. On the first injection it is null and the chain below is
        // built.
        ClientParametersRpcSpec clientParametersRpcSpec = this.networkService;
        if (clientParametersRpcSpec == null) {
            // The network config provider is cached on the app component, so creating it here also
            // fills that field for any other code that reads it afterwards.
            f.b.b_2 networkConfigProvider = this.component.appComponent.networkConfigProvider;
            if (networkConfigProvider == null) {
                networkConfigProvider = new AppSwitchingProvider<>(this.component.appComponent, 6);
                this.component.appComponent.networkConfigProvider = networkConfigProvider;
            }
            // DoubleCheck.lazy puts off the provider's get until the RPC provider first needs the
            // config, and then keeps that one result.
            Lazy networkConfig = DoubleCheck.lazy(networkConfigProvider);
            ExecutorProvider rpcExecutorProvider = this.component.appComponent.parentComponent.getExecutorProvider();
            if (rpcExecutorProvider == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            // The chain is the lazy config plus the executor provider, passed into
            // YourPlacesListRpcProvider and wrapped by ClientParametersRpcCaller. The caller is
            // stored in networkService at once, so a second injection skips straight to the
            // assignment with the same object.
            YourPlacesListRpcProvider yourPlacesListRpcProvider = new YourPlacesListRpcProvider(networkConfig, rpcExecutorProvider);
            clientParametersRpcSpec = new ClientParametersRpcCaller(yourPlacesListRpcProvider);
            this.networkService = clientParametersRpcSpec;
        }
        target.listRpcSpec = clientParametersRpcSpec;
        target.entityListRequester = this.component.appComponent.getEntityListRequester();
        target.personalPlacesStore = this.component.appComponent.getPersonalPlacesStore3();
        // The second fetch of the background executor, null-checked like the first.
        Executor backgroundExecutor = this.component.appComponent.parentComponent.getBackgroundExecutor();
        if (backgroundExecutor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        target.backgroundExecutor = backgroundExecutor;
        // fragmentProvider is checked and filled here and again before PageFactory,
        // MyMapsCardFactory and ItemFactory. Within one call only this first check can find it
        // null, so all four factories receive one and the same provider object.
        f.b.b_2 cardActivityProvider = this.component.fragmentProvider;
        if (cardActivityProvider == null) {
            cardActivityProvider = new ActivitySwitchingProvider<>(this.component, 21);
            this.component.fragmentProvider = cardActivityProvider;
        }
        // Location and personal-places client providers are cached on the app component with their
        // own fixed indices, and are created only when those fields are still null.
        f.b.b_2 locationProvider = this.component.appComponent.locationProvider;
        if (locationProvider == null) {
            locationProvider = new AppSwitchingProvider<>(this.component.appComponent, 3);
            this.component.appComponent.locationProvider = locationProvider;
        }
        f.b.b_2 personalPlacesClientProvider = this.component.appComponent.personalPlacesClientProvider;
        if (personalPlacesClientProvider == null) {
            personalPlacesClientProvider = new AppSwitchingProvider<>(this.component.appComponent, 59);
            this.component.appComponent.personalPlacesClientProvider = personalPlacesClientProvider;
        }
        // The three item-factory providers, at indices 0, 1 and 2, are cached on this injector
        // itself, unlike the providers above, which are cached on the shared components.
        f.b.b_2 placeItemFactoryProvider = this.overviewEventsProvider;
        if (placeItemFactoryProvider == null) {
            placeItemFactoryProvider = new YourPlacesProvider<>(this, 0);
            this.overviewEventsProvider = placeItemFactoryProvider;
        }
        f.b.b_2 placeholderItemFactoryProvider = this.overviewStateProvider;
        if (placeholderItemFactoryProvider == null) {
            placeholderItemFactoryProvider = new YourPlacesProvider<>(this, 1);
            this.overviewStateProvider = placeholderItemFactoryProvider;
        }
        f.b.b_2 contactCardFactoryProvider = this.overviewHeaderProvider;
        if (contactCardFactoryProvider == null) {
            contactCardFactoryProvider = new YourPlacesProvider<>(this, 2);
            this.overviewHeaderProvider = contactCardFactoryProvider;
        }
        // mapsActivityProvider is read here and twice more below. Within one call that gives the
        // same provider to PlaceCardFactory, MyMapsCardFactory and ItemFactory.
        f.b.b_2 cardMapsActivityProvider = this.component.appComponent.mapsActivityProvider;
        if (cardMapsActivityProvider == null) {
            cardMapsActivityProvider = new AppSwitchingProvider<>(this.component.appComponent, 90);
            this.component.appComponent.mapsActivityProvider = cardMapsActivityProvider;
        }
        // PlaceCardFactory receives seven providers rather than instances, so none of its
        // dependencies is resolved during injection.
        target.placeCardFactory = new PlaceCardFactory(cardActivityProvider, locationProvider, personalPlacesClientProvider, placeItemFactoryProvider, placeholderItemFactoryProvider, contactCardFactoryProvider, cardMapsActivityProvider);
        // One local is reused for four section providers. Each value is assigned to its fragment
        // field before the local is overwritten, so each read, fill and assign group must stay
        // together. Example: the footer field, filled with index 6, goes to pageModelProvider.
        f.b.b_2 overviewProvider = this.overviewRowsProvider;
        if (overviewProvider == null) {
            overviewProvider = new YourPlacesProvider<>(this, 3);
            this.overviewRowsProvider = overviewProvider;
        }
        target.savedPlacesSectionProvider = overviewProvider;
        overviewProvider = this.overviewCardsProvider;
        if (overviewProvider == null) {
            overviewProvider = new YourPlacesProvider<>(this, 4);
            this.overviewCardsProvider = overviewProvider;
        }
        target.planningSectionProvider = overviewProvider;
        overviewProvider = this.overviewFooterProvider;
        if (overviewProvider == null) {
            overviewProvider = new YourPlacesProvider<>(this, 6);
            this.overviewFooterProvider = overviewProvider;
        }
        target.pageModelProvider = overviewProvider;
        overviewProvider = this.overviewSectionsProvider;
        if (overviewProvider == null) {
            overviewProvider = new YourPlacesProvider<>(this, 9);
            this.overviewSectionsProvider = overviewProvider;
        }
        target.visitedPlacesPresenterProvider = overviewProvider;
        // The same fragmentProvider check as before, so PageFactory shares the provider already
        // given to PlaceCardFactory.
        f.b.b_2 pageActivityProvider = this.component.fragmentProvider;
        if (pageActivityProvider == null) {
            pageActivityProvider = new ActivitySwitchingProvider<>(this.component, 21);
            this.component.fragmentProvider = pageActivityProvider;
        }
        // The maps activity launcher provider is cached on the activity component and is typed,
        // unlike the raw providers around it.
        f.b.b_2<MapsActivityLauncher> mapsActivityLauncherProvider = this.component.mapsActivityLauncherProvider;
        if (mapsActivityLauncherProvider == null) {
            mapsActivityLauncherProvider = new ActivitySwitchingProvider<>(this.component, 52);
            this.component.mapsActivityLauncherProvider = mapsActivityLauncherProvider;
        }
        target.pageFactory = new PageFactory(pageActivityProvider, mapsActivityLauncherProvider);
        // component.activity is cast to BaseFragmentActivity: an activity of another type throws
        // ClassCastException, and a null one throws the NullPointerException below. The activity
        // is read and checked again before ReservationsSection is built.
        BaseFragmentActivity myMapsActivity = (BaseFragmentActivity) this.component.activity;
        if (myMapsActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        f.b.b_2 myMapsActivityProvider = this.component.fragmentProvider;
        if (myMapsActivityProvider == null) {
            myMapsActivityProvider = new ActivitySwitchingProvider<>(this.component, 21);
            this.component.fragmentProvider = myMapsActivityProvider;
        }
        // clockProvider is filled on the app component here and read again for ItemFactory, so
        // both factories get the same clock provider.
        f.b.b_2 myMapsClockProvider = this.component.appComponent.clockProvider;
        if (myMapsClockProvider == null) {
            myMapsClockProvider = new AppSwitchingProvider<>(this.component.appComponent, 101);
            this.component.appComponent.clockProvider = myMapsClockProvider;
        }
        f.b.b_2 myMapsMapsActivityProvider = this.component.appComponent.mapsActivityProvider;
        if (myMapsMapsActivityProvider == null) {
            myMapsMapsActivityProvider = new AppSwitchingProvider<>(this.component.appComponent, 90);
            this.component.appComponent.mapsActivityProvider = myMapsMapsActivityProvider;
        }
        // The My Maps service provider is typed and cached on the activity component.
        // MyMapsSection below gets the activity directly, while its card factory gets only
        // providers.
        f.b.b_2<MyMapsService> myMapsServiceProvider = this.component.myMapsServiceProvider;
        if (myMapsServiceProvider == null) {
            myMapsServiceProvider = new ActivitySwitchingProvider<>(this.component, 54);
            this.component.myMapsServiceProvider = myMapsServiceProvider;
        }
        MyMapsCardFactory myMapsCardFactory = new MyMapsCardFactory(myMapsActivityProvider, myMapsClockProvider, myMapsMapsActivityProvider, myMapsServiceProvider);
        target.myMapsSection = new MyMapsSection(myMapsActivity, myMapsCardFactory);
        BaseFragmentActivity activity = (BaseFragmentActivity) this.component.activity;
        if (activity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        // A second event logger fetch, checked separately, for ReservationsSection.
        EventLogger reservationsEventLogger = this.component.appComponent.parentComponent.getEventLogger();
        if (reservationsEventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // The help context, feature set and maps activity backend are fetched without null checks,
        // and createFeatureSet is invoked again on each injection.
        HelpContext helpContext = this.component.getOfflineHelp();
        FeatureSet featureSet = this.component.createFeatureSet();
        MapsActivityBackend mapsActivityBackend = this.component.appComponent.getMapsActivityBackend();
        f.b.b_2 itemActivityProvider = this.component.fragmentProvider;
        if (itemActivityProvider == null) {
            itemActivityProvider = new ActivitySwitchingProvider<>(this.component, 21);
            this.component.fragmentProvider = itemActivityProvider;
        }
        f.b.b_2 itemClockProvider = this.component.appComponent.clockProvider;
        if (itemClockProvider == null) {
            itemClockProvider = new AppSwitchingProvider<>(this.component.appComponent, 101);
            this.component.appComponent.clockProvider = itemClockProvider;
        }
        f.b.b_2 itemMapsActivityProvider = this.component.appComponent.mapsActivityProvider;
        if (itemMapsActivityProvider == null) {
            itemMapsActivityProvider = new AppSwitchingProvider<>(this.component.appComponent, 90);
            this.component.appComponent.mapsActivityProvider = itemMapsActivityProvider;
        }
        // netProvider is cached on the activity component and eventLoggerProvider on the app
        // component. Each is created only when its field is still null.
        f.b.b_2 netProvider = this.component.netProvider;
        if (netProvider == null) {
            netProvider = new ActivitySwitchingProvider<>(this.component, 844);
            this.component.netProvider = netProvider;
        }
        f.b.b_2 eventLoggerProvider = this.component.appComponent.eventLoggerProvider;
        if (eventLoggerProvider == null) {
            eventLoggerProvider = new AppSwitchingProvider<>(this.component.appComponent, 56);
            this.component.appComponent.eventLoggerProvider = eventLoggerProvider;
        }
        ItemFactory itemFactory = new ItemFactory(itemActivityProvider, itemClockProvider, itemMapsActivityProvider, netProvider, eventLoggerProvider);
        // ReservationsSection is the last field set, so it is filled only when every earlier check
        // in a() has passed.
        target.reservationsSection = new ReservationsSection(activity, reservationsEventLogger, helpContext, featureSet, mapsActivityBackend, itemFactory);
    }

    /**
     * Builds a new ListActionsPresenter on each call; nothing here stores the result, and each
     * call wraps the three providers with DoubleCheck.lazy again.
     */
    final ListActionsPresenter createConstellationsPresenter() {
        BaseFragmentActivity baseFragmentActivity = (BaseFragmentActivity) this.component.activity;
        if (baseFragmentActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        // The parent-component getters are null-checked as they are read.
        // getPersonalPlacesManager3 and getListActionController are passed on without a check.
        Clock clockProvider = this.component.appComponent.parentComponent.getClockProvider();
        if (clockProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        PersonalPlacesManager personalPlacesManager3 = this.component.appComponent.getPersonalPlacesManager3();
        ExecutorProvider executorProvider = this.component.appComponent.parentComponent.getExecutorProvider();
        if (executorProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        EventLogger eventLogger = this.component.appComponent.parentComponent.getEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        ToastManager toastManager = this.component.appComponent.parentComponent.getToastManager();
        if (toastManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        AccountManager2 loginManager = this.component.appComponent.parentComponent.getLoginManager();
        if (loginManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        ListActionController listActionController = this.component.getListActionController();
        // feedbackProvider uses index 56 on ActivitySwitchingProvider, while eventLoggerProvider
        // in a() uses 56 on AppSwitchingProvider. The two indices belong to different switching
        // classes and are not interchangeable.
        f.b.b_2 feedbackProvider = this.component.feedbackProvider;
        if (feedbackProvider == null) {
            feedbackProvider = new ActivitySwitchingProvider<>(this.component, 56);
            this.component.feedbackProvider = feedbackProvider;
        }
        // The personal places provider is cached on the app component, so a() and any other reader
        // of that field share whatever is created here.
        f.b.b_2 personalPlacesProvider = this.component.appComponent.personalPlacesProvider;
        if (personalPlacesProvider == null) {
            personalPlacesProvider = new AppSwitchingProvider<>(this.component.appComponent, 312);
            this.component.appComponent.personalPlacesProvider = personalPlacesProvider;
        }
        // The last three arguments are Lazy, so feedback, personal places and the personal places
        // manager are not fetched until the presenter first asks for them.
        // personalPlacesManagerProvider() itself is called at once, while the presenter is being
        // built.
        return new ListActionsPresenter(baseFragmentActivity, clockProvider, personalPlacesManager3, executorProvider, eventLogger, toastManager, loginManager, listActionController, DoubleCheck.lazy(feedbackProvider), DoubleCheck.lazy(personalPlacesProvider), DoubleCheck.lazy(this.component.personalPlacesManagerProvider()));
    }
}
