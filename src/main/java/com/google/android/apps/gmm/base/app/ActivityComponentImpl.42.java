package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.map.MarkerManager;

/**
 * Per-activity component. Each provider or built object is made on its first request and kept in a
 * volatile field, so later requests on this component reuse it. Fields of appComponent are filled
 * the same way from here, so those providers are shared with every component that uses the same
 * app component.
 */
final class ActivityComponentImpl implements com.google.android.apps.gmm.base.components2.PageComponent {

    public volatile f.b.b_2<com.google.android.apps.gmm.place.common.PlacePageController> placeProvider;

    public volatile f.b.b_2<MarkerManager> mapProvider;

    public volatile f.b.b_2<com.google.android.apps.gmm.review.api.ReviewSubmitter> reviewProvider;

    public volatile f.b.b_2<com.google.android.apps.gmm.place.review.event.PlaceReviewListener> placeReviewProvider;

    public volatile f.b.b_2<com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity> fragmentProvider;

    public volatile f.b.b_2<com.google.android.apps.gmm.layers.state.LayerPanel> layersProvider;

    public volatile f.b.b_2<com.google.android.libraries.curvular.dh> curvularProvider;

    public volatile f.b.b_2<com.google.android.apps.gmm.ugc.hashtags.HashtagsPage> hashtagsProvider;

    private volatile f.b.b_2<com.google.android.apps.gmm.traffic.notification.AreaTrafficWarmupProvider> trafficNotificationProvider2;

    private volatile f.b.b_2<com.google.android.apps.gmm.addaplace.AddAPlaceFragment> addAPlaceProvider3;

    public volatile f.b.b_2<com.google.android.apps.gmm.home.cards.places.HomePlacesCardFactory> placeCardProvider;

    private volatile com.google.android.apps.gmm.shared.net.v2.rpc.builder.NetRequestBuilder netRequestBuilder;

    private volatile f.b.b_2<com.google.android.apps.gmm.personalplaces.ConstellationEditSubcomponent> personalPlacesDataProvider;

    private volatile f.b.b_2<com.google.android.apps.gmm.locationsharing.ui.CreateSharesProvider> locationSharingCreateProvider;

    private volatile f.b.b_2<com.google.android.apps.gmm.navigation.ui.arrival.ArrivalPresenter> arrivalProvider;

    private volatile f.b.b_2<com.google.android.apps.gmm.hotels.datepicker.dialog.DatepickerDialogControllerFactory> datePickerProvider;

    private volatile f.b.b_2<com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.DayDetailsPageFactory> dayDetailsProvider;

    private volatile f.b.b_2<com.google.android.apps.gmm.majorevents.cards.impl.CardModelFactory> majorEventsCardsProvider;

    private volatile f.b.b_2<com.google.android.apps.gmm.navigation.media.MediaDialogFragmentInjector> mediaProvider;

    private volatile f.b.b_2<com.google.android.apps.gmm.navigation.media.MediaPreferenceDialogFragmentInjector> mediaControllerProvider;

    private volatile f.b.b_2<com.google.android.apps.gmm.base.views.sheet.SheetHelper> viewHelperProvider;

    private volatile f.b.b_2<com.google.android.apps.gmm.mapsactivity.page.ActivityPage> mapsActivityProvider4;

    private volatile com.google.android.apps.gmm.shared.net.v2.rpc.NetConfig netConfig;

    private volatile f.b.b_2<com.google.android.apps.gmm.mapsactivity.history.DeleteHistoryListener> locationHistoryProvider;

    private volatile f.b.b_2<com.google.android.apps.gmm.navigation.ui.freenav.presenter.FreeNavPresenter> freeNavProvider;

    private volatile f.b.b_2<com.google.android.apps.gmm.main.MainPresenter> mainPresenterProvider;

    private volatile f.b.b_2<com.google.android.apps.gmm.settings.SettingsPreferences> settingsPrefs;

    private volatile f.b.b_2 sharedStateProvider;

    private volatile com.google.android.apps.gmm.transit.util.TransitRequestSender transitManager;

    private volatile f.b.b_2<com.google.android.apps.gmm.transit.util.TransitRequestSender> transitManagerProvider;

    private volatile f.b.b_2<com.google.android.apps.gmm.ugc.contributions.ContributionsPresenter> contributionsProvider4;

    public volatile f.b.b_2 genericProvider;

    private volatile com.google.android.apps.gmm.shared.net.v2.rpc.CallbackRpcService httpRequester;

    private volatile f.b.b_2<com.google.android.apps.gmm.intent.util.IntentViewportController> preferencesProvider;

    private volatile f.b.b_2<com.google.android.apps.gmm.place.summaryheadline.SummaryHeadlinePresenter> summaryHeadlineController;

    private volatile f.b.b_2<com.google.android.apps.gmm.place.review.ReviewHeaderPresenter> reviewHeaderPresenterProvider;

    private volatile f.b.b_2<com.google.android.apps.gmm.place.review.ReviewDetailPresenter> placeReviewEditor;

    private volatile com.google.android.apps.gmm.shared.net.v2.reservation.SearchRpc netRequestFactory6;

    private volatile f.b.b_2<com.google.android.apps.gmm.place.review.editor.ReviewSummaryFactory> reviewEarProvider;

    private volatile f.b.b_2<com.google.android.apps.gmm.base.defaults.ReviewsSummaryCardFactory> baseXArProvider;

    private volatile f.b.b_2<com.google.android.apps.gmm.place.review.viewmodel.PlaceReviewItemModelFactory> reviewBbCProvider;

    private volatile f.b.b_2<com.google.android.apps.gmm.place.review.viewmodel.PlaceReviewListModelFactory> reviewBbEProvider;

    private volatile f.b.b_2<com.google.android.apps.gmm.ugc.thanks.page.ThanksPage> thanksProvider2;

    private volatile f.b.b_2<com.google.android.apps.gmm.place.review.editor.ReviewAuthorCardFactory> reviewEbcProvider;

    public volatile f.b.b_2<com.google.android.libraries.curvular.az> viewFactoryProvider;

    public final AppComponentImpl appComponent;

    private volatile Object pageHostCache;

    private volatile Object datePickerProviderCache;

    private volatile Object userReviewViewModelFactoryCache;

    private volatile Object hotelAmenitiesCache;

    private volatile Object clockCache;

    private volatile Object evInfoCache;

    private volatile Object reviewsSummaryCardFactoryCache;

    private volatile Object placeReviewListModelCache;

    private volatile Object placeReviewViewModelCache;

    public final android.support.v7.app.AppCompatActivity activity;

    public final f.b.b_2<android.support.v7.app.AppCompatActivity> activityProvider;

    /**
     * A new list model factory is made on each call. The provider it receives is cached in
     * reviewBbCProvider, so all of these factories share it.
     */
    final com.google.android.apps.gmm.place.review.viewmodel.PlaceReviewListModelFactory createPlaceReviewListModelFactory() {
        f.b.b_2 provider = this.reviewBbCProvider;
        if (provider == null) {
            provider = new SwitchingProvider27(this, 593);
            this.reviewBbCProvider = (f.b.b_2) provider;
        }
        return new com.google.android.apps.gmm.place.review.viewmodel.PlaceReviewListModelFactory(provider);
    }

    final com.google.android.apps.gmm.place.review.editor.PlaceReviewViewModel createPlaceReviewViewModel() {
        android.support.v7.app.AppCompatActivity currentActivity = activity;
        // A parent component method that returns null counts as a broken contract, not an empty
        // value. This check throws NullPointerException before any review object is built.
        if (appComponent.parentComponent.getConnectivityMonitor() == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        AppComponentImpl app = appComponent;
        // This provider is stored on the app component, not on this one. The first activity
        // component to ask for it creates it, and every other component reuses it.
        f.b.b_2 reviewDependencyProvider = app.reviewDependencyProvider;
        if (reviewDependencyProvider == null) {
            reviewDependencyProvider = new SwitchingProvider32<>(app, 9);
            app.reviewDependencyProvider = (f.b.b_2) reviewDependencyProvider;
        }
        // The review dependency is passed as dagger.Lazy, so it is not resolved while the view
        // model is being constructed.
        dagger.Lazy reviewDependency = dagger.internal.a_2.a(reviewDependencyProvider);
        com.google.android.apps.gmm.place.review.editor.ReviewAuthorCardFactory authorCardFactory = providePlaceReviewBinder();
        com.google.android.apps.gmm.place.review.editor.PlaceReviewAdapter reviewAdapter = providePlaceReviewAdapter();
        // The submitter is passed as a provider, not as Lazy, so the view model decides when to
        // fetch it and how often.
        f.b.b_2 reviewSubmitterProvider = this.reviewProvider;
        if (reviewSubmitterProvider == null) {
            reviewSubmitterProvider = new SwitchingProvider27<com.google.android.apps.gmm.review.api.ReviewSubmitter>(this, 42);
            this.reviewProvider = (f.b.b_2) reviewSubmitterProvider;
        }
        com.google.android.apps.gmm.base.defaults.ReviewsSummaryCardFactory summaryCardFactory = createReviewsSummaryCardFactory();
        com.google.android.apps.gmm.place.review.editor.PlaceReviewTimeline timeline = providePlaceReviewTimeline();
        com.google.android.apps.gmm.place.review.viewmodel.PlaceReviewListModelFactory listModelFactory = createPlaceReviewListModelFactory();
        com.google.android.apps.gmm.place.review.card.PlaceReviewCardFactory cardFactory = providePlaceReviewCardFactory();
        // This uses the same field and id as createUserReviewViewModelFactory, so both paths share
        // one listener provider, whichever of them runs first.
        f.b.b_2 listenerProvider = this.placeReviewProvider;
        if (listenerProvider == null) {
            listenerProvider = new SwitchingProvider27<>(this, 16);
            this.placeReviewProvider = (f.b.b_2) listenerProvider;
        }
        dagger.Lazy reviewListener = dagger.internal.a_2.a(listenerProvider);
        com.google.android.apps.gmm.shared.thread.ThreadManager threadManager = appComponent.parentComponent.getThreadManager();
        if (threadManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        f.b.b_2 hashtagsPageProvider = this.hashtagsProvider;
        if (hashtagsPageProvider == null) {
            hashtagsPageProvider = new SwitchingProvider27<>(this, 44);
            this.hashtagsProvider = (f.b.b_2) hashtagsPageProvider;
        }
        dagger.Lazy hashtagsPage = dagger.internal.a_2.a(hashtagsPageProvider);
        com.google.android.apps.gmm.ugc.hashtags.config.HashtagFlags hashtagFlags = appComponent.getHashtagManager();
        com.google.android.apps.gmm.ai.api.AssistantManager assistantManager = appComponent.parentComponent.getAssistantManager();
        if (assistantManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // The arguments must follow the constructor's parameter order. The Lazy and provider
        // arguments cannot be swapped for plain instances.
        return new com.google.android.apps.gmm.place.review.editor.PlaceReviewViewModel(currentActivity, reviewDependency, authorCardFactory, reviewAdapter, reviewSubmitterProvider, summaryCardFactory, timeline, listModelFactory, cardFactory, reviewListener, threadManager, hashtagsPage, hashtagFlags, assistantManager);
    }

    /**
     * After the first call, this returns the same provider every time. The other
     * provide...Provider methods below follow the same rule.
     */
    final f.b.b_2<com.google.android.apps.gmm.place.review.ReviewDetailPresenter> provideReviewDetailPresenterProvider() {
        f.b.b_2 provider = this.placeReviewEditor;
        if (provider == null) {
            provider = new SwitchingProvider27(this, 591);
            this.placeReviewEditor = (f.b.b_2) provider;
        }
        return provider;
    }

    final com.google.android.apps.gmm.shared.net.v2.rpc.CallbackRpcService createCallbackRpcService() {
        // There is one CallbackRpcService per component. It is built on the first call, and
        // httpRequester returns it after that.
        com.google.android.apps.gmm.shared.net.v2.rpc.CallbackRpcService rpcService = this.httpRequester;
        if (rpcService == null) {
            AppComponentImpl app = appComponent;
            f.b.b_2 provider = app.rpcDependencyProvider;
            if (provider == null) {
                provider = new SwitchingProvider32<>(app, 6);
                app.rpcDependencyProvider = (f.b.b_2) provider;
            }
            dagger.Lazy a = dagger.internal.a_2.a(provider);
            // A null task scheduler throws before httpRequester is set. The cache stays empty, and
            // the next call tries to build the service again.
            com.google.android.apps.gmm.shared.util.task.TaskScheduler taskScheduler = appComponent.parentComponent.getTaskScheduler();
            if (taskScheduler == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            // The client receives the app-level RPC dependency as Lazy, so building the service
            // does not resolve that dependency yet.
            com.google.android.apps.gmm.shared.net.v2.rpc.CallbackRpcClient rpcClient = new com.google.android.apps.gmm.shared.net.v2.rpc.CallbackRpcClient(a, taskScheduler);
            rpcService = (com.google.android.apps.gmm.shared.net.v2.rpc.CallbackRpcService) new com.google.android.apps.gmm.shared.net.v2.rpc.CallbackRpcServiceImpl(rpcClient);
            this.httpRequester = rpcService;
        }
        return rpcService;
    }

    final f.b.b_2<com.google.android.apps.gmm.place.review.editor.ReviewAuthorCardFactory> provideReviewAuthorCardFactoryProvider() {
        f.b.b_2 provider = this.reviewEbcProvider;
        if (provider == null) {
            provider = new SwitchingProvider27(this, 595);
            this.reviewEbcProvider = (f.b.b_2) provider;
        }
        return provider;
    }

    final f.b.b_2<com.google.android.apps.gmm.base.defaults.ReviewsSummaryCardFactory> provideReviewsSummaryCardFactoryProvider() {
        f.b.b_2 provider = this.baseXArProvider;
        if (provider == null) {
            provider = new SwitchingProvider27(this, 596);
            this.baseXArProvider = (f.b.b_2) provider;
        }
        return provider;
    }

    final f.b.b_2<com.google.android.apps.gmm.place.review.viewmodel.PlaceReviewListModelFactory> providePlaceReviewListModelFactoryProvider() {
        f.b.b_2 provider = this.reviewBbEProvider;
        if (provider == null) {
            provider = new SwitchingProvider27(this, 597);
            this.reviewBbEProvider = (f.b.b_2) provider;
        }
        return provider;
    }

    final com.google.android.apps.gmm.place.review.editor.UserReviewViewModelFactory createUserReviewViewModelFactory() {
        // Every dependency here is passed as a provider or a wrapper, so creating the factory
        // builds none of the objects behind them.
        f.b.b_2 obj = fragmentProvider;
        if (obj == null) {
            obj = new SwitchingProvider27<com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity>(this, 21);
            fragmentProvider = (f.b.b_2) obj;
        }
        f.b.b_2 obj61 = obj;
        f.b.b_2<com.google.android.apps.gmm.place.review.editor.ReviewAuthorCardFactory> obj12 = provideReviewAuthorCardFactoryProvider();
        f.b.b_2<com.google.android.apps.gmm.base.defaults.ReviewsSummaryCardFactory> obj13 = provideReviewsSummaryCardFactoryProvider();
        f.b.b_2<com.google.android.apps.gmm.place.review.viewmodel.PlaceReviewListModelFactory> obj6 = providePlaceReviewListModelFactoryProvider();
        f.b.b_2 obj7 = this.reviewEarProvider;
        if (obj7 == null) {
            obj7 = new SwitchingProvider27<com.google.android.apps.gmm.place.review.editor.ReviewSummaryFactory>(this, 598);
            this.reviewEarProvider = (f.b.b_2) obj7;
        }
        f.b.b_2 obj9 = obj7;
        f.b.b_2<com.google.android.apps.gmm.place.review.card.PlaceReviewCardFactory> obj8 = providePlaceReviewCardProvider();
        // This reads the same field with the same id as createPlaceReviewViewModel, so the
        // listener provider is shared between the two.
        f.b.b_2 obj14 = this.placeReviewProvider;
        if (obj14 == null) {
            obj14 = new SwitchingProvider27<>(this, 16);
            this.placeReviewProvider = (f.b.b_2) obj14;
        }
        if (obj14 == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 obj10 = new dagger.internal.g_2<>(obj14);
        f.b.b_2 obj42 = this.viewFactoryProvider;
        if (obj42 == null) {
            obj42 = new SwitchingProvider27<com.google.android.libraries.curvular.az>(this, 22);
            this.viewFactoryProvider = (f.b.b_2) obj42;
        }
        f.b.b_2 obj15 = this.hashtagsProvider;
        if (obj15 == null) {
            obj15 = new SwitchingProvider27<>(this, 44);
            this.hashtagsProvider = (f.b.b_2) obj15;
        }
        if (obj15 == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 obj43 = new dagger.internal.g_2<>(obj15);
        AppComponentImpl app = appComponent;
        // These providers live on the app component, so all activity components share them.
        f.b.b_2 obj16 = app.hashtagFlagsProvider;
        if (obj16 == null) {
            obj16 = new SwitchingProvider32<com.google.android.apps.gmm.ugc.hashtags.config.HashtagFlags>(app, 274);
            app.hashtagFlagsProvider = (f.b.b_2) obj16;
        }
        AppComponentImpl app2 = appComponent;
        f.b.b_2 obj17 = app2.assistantManagerProvider;
        if (obj17 == null) {
            obj17 = new SwitchingProvider32<com.google.android.apps.gmm.ai.api.AssistantManager>(app2, 56);
            app2.assistantManagerProvider = (f.b.b_2) obj17;
        }
        // A new factory is made on each call, and it is not stored anywhere.
        return new com.google.android.apps.gmm.place.review.editor.UserReviewViewModelFactory(obj61, obj12, obj13, obj6, obj9, obj8, obj10, obj42, obj43, obj16, obj17);
    }

    final com.google.android.apps.gmm.place.review.editor.ReviewPageView createReviewPageView() {
        // The cast throws ClassCastException when the activity is not a BaseFragmentActivity. A
        // null activity passes the cast and is caught by the check below.
        com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity fragmentActivity = (com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity) activity;
        if (fragmentActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        com.google.android.apps.gmm.shared.net.connectivity.ConnectivityMonitor connectivityMonitor = appComponent.parentComponent.getConnectivityMonitor();
        if (connectivityMonitor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // These are fresh instances for each page view and are not shared with other callers.
        com.google.android.libraries.curvular.az viewFactory = new com.google.android.libraries.curvular.az();
        com.google.android.libraries.curvular.bg bVar = new com.google.android.libraries.curvular.bg();
        com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity loaderActivity = (com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity) activity;
        if (loaderActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        // This reuses the component's cached RPC service, so the card loader shares one service
        // with every other caller of createCallbackRpcService.
        com.google.android.apps.gmm.shared.net.v2.rpc.CallbackRpcService rpcService = createCallbackRpcService();
        com.google.common.util.a.cg executor = appComponent.parentComponent.getNetworkListeningExecutor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        com.google.android.apps.gmm.place.review.card.PlaceReviewCardLoader cardLoader = new com.google.android.apps.gmm.place.review.card.PlaceReviewCardLoader(loaderActivity, rpcService, executor);
        f.b.b_2 placePageProvider = this.placeProvider;
        if (placePageProvider == null) {
            placePageProvider = new SwitchingProvider27<>(this, 17);
            this.placeProvider = (f.b.b_2) placePageProvider;
        }
        dagger.Lazy a2 = dagger.internal.a_2.a(placePageProvider);
        com.google.android.apps.gmm.base.views.sheet.SheetHelper sheetHelper = createSheetHelper();
        AppComponentImpl app = appComponent;
        f.b.b_2 reviewDependencyProvider = app.reviewDependencyProvider;
        if (reviewDependencyProvider == null) {
            reviewDependencyProvider = new SwitchingProvider32<>(app, 9);
            app.reviewDependencyProvider = (f.b.b_2) reviewDependencyProvider;
        }
        dagger.Lazy a3 = dagger.internal.a_2.a(reviewDependencyProvider);
        // Each page view gets its own UserReviewViewModelFactory. The providers inside it are the
        // cached ones from this component.
        com.google.android.apps.gmm.place.review.editor.UserReviewViewModelFactory userReviewViewModelFactory = createUserReviewViewModelFactory();
        com.google.android.apps.gmm.place.review.card.PlaceReviewCardFactory cardFactory = providePlaceReviewCardFactory();
        com.google.android.apps.gmm.base.support.SupportHelper supportHelper = createSupportHelper();
        com.google.android.apps.gmm.shared.thread.ThreadManager threadManager = appComponent.parentComponent.getThreadManager();
        if (threadManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return new com.google.android.apps.gmm.place.review.editor.ReviewPageView(fragmentActivity, connectivityMonitor, viewFactory, bVar, cardLoader, a2, sheetHelper, a3, userReviewViewModelFactory, cardFactory, supportHelper, threadManager);
    }

    final f.b.b_2<com.google.android.apps.gmm.place.review.ReviewHeaderPresenter> provideReviewHeaderPresenterProvider() {
        f.b.b_2 provider = this.reviewHeaderPresenterProvider;
        if (provider == null) {
            provider = new SwitchingProvider27(this, 594);
            this.reviewHeaderPresenterProvider = (f.b.b_2) provider;
        }
        return provider;
    }

    final f.b.b_2<com.google.android.apps.gmm.place.summaryheadline.SummaryHeadlinePresenter> provideSummaryHeadlinePresenterProvider() {
        f.b.b_2 provider = this.summaryHeadlineController;
        if (provider == null) {
            provider = new SwitchingProvider27(this, 599);
            this.summaryHeadlineController = (f.b.b_2) provider;
        }
        return provider;
    }

    /**
     * The activity cast and the account manager check both throw before the view model exists, so
     * a failed call leaves nothing half-built.
     */
    final com.google.android.apps.gmm.place.hotelamenities.HotelAmenitiesCardPresenter createHotelAmenitiesCardPresenter() {
        com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity fragmentActivity = (com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity) activity;
        if (fragmentActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        com.google.android.apps.gmm.account.AccountManager accountManager = appComponent.parentComponent.getAccountManager();
        if (accountManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        com.google.android.apps.gmm.place.hotelamenities.impl.HotelAmenitiesViewModelImpl viewModel = new com.google.android.apps.gmm.place.hotelamenities.impl.HotelAmenitiesViewModelImpl(fragmentActivity, accountManager);
        return new com.google.android.apps.gmm.place.hotelamenities.HotelAmenitiesCardPresenter(viewModel);
    }

    final com.google.android.apps.gmm.place.hoteljustifications.HotelJustificationsRenderer createHotelJustificationsRenderer() {
        return new com.google.android.apps.gmm.place.hoteljustifications.HotelJustificationsRenderer(new com.google.android.apps.gmm.place.hoteljustifications.impl.HotelJustificationsPresenter(createClock(), createPageHost(), new com.google.android.apps.gmm.place.hoteljustifications.impl.HotelJustificationsListenerFactory((f.b.b_2) this.activityProvider)));
    }

    final com.google.android.apps.gmm.place.reservation.presenter.ReservationPresenter createReservationPresenter() {
        // The same cast and null rule applies as in createReviewPageView.
        com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity fragmentActivity = (com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity) activity;
        if (fragmentActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        com.google.android.libraries.curvular.dh viewBinder = getViewBinder();
        com.google.android.libraries.curvular.az viewFactory = new com.google.android.libraries.curvular.az();
        com.google.android.apps.gmm.ai.api.AssistantManager assistantManager = appComponent.parentComponent.getAssistantManager();
        if (assistantManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        AppComponentImpl app = appComponent;
        f.b.b_2 reviewDependencyProvider = app.reviewDependencyProvider;
        if (reviewDependencyProvider == null) {
            reviewDependencyProvider = new SwitchingProvider32<>(app, 9);
            app.reviewDependencyProvider = (f.b.b_2) reviewDependencyProvider;
        }
        dagger.Lazy a = dagger.internal.a_2.a(reviewDependencyProvider);
        com.google.android.apps.gmm.account.AccountManager accountManager = appComponent.parentComponent.getAccountManager();
        if (accountManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // The search RPC is built once and cached for later calls.
        com.google.android.apps.gmm.shared.net.v2.reservation.SearchRpc searchRpc = this.netRequestFactory6;
        // The null checks in this block run before netRequestFactory6 is set. If one fails, the
        // cache stays empty and the next call builds the RPC again.
        if (searchRpc == null) {
            AppComponentImpl app2 = appComponent;
            f.b.b_2 rpcDependencyProvider = app2.rpcDependencyProvider;
            if (rpcDependencyProvider == null) {
                rpcDependencyProvider = new SwitchingProvider32<>(app2, 6);
                app2.rpcDependencyProvider = (f.b.b_2) rpcDependencyProvider;
            }
            dagger.Lazy rpcDependency = dagger.internal.a_2.a(rpcDependencyProvider);
            com.google.android.apps.gmm.shared.util.task.TaskScheduler taskScheduler = appComponent.parentComponent.getTaskScheduler();
            if (taskScheduler == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            com.google.android.apps.gmm.shared.net.v2.rpc.reservation.SearchRpcClient searchRpcClient = new com.google.android.apps.gmm.shared.net.v2.rpc.reservation.SearchRpcClient(rpcDependency, taskScheduler);
            searchRpc = (com.google.android.apps.gmm.shared.net.v2.reservation.SearchRpc) new com.google.android.apps.gmm.shared.net.v2.reservation.SearchRpcImpl(searchRpcClient);
            this.netRequestFactory6 = searchRpc;
        }
        dagger.Lazy reservation = dagger.internal.a_2.a(reservationProvider());
        com.google.android.apps.gmm.place.reservation.viewmodel.ReservationViewModel viewModel = new com.google.android.apps.gmm.place.reservation.viewmodel.ReservationViewModel(fragmentActivity, viewBinder, viewFactory, assistantManager, a, accountManager, searchRpc, reservation);
        return new com.google.android.apps.gmm.place.reservation.presenter.ReservationPresenter(viewModel);
    }

    final com.google.android.apps.gmm.place.evinfo.EvInfoPresenter createEvInfoPresenter() {
        AppComponentImpl app = appComponent;
        // The loader is passed as a provider, so creating the presenter does not create the
        // loader.
        f.b.b_2<com.google.android.apps.gmm.place.evinfo.api.EvInfoLoader> provider1 = app.evInfoLoaderProvider;
        if (provider1 == null) {
            provider1 = new SwitchingProvider32<>(app, 333);
            app.evInfoLoaderProvider = (f.b.b_2) provider1;
        }
        android.support.v7.app.AppCompatActivity currentActivity = activity;
        com.google.android.apps.gmm.place.evinfo.EvInfoViewModelImpl viewModel = new com.google.android.apps.gmm.place.evinfo.EvInfoViewModelImpl(provider1, currentActivity);
        return new com.google.android.apps.gmm.place.evinfo.EvInfoPresenter(viewModel);
    }

    final com.google.android.apps.gmm.place.gasprices.GasPriceSubPageModel createGasPriceSubPageModel() {
        android.support.v7.app.AppCompatActivity currentActivity = activity;
        // A new view model is made on each call. The clock comes from the parent component, and a
        // null clock stops creation with NullPointerException.
        com.google.android.libraries.d.a_2 systemClock = appComponent.parentComponent.getSystemClock();
        if (systemClock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        com.google.android.apps.gmm.place.gasprices.GasPriceViewModelImpl viewModel = new com.google.android.apps.gmm.place.gasprices.GasPriceViewModelImpl(currentActivity, systemClock);
        return new com.google.android.apps.gmm.place.gasprices.GasPriceSubPageModel(viewModel);
    }

    final com.google.android.apps.gmm.place.claim.ClaimBusinessBinder createClaimBusinessBinder() {
        return new com.google.android.apps.gmm.place.claim.ClaimBusinessBinder(new com.google.android.apps.gmm.place.claim.model.ClaimBusinessViewModel(this.activity));
    }

    final com.google.android.apps.gmm.place.attribution.PlaceAttributionBinder createPlaceAttributionBinder() {
        return new com.google.android.apps.gmm.place.attribution.PlaceAttributionBinder(new com.google.android.apps.gmm.place.attribution.viewmodel.AttributionModel(this.activity));
    }

    final com.google.android.apps.gmm.place.hotelbooking.detail.HotelBookingDependencies createHotelBookingDependencies() {
        // The raw cast drops the type argument. The activity provider itself is passed on as it
        // is.
        return new com.google.android.apps.gmm.place.hotelbooking.detail.HotelBookingDependencies((f.b.b_2) this.activityProvider);
    }

    final com.google.android.apps.gmm.hotels.datepicker.dialog.DatepickerDialogControllerFactory createDatepickerDialogControllerFactory() {
        // This builds a new factory on every call.
        // provideDatepickerDialogControllerFactoryProvider keeps a separate cached provider for
        // the same type.
        f.b.b_2<android.support.v7.app.AppCompatActivity> obj = this.activityProvider;
        f.b.b_2<com.google.android.libraries.curvular.dh> provider2 = this.curvularProvider;
        if (provider2 == null) {
            provider2 = new SwitchingProvider27<>(this, 99);
            this.curvularProvider = (f.b.b_2) provider2;
        }
        return new com.google.android.apps.gmm.hotels.datepicker.dialog.DatepickerDialogControllerFactory((f.b.b_2) obj, provider2);
    }

    /**
     * The provider is cached here, not the factory it yields.
     */
    final f.b.b_2<com.google.android.apps.gmm.hotels.datepicker.dialog.DatepickerDialogControllerFactory> provideDatepickerDialogControllerFactoryProvider() {
        f.b.b_2<com.google.android.apps.gmm.hotels.datepicker.dialog.DatepickerDialogControllerFactory> obj = this.datePickerProvider;
        if (obj == null) {
            obj = new SwitchingProvider27<>(this, 609);
            this.datePickerProvider = (f.b.b_2) obj;
        }
        return obj;
    }
}
