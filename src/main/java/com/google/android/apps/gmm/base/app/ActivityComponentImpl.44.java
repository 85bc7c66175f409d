package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.map.MarkerManager;

// Activity-scoped component. Most bindings are handed out through providers that are
// created on first use and then cached in the volatile fields below.
final class ActivityComponentImpl implements com.google.android.apps.gmm.base.inject.ActivityComponent {
    public volatile f.b.b_2<com.google.android.apps.gmm.experiences.details.ExperienceDetailsLauncher> experienceDetailsLauncherProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.base.layout.api.BaseLayoutController> baseLayoutControllerProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.place.controller.PlacePageController> placePageControllerProvider;
    public volatile f.b.b_2<MarkerManager> markerManagerProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.personalplaces.planning.api.PlanningService> planningServiceProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.experiences.api.ExperienceUiAction> experienceUiActionProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.layers.api.LayersController> layersControllerProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.personalplaces.planning.editor.PlanningEditorCreator> planningEditorCreatorProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.ugc.hashtags.HashtagsService> hashtagsServiceProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.place.extras.PlaceExtrasController> placeExtrasControllerProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.home.cards.places.PlaceCardsController> placeCardsControllerProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.majorevents.cards.impl.CardModelFactory> cardModelFactoryProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.search.SearchLauncher> searchLauncherProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.search.SearchController> searchControllerProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.majorevents.cards.impl.CardActionListenerImpl> cardActionListenerProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.shared.webview.client.WebViewClientFactory> webViewClientFactoryProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.experiences.categorical.CategoricalSearchHandler> categoricalSearchHandlerProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.experiences.details.modules.feedback.FeedbackModuleFactory> feedbackModuleFactoryProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.experiences.details.ExperienceDetailsFactory> experienceDetailsFactoryProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.experiences.ExperiencesController> experiencesControllerProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.promo.dialog.PromoDialogController> promoDialogControllerProvider;
    private volatile f.b.b_2 genericBindingProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.query.QueryHandler> queryHandlerProvider;
    private volatile f.b.b_2 secondaryBindingProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.base.events.EventHandler> eventHandlerProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.home.cards.feedback.FeedbackCardFactory> feedbackCardFactoryProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.feedback.FeedbackLauncher> feedbackLauncherProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.search.SearchDispatcher> searchDispatcherProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.DayDetailsController> dayDetailsControllerProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.personalplaces.PersonalPlacesManager> personalPlacesManagerProvider;
    /**
     * Holds the built RPC, filled on the first call to getPlaceQaRpc. This is separate from
     * placeQaRpcProvider.
     */
    private volatile com.google.android.apps.gmm.shared.net.v2.placeqa.PlaceQaRpc placeQaRpc;
    private volatile f.b.b_2<com.google.android.apps.gmm.majorevents.cards.model.CardsProvider> cardsProviderProvider;
    public volatile f.b.b_2 sharedBindingProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.base.animation.lottie.LottieControllerFactory> lottieControllerFactoryProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.gsashared.module.localposts.presenter.LocalPostItemFactory> localPostItemFactoryProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.place.majorevents.MajorEventsListSection> majorEventsListSectionProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.gsashared.module.localposts.presenter.OfferExpiryStateFactory> offerExpiryStateFactoryProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.place.majorevents.MajorEventCardSectionFactory> majorEventCardSectionFactoryProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.majorevents.cards.impl.ExperienceActionFactory> experienceActionFactoryProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.shared.net.v2.placeqa.PlaceQaRpc> placeQaRpcProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.ugc.thanks.details.ThanksPageFactory> thanksPageFactoryProvider;
    /**
     * Holds the built gate, filled on the first call to getPlaceQaAccessGate. This is separate
     * from placeQaAccessGateProvider.
     */
    private volatile com.google.android.apps.gmm.place.placeqa.common.PlaceQaAccessGate placeQaAccessGate;
    private volatile f.b.b_2<com.google.android.apps.gmm.place.placeqa.common.PlaceQaAccessGate> placeQaAccessGateProvider;
    /**
     * Shared app-level component. Several methods here lazily fill its provider fields, so those
     * providers outlive this activity component.
     */
    public final AppComponentImpl appComponent;
    private volatile Object appTrackerInstance;
    private volatile Object experienceActionFactoryInstance;
    private volatile Object majorEventsListSectionInstance;
    private volatile Object cardModelFactoryInstance;
    private volatile Object placeQaRpcProviderInstance;
    private volatile Object majorEventCardSectionFactoryInstance;
    private volatile Object urlLauncherInstance;
    private volatile Object cardsProviderInstance;
    private volatile Object cardsInstance;
    private volatile Object placeQaAccessGateInstance;
    /**
     * Activities that are not a GmmActivity fail in createLocalPostsPage.
     */
    public final android.support.v7.app.p activity;
    public final f.b.b_2<android.support.v7.app.p> activityProvider;

    /**
     * Lazily creates the provider with key 629 and stores it in the volatile field without
     * locking. After the first store every call returns that same object. Two threads racing on
     * the first call may each create one, and the later write replaces the earlier.
     */
    final f.b.b_2<com.google.android.apps.gmm.place.extras.PlaceExtrasController> getPlaceExtrasControllerProvider() {
        f.b.b_2<com.google.android.apps.gmm.place.extras.PlaceExtrasController> provider = this.placeExtrasControllerProvider;
        if (provider == null) {
            provider = new SwitchingProvider27<>(this, 629);
            this.placeExtrasControllerProvider = (f.b.b_2) provider;
        }
        return provider;
    }

    /**
     * Builds a new OfferExpiryStateFactory on each call, so there is no instance caching here. The
     * clock provider (key 1) is cached on the app component so that all users share it.
     */
    final com.google.android.apps.gmm.gsashared.module.localposts.presenter.OfferExpiryStateFactory createOfferExpiryStateFactory() {
        f.b.b_2<android.support.v7.app.p> currentActivityProvider = activityProvider;
        AppComponentImpl app = appComponent;
        f.b.b_2<com.google.android.libraries.time.Clock> clockProvider = app.clockProvider;
        if (clockProvider == null) {
            clockProvider = new SwitchingProvider32<>(app, 1);
            app.clockProvider = (f.b.b_2) clockProvider;
        }
        return new com.google.android.apps.gmm.gsashared.module.localposts.presenter.OfferExpiryStateFactory((f.b.b_2) currentActivityProvider, clockProvider);
    }

    /**
     * Key 631. LocalPostItemFactory and LocalPostsSectionFactory both receive this same cached
     * provider.
     */
    final f.b.b_2<com.google.android.apps.gmm.gsashared.module.localposts.presenter.OfferExpiryStateFactory> getOfferExpiryStateFactoryProvider() {
        f.b.b_2<com.google.android.apps.gmm.gsashared.module.localposts.presenter.OfferExpiryStateFactory> provider = this.offerExpiryStateFactoryProvider;
        if (provider == null) {
            provider = new SwitchingProvider27<>(this, 631);
            this.offerExpiryStateFactoryProvider = (f.b.b_2) provider;
        }
        return provider;
    }

    final com.google.android.apps.gmm.gsashared.module.localposts.presenter.LocalPostItemFactory createLocalPostItemFactory() {
        // Key 44 fills hashtagsServiceProvider, which is a public field. Code outside this class
        // may also read it or set it.
        f.b.b_2 hashtagsProvider = this.hashtagsServiceProvider;
        if (hashtagsProvider == null) {
            hashtagsProvider = new SwitchingProvider27<>(this, 44);
            this.hashtagsServiceProvider = (f.b.b_2) hashtagsProvider;
        }
        if (hashtagsProvider == null) {
            throw new NullPointerException();
        }
        // The hashtags provider is wrapped in g_2, while the other dependencies below are passed
        // as plain providers.
        dagger.internal.g_2 hashtagsBinding = new dagger.internal.g_2<>(hashtagsProvider);
        f.b.b_2<android.support.v7.app.p> currentActivityProvider = activityProvider;
        f.b.b_2<com.google.android.apps.gmm.modules.ue3.Ue3ElementLogger> loggerProvider = getPlaceAccessProvider();
        f.b.b_2<com.google.android.apps.gmm.place.extras.PlaceExtrasController> extrasProvider = getPlaceExtrasControllerProvider();
        AppComponentImpl app = appComponent;
        // The hashtags repository provider (key 274) is created on and cached by the app
        // component. It is not cached on this activity component.
        f.b.b_2 hashtagsRepositoryProvider = app.hashtagsRepositoryProvider;
        if (hashtagsRepositoryProvider == null) {
            hashtagsRepositoryProvider = new SwitchingProvider32<com.google.android.apps.gmm.ugc.hashtags.api.HashtagsRepository>(app, 274);
            app.hashtagsRepositoryProvider = (f.b.b_2) hashtagsRepositoryProvider;
        }
        f.b.b_2<com.google.android.apps.gmm.gsashared.module.localposts.presenter.OfferExpiryStateFactory> offerExpiryProvider = getOfferExpiryStateFactoryProvider();
        return new com.google.android.apps.gmm.gsashared.module.localposts.presenter.LocalPostItemFactory(hashtagsBinding, (f.b.b_2) currentActivityProvider, (f.b.b_2) loggerProvider, extrasProvider,
                hashtagsRepositoryProvider, offerExpiryProvider);
    }

    /**
     * Key 630. The section factory in createLocalPostsPage gets its item factory through this
     * provider.
     */
    final f.b.b_2<com.google.android.apps.gmm.gsashared.module.localposts.presenter.LocalPostItemFactory> getLocalPostItemFactoryProvider() {
        f.b.b_2<com.google.android.apps.gmm.gsashared.module.localposts.presenter.LocalPostItemFactory> provider = this.localPostItemFactoryProvider;
        if (provider == null) {
            provider = new SwitchingProvider27<>(this, 630);
            this.localPostItemFactoryProvider = (f.b.b_2) provider;
        }
        return provider;
    }

    final com.google.android.apps.gmm.localposts.ui.LocalPostsPage createLocalPostsPage() {
        // The activity is cast to GmmActivity. A component built for another activity type fails
        // here with ClassCastException before any other dependency is touched.
        com.google.android.apps.gmm.base.fragments.api.GmmActivity gmmActivity = (com.google.android.apps.gmm.base.fragments.api.GmmActivity) activity;
        if (gmmActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        com.google.android.apps.gmm.activity.ActivityController activityController = appComponent.parentComponent.getActivityController();
        if (activityController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        f.b.b_2 placePageProvider = this.placePageControllerProvider;
        if (placePageProvider == null) {
            placePageProvider = new SwitchingProvider27<>(this, 17);
            this.placePageControllerProvider = (f.b.b_2) placePageProvider;
        }
        // Wrapping the provider in DoubleCheck.lazy defers creating the place page controller
        // until the page first calls get(). After that, the same instance is returned on every
        // call.
        dagger.Lazy placePageController = dagger.internal.DoubleCheck.lazy(placePageProvider);
        com.google.android.apps.gmm.modules.ue3.Ue3ElementLogger logger = provideAppTracker();
        f.b.b_2<android.support.v7.app.p> currentActivityProvider = activityProvider;
        f.b.b_2<com.google.android.apps.gmm.modules.ue3.Ue3ElementLogger> loggerProvider = getPlaceAccessProvider();
        // The UrlLauncher provider comes from getSharedPreferencesProvider, and the logger
        // provider comes from getPlaceAccessProvider. Keep these pairings if either getter
        // changes.
        f.b.b_2<com.google.android.apps.gmm.shared.launch.UrlLauncher> urlLauncherProvider = getSharedPreferencesProvider();
        com.google.android.apps.gmm.gsashared.module.localposts.presenter.LocalPostsDependencies dependencies = new com.google.android.apps.gmm.gsashared.module.localposts.presenter.LocalPostsDependencies((f.b.b_2) currentActivityProvider,
                (f.b.b_2) loggerProvider, urlLauncherProvider);
        // A second set of providers is fetched for the section factory. Apart from
        // activityProvider, each comes from a getter that returns the object cached on its first
        // call.
        f.b.b_2<android.support.v7.app.p> sectionActivityProvider = activityProvider;
        f.b.b_2<com.google.android.apps.gmm.modules.ue3.Ue3ElementLogger> sectionLoggerProvider = getPlaceAccessProvider();
        f.b.b_2<com.google.android.apps.gmm.place.extras.PlaceExtrasController> extrasProvider = getPlaceExtrasControllerProvider();
        f.b.b_2<com.google.android.apps.gmm.gsashared.module.localposts.presenter.LocalPostItemFactory> itemFactoryProvider = getLocalPostItemFactoryProvider();
        f.b.b_2<com.google.android.apps.gmm.gsashared.module.localposts.presenter.OfferExpiryStateFactory> offerExpiryProvider = getOfferExpiryStateFactoryProvider();
        com.google.android.apps.gmm.gsashared.module.localposts.presenter.LocalPostsSectionFactory sectionFactory = new com.google.android.apps.gmm.gsashared.module.localposts.presenter.LocalPostsSectionFactory((f.b.b_2) sectionActivityProvider,
                (f.b.b_2) sectionLoggerProvider, extrasProvider, itemFactoryProvider, offerExpiryProvider);
        // The page config receives the concrete activity, controller and logger, not providers. So
        // these are resolved now, at page creation.
        com.google.android.apps.gmm.modules.pages.localposts.LocalPostsPageConfig pageConfig = new com.google.android.apps.gmm.modules.pages.localposts.LocalPostsPageConfig(gmmActivity, activityController, placePageController, logger, dependencies, sectionFactory);
        return new com.google.android.apps.gmm.localposts.ui.LocalPostsPage(pageConfig);
    }

    /**
     * Each call builds a new card list and section around the current activity. The experience
     * details launcher is only resolved when the list first calls get() on the lazy.
     */
    final com.google.android.apps.gmm.place.majorevents.MajorEventsListSection createMajorEventsListSection() {
        // This uses key 57, like createCardActionListener, and both store into
        // experienceDetailsLauncherProvider. Whichever runs first creates the provider, and the
        // other reuses it.
        f.b.b_2 launcherProvider = experienceDetailsLauncherProvider;
        if (launcherProvider == null) {
            launcherProvider = new SwitchingProvider27<>(this, 57);
            experienceDetailsLauncherProvider = (f.b.b_2) launcherProvider;
        }
        dagger.Lazy launcher = dagger.internal.DoubleCheck.lazy(launcherProvider);
        android.support.v7.app.p currentActivity = activity;
        com.google.android.apps.gmm.place.majorevents.cards.MajorEventCardList cardList = new com.google.android.apps.gmm.place.majorevents.cards.MajorEventCardList(launcher,
                currentActivity);
        return new com.google.android.apps.gmm.place.majorevents.MajorEventsListSection(cardList);
    }

    /**
     * Key 632, cached in majorEventsListSectionProvider.
     */
    final f.b.b_2<com.google.android.apps.gmm.place.majorevents.MajorEventsListSection> getMajorEventsListSectionProvider() {
        f.b.b_2<com.google.android.apps.gmm.place.majorevents.MajorEventsListSection> provider = this.majorEventsListSectionProvider;
        if (provider == null) {
            provider = new SwitchingProvider27<>(this, 632);
            this.majorEventsListSectionProvider = (f.b.b_2) provider;
        }
        return provider;
    }

    /**
     * Both dependencies are wrapped in DoubleCheck.lazy. So building the listener creates neither
     * the experience UI action (key 58) nor the launcher (key 57).
     */
    final com.google.android.apps.gmm.majorevents.cards.impl.CardActionListenerImpl createCardActionListener() {
        f.b.b_2 actionProvider = this.experienceUiActionProvider;
        if (actionProvider == null) {
            actionProvider = new SwitchingProvider27<>(this, 58);
            this.experienceUiActionProvider = (f.b.b_2) actionProvider;
        }
        dagger.Lazy action = dagger.internal.DoubleCheck.lazy(actionProvider);
        f.b.b_2 launcherProvider = experienceDetailsLauncherProvider;
        if (launcherProvider == null) {
            launcherProvider = new SwitchingProvider27<>(this, 57);
            experienceDetailsLauncherProvider = (f.b.b_2) launcherProvider;
        }
        dagger.Lazy launcher = dagger.internal.DoubleCheck.lazy(launcherProvider);
        return new com.google.android.apps.gmm.majorevents.cards.impl.CardActionListenerImpl(action, launcher);
    }

    /**
     * Shares key 58 and experienceUiActionProvider with createCardActionListener. Here the
     * provider is wrapped in g_2 instead of a lazy.
     */
    final com.google.android.apps.gmm.majorevents.cards.impl.ExperienceActionFactory createExperienceActionFactory() {
        f.b.b_2 actionProvider = this.experienceUiActionProvider;
        if (actionProvider == null) {
            actionProvider = new SwitchingProvider27<>(this, 58);
            this.experienceUiActionProvider = (f.b.b_2) actionProvider;
        }
        if (actionProvider == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 actionBinding = new dagger.internal.g_2<>(actionProvider);
        return new com.google.android.apps.gmm.majorevents.cards.impl.ExperienceActionFactory(actionBinding);
    }

    /**
     * The event logger provider (key 56) is cached on the app component. The model factory
     * receives it unresolved.
     */
    final com.google.android.apps.gmm.majorevents.cards.impl.CardModelFactory createCardModelFactory() {
        AppComponentImpl app = appComponent;
        f.b.b_2<com.google.android.apps.gmm.ai.events.EventLogger> eventLoggerProvider = app.eventLoggerProvider;
        if (eventLoggerProvider == null) {
            eventLoggerProvider = new SwitchingProvider32<>(app, 56);
            app.eventLoggerProvider = (f.b.b_2) eventLoggerProvider;
        }
        return new com.google.android.apps.gmm.majorevents.cards.impl.CardModelFactory(eventLoggerProvider);
    }

    /**
     * Key 637, cached in cardModelFactoryProvider.
     */
    final f.b.b_2<com.google.android.apps.gmm.majorevents.cards.impl.CardModelFactory> getCardModelFactoryProvider() {
        f.b.b_2<com.google.android.apps.gmm.majorevents.cards.impl.CardModelFactory> provider = this.cardModelFactoryProvider;
        if (provider == null) {
            provider = new SwitchingProvider27<>(this, 637);
            this.cardModelFactoryProvider = (f.b.b_2) provider;
        }
        return provider;
    }

    /**
     * The resource manager provider (key 54) is cached on the app component and passed to the
     * factory unresolved.
     */
    final com.google.android.apps.gmm.base.animation.lottie.LottieControllerFactory createLottieControllerFactory() {
        AppComponentImpl app = appComponent;
        f.b.b_2<com.google.android.apps.gmm.map.internal.store.resource.api.ResourceManager> resourceManagerProvider = app.resourceManagerProvider;
        if (resourceManagerProvider == null) {
            resourceManagerProvider = new SwitchingProvider32<>(app, 54);
            app.resourceManagerProvider = (f.b.b_2) resourceManagerProvider;
        }
        return new com.google.android.apps.gmm.base.animation.lottie.LottieControllerFactory(resourceManagerProvider);
    }

    /**
     * All collaborators are handed over as providers, lazies or g_2 wrappers, never as built
     * objects. Creating the factory therefore does not build the clock, listener, model factory,
     * network config or Lottie pieces.
     */
    final com.google.android.apps.gmm.majorevents.cards.impl.MajorEventCardFactory createMajorEventCardFactory() {
        f.b.b_2<android.support.v7.app.p> currentActivityProvider = activityProvider;
        AppComponentImpl app = appComponent;
        // Like the other app-level providers, this one is cached on the shared app component. It
        // is created at most once per app component, apart from races, and then reused by every
        // activity component.
        f.b.b_2 clockProvider = app.clockProvider;
        if (clockProvider == null) {
            clockProvider = new SwitchingProvider32<com.google.android.libraries.time.Clock>(app, 1);
            app.clockProvider = (f.b.b_2) clockProvider;
        }
        // Key 635 fills cardActionListenerProvider. This is the binding that
        // createCardActionListener builds its listener for.
        f.b.b_2 actionListenerProvider = this.cardActionListenerProvider;
        if (actionListenerProvider == null) {
            actionListenerProvider = new SwitchingProvider27<com.google.android.apps.gmm.majorevents.cards.impl.CardActionListenerImpl>(this, 635);
            this.cardActionListenerProvider = (f.b.b_2) actionListenerProvider;
        }
        // Key 636 fills experienceActionFactoryProvider. Unlike the listener, it is wrapped in g_2
        // before being passed on.
        f.b.b_2 actionFactoryProvider = this.experienceActionFactoryProvider;
        if (actionFactoryProvider == null) {
            actionFactoryProvider = new SwitchingProvider27<>(this, 636);
            this.experienceActionFactoryProvider = (f.b.b_2) actionFactoryProvider;
        }
        if (actionFactoryProvider == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 actionFactoryBinding = new dagger.internal.g_2<>(actionFactoryProvider);
        // The card model factory provider goes through its getter, so it shares the cached key-637
        // provider with any other user.
        f.b.b_2<com.google.android.apps.gmm.majorevents.cards.impl.CardModelFactory> modelFactoryProvider = getCardModelFactoryProvider();
        if (modelFactoryProvider == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 modelFactoryBinding = new dagger.internal.g_2<>(modelFactoryProvider);
        AppComponentImpl configApp = appComponent;
        f.b.b_2 networkConfigProvider = configApp.networkConfigProvider;
        if (networkConfigProvider == null) {
            networkConfigProvider = new SwitchingProvider32<>(configApp, 72);
            configApp.networkConfigProvider = (f.b.b_2) networkConfigProvider;
        }
        if (networkConfigProvider == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 networkConfigBinding = new dagger.internal.g_2<>(networkConfigProvider);
        // Key 638 fills lottieControllerFactoryProvider. The composition loader beside it is a
        // separate provider held on the app component.
        f.b.b_2 lottieProvider = this.lottieControllerFactoryProvider;
        if (lottieProvider == null) {
            lottieProvider = new SwitchingProvider27<com.google.android.apps.gmm.base.animation.lottie.LottieControllerFactory>(this, 638);
            this.lottieControllerFactoryProvider = (f.b.b_2) lottieProvider;
        }
        AppComponentImpl lottieApp = appComponent;
        f.b.b_2 compositionLoaderProvider = lottieApp.lottieCompositionLoaderProvider;
        if (compositionLoaderProvider == null) {
            compositionLoaderProvider = new SwitchingProvider32<com.google.android.apps.gmm.base.animation.lottie.api.LottieCompositionLoader>(lottieApp, 360);
            lottieApp.lottieCompositionLoaderProvider = (f.b.b_2) compositionLoaderProvider;
        }
        return new com.google.android.apps.gmm.majorevents.cards.impl.MajorEventCardFactory((f.b.b_2) currentActivityProvider, clockProvider, actionListenerProvider, actionFactoryBinding, modelFactoryBinding, networkConfigBinding, lottieProvider, compositionLoaderProvider);
    }

    /**
     * Nothing is cached here. Each call builds a new MajorEventCardFactory and a new set of cards.
     */
    final com.google.android.apps.gmm.majorevents.cards.model.CardsProvider createCardsProvider() {
        com.google.android.apps.gmm.majorevents.cards.impl.MajorEventCardFactory cardFactory = createMajorEventCardFactory();
        com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters = appComponent.parentComponent.getServerParameters();
        if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // The cards are built with ToggleCardLayouts chosen from the server parameters, and with
        // false and null as the other arguments. A null result throws instead of being returned.
        com.google.android.apps.gmm.majorevents.cards.impl.MajorEventCards cards = cardFactory.create(new com.google.android.apps.gmm.majorevents.cards.layouts.ToggleCardLayouts(com.google.android.apps.gmm.majorevents.cards.layouts.CardKind.fromParameters(serverParameters)),
                false, null);
        if (cards == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        // The result is cast from MajorEventCards to CardsProvider. A value that does not
        // implement CardsProvider fails here with ClassCastException.
        return (com.google.android.apps.gmm.majorevents.cards.model.CardsProvider) cards;
    }

    /**
     * Key 634. MajorEventCardSectionFactory receives this provider wrapped in g_2. Each get() may
     * call createCardsProvider again.
     */
    final f.b.b_2<com.google.android.apps.gmm.majorevents.cards.model.CardsProvider> getCardsProviderProvider() {
        f.b.b_2<com.google.android.apps.gmm.majorevents.cards.model.CardsProvider> provider = cardsProviderProvider;
        if (provider == null) {
            provider = new SwitchingProvider27<>(this, 634);
            cardsProviderProvider = (f.b.b_2) provider;
        }
        return provider;
    }

    /**
     * Builds a new section factory on each call, around the shared cards provider.
     */
    final com.google.android.apps.gmm.place.majorevents.MajorEventCardSectionFactory createMajorEventCardSectionFactory() {
        f.b.b_2<com.google.android.apps.gmm.majorevents.cards.model.CardsProvider> provider = getCardsProviderProvider();
        if (provider == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 cardsBinding = new dagger.internal.g_2<>(provider);
        return new com.google.android.apps.gmm.place.majorevents.MajorEventCardSectionFactory(cardsBinding);
    }

    /**
     * Key 633, cached in majorEventCardSectionFactoryProvider.
     */
    final f.b.b_2<com.google.android.apps.gmm.place.majorevents.MajorEventCardSectionFactory> getMajorEventCardSectionFactoryProvider() {
        f.b.b_2<com.google.android.apps.gmm.place.majorevents.MajorEventCardSectionFactory> provider = this.majorEventCardSectionFactoryProvider;
        if (provider == null) {
            provider = new SwitchingProvider27<>(this, 633);
            this.majorEventCardSectionFactoryProvider = (f.b.b_2) provider;
        }
        return provider;
    }

    /**
     * Each call builds a new config and page, bound to the activity this component was created
     * with.
     */
    final com.google.android.apps.gmm.modules.pages.header.HeaderPage createHeaderPage() {
        android.support.v7.app.p currentActivity = activity;
        com.google.android.apps.gmm.modules.pages.header.HeaderPageConfig pageConfig = new com.google.android.apps.gmm.modules.pages.header.HeaderPageConfig(currentActivity);
        return new com.google.android.apps.gmm.modules.pages.header.HeaderPage(pageConfig);
    }

    /**
     * Each call builds a new config and page, bound to the activity this component was created
     * with.
     */
    final com.google.android.apps.gmm.modules.pages.action.ActionPage createActionPage() {
        android.support.v7.app.p currentActivity = activity;
        com.google.android.apps.gmm.modules.pages.action.ActionPageConfig pageConfig = new com.google.android.apps.gmm.modules.pages.action.ActionPageConfig(currentActivity);
        return new com.google.android.apps.gmm.modules.pages.action.ActionPage(pageConfig);
    }

    /**
     * The instance itself is cached here, not a provider. No lock is taken, so two threads that
     * both read null here will each build a PlaceQaRpcImpl. The one written last is what later
     * calls get, and each of the first callers keeps its own.
     */
    final com.google.android.apps.gmm.shared.net.v2.placeqa.PlaceQaRpc getPlaceQaRpc() {
        com.google.android.apps.gmm.shared.net.v2.placeqa.PlaceQaRpc rpc = this.placeQaRpc;
        if (rpc == null) {
            AppComponentImpl app = appComponent;
            // The RPC client provider (key 6) is cached on the app component. The DoubleCheck.lazy
            // defers building the client until the factory first uses it.
            f.b.b_2 rpcClientProvider = app.rpcClientProvider;
            if (rpcClientProvider == null) {
                rpcClientProvider = new SwitchingProvider32<>(app, 6);
                app.rpcClientProvider = (f.b.b_2) rpcClientProvider;
            }
            dagger.Lazy rpcClient = dagger.internal.DoubleCheck.lazy(rpcClientProvider);
            // The executor provider comes from the parent component. A null result throws here,
            // and then nothing is cached, so the next call tries again.
            com.google.android.apps.gmm.shared.util.threading.ExecutorProvider executorProvider = appComponent.parentComponent.getExecutorProvider();
            if (executorProvider == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            com.google.android.apps.gmm.shared.net.v2.placeqa.PlaceQaRpcFactory rpcFactory = new com.google.android.apps.gmm.shared.net.v2.placeqa.PlaceQaRpcFactory(rpcClient,
                    executorProvider);
            rpc = (com.google.android.apps.gmm.shared.net.v2.placeqa.PlaceQaRpc) new com.google.android.apps.gmm.shared.net.v2.placeqa.PlaceQaRpcImpl(rpcFactory);
            this.placeQaRpc = rpc;
        }
        return rpc;
    }

    /**
     * Key 644. SummaryCardFactory receives this provider, not the cached RPC itself.
     */
    final f.b.b_2<com.google.android.apps.gmm.shared.net.v2.placeqa.PlaceQaRpc> getPlaceQaRpcProvider() {
        f.b.b_2<com.google.android.apps.gmm.shared.net.v2.placeqa.PlaceQaRpc> provider = this.placeQaRpcProvider;
        if (provider == null) {
            provider = new SwitchingProvider27<>(this, 644);
            this.placeQaRpcProvider = (f.b.b_2) provider;
        }
        return provider;
    }

    /**
     * Returned as Object. Callers must cast the result to SummaryCardFactory. The timeline service
     * provider (key 357) is cached on the app component.
     */
    final Object createSummaryCardFactory() {
        f.b.b_2<com.google.android.apps.gmm.shared.net.v2.placeqa.PlaceQaRpc> rpcProvider = getPlaceQaRpcProvider();
        AppComponentImpl app = appComponent;
        f.b.b_2<com.google.android.apps.gmm.mapsactivity.api.TimelineService> timelineServiceProvider = app.timelineServiceProvider;
        if (timelineServiceProvider == null) {
            timelineServiceProvider = new SwitchingProvider32<>(app, 357);
            app.timelineServiceProvider = (f.b.b_2) timelineServiceProvider;
        }
        return new com.google.android.apps.gmm.place.placeqa.summarycard.SummaryCardFactory(rpcProvider, timelineServiceProvider);
    }

    /**
     * Caches the gate instance in placeQaAccessGate the same way getPlaceQaRpc caches the RPC.
     * Concurrent first calls can each build a gate, and the last write wins. An EventBus is only
     * fetched on this first build, and a null one throws before anything is cached.
     */
    final com.google.android.apps.gmm.place.placeqa.common.PlaceQaAccessGate getPlaceQaAccessGate() {
        com.google.android.apps.gmm.place.placeqa.common.PlaceQaAccessGate accessGate = this.placeQaAccessGate;
        if (accessGate == null) {
            AppComponentImpl app = appComponent;
            // The user settings provider (key 9) is cached on the app component and wrapped in
            // DoubleCheck.lazy. Settings are therefore only built when the gate first reads them.
            f.b.b_2 userSettingsProvider = app.userSettingsProvider;
            if (userSettingsProvider == null) {
                userSettingsProvider = new SwitchingProvider32<>(app, 9);
                app.userSettingsProvider = (f.b.b_2) userSettingsProvider;
            }
            dagger.Lazy userSettings = dagger.internal.DoubleCheck.lazy(userSettingsProvider);
            com.google.android.apps.gmm.login.LoginManager loginManager = getLoginManager();
            com.google.android.apps.gmm.ugc.localguide.LocalGuideManager localGuideManager = appComponent.getLocalGuideManager();
            com.google.android.apps.gmm.shared.events.EventBus eventBus = appComponent.parentComponent.getEventBus();
            if (eventBus == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            accessGate = new com.google.android.apps.gmm.place.placeqa.common.PlaceQaAccessGate(userSettings, loginManager, localGuideManager, eventBus);
            this.placeQaAccessGate = accessGate;
        }
        return accessGate;
    }

    /**
     * Key 646, cached in placeQaAccessGateProvider.
     */
    final f.b.b_2<com.google.android.apps.gmm.place.placeqa.common.PlaceQaAccessGate> getPlaceQaAccessGateProvider() {
        f.b.b_2<com.google.android.apps.gmm.place.placeqa.common.PlaceQaAccessGate> provider = this.placeQaAccessGateProvider;
        if (provider == null) {
            provider = new SwitchingProvider27<>(this, 646);
            this.placeQaAccessGateProvider = (f.b.b_2) provider;
        }
        return provider;
    }
}
