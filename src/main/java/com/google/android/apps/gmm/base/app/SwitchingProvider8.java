/*
 * Builds, on each call of a(), one of twenty objects for an experience-details screen, choosing
 * which by the integer fixed at construction. Ids 1, 15, 17 and 19 return the injector's own
 * getters. The other ids wire a new object from three sources: injector getters, the activity
 * component reached through module.component, and app-wide services on its appComponent and
 * coreComponent. Several ids first check a provider field on the activity or app component and,
 * when it is empty, store a new SwitchingProvider27 or SwitchingProvider32 there, so later
 * requests on that component reuse it. Core-component services are null-checked and fail fast with
 * NullPointerException, and dependencies wrapped by DoubleCheck.lazy are only built when first
 * read.
 */
package com.google.android.apps.gmm.base.app;

import java.util.concurrent.Executor;

/**
 * The two final fields are the only state. No results are cached here, so for the ids that
 * construct with new, two calls with the same id give two distinct objects; for example, id 10
 * returns a fresh StaticInfoModule each time.
 */
final class SwitchingProvider8<T> implements f.b.b_2<T> {

    /**
     * Supplies module-level getters. Its component field is the activity component, which leads on
     * to appComponent and coreComponent for app-wide services.
     */
    private final ExperienceDetailsInjector module;

    /**
     * Expected range is 0 to 19. The constructor does not check it, so an out-of-range id only
     * fails later, when a() reaches the default branch.
     */
    private final int providerId;

    /**
     * The casts to T are unchecked and erased at runtime, so an id that does not match the type
     * the caller expects does not fail in this method; the ClassCastException appears where the
     * caller uses the result.
     */
    @Override
    public final T a() {
      T t;
      // The provider id selects which binding is created.
      switch (this.providerId) {
        // Wraps the injector's basic-info factory, the same object id 19 returns on its own, in a
        // new BasicInfoModule.
        case 0: {
          com.google.android.apps.gmm.experiences.details.modules.info.viewmodel.BasicInfoViewModelFactory basicInfoFactory = module.getBasicInfoViewModelFactory();
          t = (T) new com.google.android.apps.gmm.experiences.details.modules.info.BasicInfoModule(basicInfoFactory);
          break;
        }
        // Returns whatever the injector hands back; whether repeated calls share one object is
        // decided by that getter, not here.
        case 1:
          t = (T) module.getDefaultBinding();
          break;
        // Gathers seven dependencies from the activity, app, activity-component and injector
        // levels, then builds the place-info factory and module from them.
        case 2: {
          android.support.v7.app.p activity = module.component.activity;
          com.google.android.apps.gmm.location.updates.LocationProvider locationProvider = module.component.appComponent.getLocationProvider();
          com.google.android.apps.gmm.shared.util.format.TextFormatter textFormatter = module.component.appComponent.getTextFormatter();
          com.google.android.apps.gmm.place.api.PlacePresenter placePresenter = module.component.getPlacePresenter();
          com.google.android.apps.gmm.base.views.common.CommonViewController viewController = module.component.getCommonViewController();
          com.google.android.apps.gmm.experiences.data.ExperienceDataSource dataSource = module.getExperienceDataSource();
          com.google.android.apps.gmm.experiences.details.actions.DetailsActionsController actionsController = module.getDetailsActionsController();
          // The actions controller passed here comes from the same injector getter that id 15
          // returns directly.
          com.google.android.apps.gmm.experiences.details.modules.info.viewmodel.PlaceInfoViewModelFactory placeInfoFactory = new com.google.android.apps.gmm.experiences.details.modules.info.viewmodel.PlaceInfoViewModelFactory(activity,
              locationProvider, textFormatter, placePresenter, viewController, dataSource, actionsController);
          t = (T) new com.google.android.apps.gmm.experiences.details.modules.info.PlaceInfoModule(placeInfoFactory);
          break;
        }
        // Builds two sub-factories, for description and hashtags, before the summary factory,
        // because InfoSummaryViewModelFactory takes both as constructor arguments.
        case 3: {
          com.google.android.apps.gmm.shared.resources.ResourceResolver resources = new com.google.android.apps.gmm.shared.resources.ResourceResolver(module.component.activity);
          android.support.v7.app.p activity = module.component.activity;
          com.google.android.libraries.time.Clock timeSource = module.component.appComponent.coreComponent.getTimeSource();
          // A null clock from the core component stops construction at once with
          // NullPointerException, so no half-wired factory is returned.
          if (timeSource == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          // A new ViewBindingOptions is created on every call and used only by this description
          // factory.
          com.google.android.libraries.curvular.ViewBindingOptions bindingOptions = new com.google.android.libraries.curvular.ViewBindingOptions();
          com.google.android.apps.gmm.experiences.details.modules.info.viewmodel.InfoDescriptionViewModelFactory descriptionFactory = new com.google.android.apps.gmm.experiences.details.modules.info.viewmodel.InfoDescriptionViewModelFactory(activity,
              timeSource, bindingOptions);
          // The activity must also be a FragmentHostActivity; otherwise the cast throws
          // ClassCastException before the null check is reached.
          com.google.android.apps.gmm.base.fragments.api.FragmentHostActivity hostActivity = (com.google.android.apps.gmm.base.fragments.api.FragmentHostActivity) module.component.activity;
          if (hostActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          com.google.android.apps.gmm.ugc.hashtags.api.HashtagService hashtagService = module.component.appComponent.getHashtagService();
          com.google.android.apps.gmm.experiences.details.modules.info.viewmodel.InfoHashtagsViewModelFactory hashtagsFactory = new com.google.android.apps.gmm.experiences.details.modules.info.viewmodel.InfoHashtagsViewModelFactory(hostActivity,
              hashtagService);
          com.google.android.apps.gmm.place.util.PlaceLinkHelper placeLinkHelper = module.component.getPlaceLinkHelper();
          // Reads the same activity field again, so the summary factory gets the activity instance
          // already used above.
          android.support.v7.app.p summaryActivity = module.component.activity;
          com.google.android.apps.gmm.experiences.details.modules.info.viewmodel.InfoSummaryViewModelFactory summaryFactory = new com.google.android.apps.gmm.experiences.details.modules.info.viewmodel.InfoSummaryViewModelFactory(resources, descriptionFactory,
              hashtagsFactory, placeLinkHelper, summaryActivity);
          t = (T) new com.google.android.apps.gmm.experiences.details.modules.info.InfoSummaryModule(summaryFactory);
          break;
        }
        // Combines two deferred inputs with network settings and a background executor into an
        // asynchronous info module.
        case 4: {
          ActivityComponentImpl activityComponent = module.component;
          Object infoDataProvider = activityComponent.infoDataProvider;
          // On the first request the activity component has no provider stored, so one is created
          // and saved in infoDataProvider. Later requests on that component, from any id or
          // instance, reuse the stored provider.
          if (infoDataProvider == null) {
            infoDataProvider = new SwitchingProvider27(activityComponent, 56);
            activityComponent.infoDataProvider = (f.b.b_2) infoDataProvider;
          }
          // DoubleCheck.lazy calls the provider at most once, on the first get(), and keeps that
          // result, so info data is not created while the factory is being built.
          dagger.Lazy infoDataLazy = dagger.internal.DoubleCheck.lazy((f.b.b_2) infoDataProvider);
          ActivityComponentImpl configComponent = module.component;
          Object infoConfigProvider = configComponent.infoConfigProvider;
          if (infoConfigProvider == null) {
            infoConfigProvider = new SwitchingProvider27(configComponent, 58);
            configComponent.infoConfigProvider = (f.b.b_2) infoConfigProvider;
          }
          dagger.Lazy infoConfigLazy = dagger.internal.DoubleCheck.lazy((f.b.b_2) infoConfigProvider);
          // The settings and executor are resolved eagerly, unlike the two lazy inputs, and must
          // be non-null or a NullPointerException is thrown.
          com.google.android.apps.gmm.shared.net.config.NetworkSettings networkSettings = module.component.appComponent.coreComponent.getNetworkSettings();
          if (networkSettings == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          Executor executor = module.component.appComponent.coreComponent.getBackgroundExecutor();
          if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.experiences.details.modules.info.viewmodel.AsyncInfoViewModelFactory asyncInfoFactory = new com.google.android.apps.gmm.experiences.details.modules.info.viewmodel.AsyncInfoViewModelFactory(infoDataLazy, infoConfigLazy,
              networkSettings, executor);
          t = (T) new com.google.android.apps.gmm.experiences.details.modules.info.AsyncInfoModule(asyncInfoFactory);
          break;
        }
        // Builds the save-place action and the action launcher first, because the info-actions
        // factory takes both together with the controller and state from the injector.
        case 5: {
          android.support.v7.app.p activity = module.component.activity;
          com.google.android.apps.gmm.experiences.details.actions.DetailsActionsController actionsController = module.getDetailsActionsController();
          android.support.v7.app.p saveActivity = module.component.activity;
          com.google.android.libraries.curvular.ViewBindingOptions bindingOptions = new com.google.android.libraries.curvular.ViewBindingOptions();
          com.google.android.apps.gmm.shared.util.tasks.ThreadPoolService threadPool = module.component.appComponent.coreComponent.getThreadPoolService();
          if (threadPool == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          // The save-place dependency stays deferred behind a Lazy until SavePlaceAction first
          // reads it.
          dagger.Lazy savePlaceLazy = dagger.internal.DoubleCheck.lazy(module.component.getSavePlaceProvider());
          com.google.android.apps.gmm.personalplaces.api.PersonalPlacesService personalPlacesService = module.component.appComponent.getPersonalPlacesService();
          new com.google.android.apps.gmm.experiences.details.common.CommonDetailsOptions();
          // The thread pool was checked for null above. The personal-places service is passed
          // through unchecked.
          com.google.android.apps.gmm.experiences.details.actions.SavePlaceAction savePlaceAction = new com.google.android.apps.gmm.experiences.details.actions.SavePlaceAction(saveActivity,
              bindingOptions, threadPool, savePlaceLazy, personalPlacesService);
          // This launcher is built the same way as the one id 16 returns, but here it is a
          // separate instance owned by SavePlaceAction's sibling factory.
          dagger.Lazy actionLauncherLazy = dagger.internal.DoubleCheck.lazy(module.component.getActionLauncherProvider());
          com.google.android.apps.gmm.experiences.details.actions.DetailsActionLauncher actionLauncher = new com.google.android.apps.gmm.experiences.details.actions.DetailsActionLauncher(actionLauncherLazy);
          com.google.android.apps.gmm.experiences.details.actions.DetailsActionsState actionsState = module.getDetailsActionsState();
          dagger.Lazy infoActionsLazy = dagger.internal.DoubleCheck.lazy(module.component.getInfoActionsProvider());
          if (module.component.appComponent.coreComponent.getNetworkSettings() == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.experiences.details.modules.info.viewmodel.InfoActionsViewModelFactory infoActionsFactory = new com.google.android.apps.gmm.experiences.details.modules.info.viewmodel.InfoActionsViewModelFactory(
              activity, actionsController, savePlaceAction, actionLauncher, actionsState, infoActionsLazy);
          t = (T) new com.google.android.apps.gmm.experiences.details.modules.info.InfoActionsModule(infoActionsFactory);
          break;
        }
        // Passes the deferred UGC-events dependency and the eager events service together into the
        // events factory.
        case 6: {
          dagger.Lazy ugcEventsLazy = dagger.internal.DoubleCheck.lazy(module.component.getUgcEventsProvider());
          com.google.android.apps.gmm.ugc.events.api.UgcEventsService ugcEventsService = module.component.appComponent.getUgcEventsService();
          com.google.android.apps.gmm.experiences.details.modules.events.viewmodel.UgcEventsViewModelFactory ugcEventsFactory = new com.google.android.apps.gmm.experiences.details.modules.events.viewmodel.UgcEventsViewModelFactory(ugcEventsLazy,
              ugcEventsService);
          t = (T) new com.google.android.apps.gmm.experiences.details.modules.events.UgcEventsModule(ugcEventsFactory);
          break;
        }
        // Creates one event card up front and hands it to the cards factory, so the card exists
        // before the module is returned.
        case 7: {
          com.google.android.apps.gmm.majorevents.cards.viewmodel.EventCardFactory cardFactory = module.component.getEventCardFactory();
          com.google.android.apps.gmm.shared.net.config.NetworkSettings networkSettings = module.component.appComponent.coreComponent.getNetworkSettings();
          if (networkSettings == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          // The on/off value is computed once from the current network settings and fixed into
          // CardsOptions; changes to the settings later do not reach this card.
          boolean cardsEnabled = com.google.android.apps.gmm.majorevents.cards.config.CardsFeatureFlags.isEnabled(networkSettings);
          com.google.android.apps.gmm.majorevents.cards.config.CardsOptions cardsOptions = new com.google.android.apps.gmm.majorevents.cards.config.CardsOptions(cardsEnabled);
          // A null card throws NullPointerException. A card that is not an EventCardImpl fails the
          // cast below with ClassCastException.
          com.google.android.apps.gmm.majorevents.cards.viewmodel.EventCard eventCard = cardFactory.create(cardsOptions, false, null);
          if (eventCard == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          com.google.android.apps.gmm.majorevents.cards.impl.EventCardImpl eventCardImpl = (com.google.android.apps.gmm.majorevents.cards.impl.EventCardImpl) eventCard;
          com.google.android.apps.gmm.experiences.details.modules.events.viewmodel.MajorEventCardsViewModelFactory cardsFactory = new com.google.android.apps.gmm.experiences.details.modules.events.viewmodel.MajorEventCardsViewModelFactory(
              eventCardImpl);
          t = (T) new com.google.android.apps.gmm.experiences.details.modules.events.MajorEventCardsModule(cardsFactory);
          break;
        }
        // Builds the event-list module from a provider stored on the activity component, creating
        // that provider only if the field is empty.
        case 8: {
          ActivityComponentImpl activityComponent = module.component;
          Object eventListProvider = activityComponent.eventListProvider;
          if (eventListProvider == null) {
            eventListProvider = new SwitchingProvider27(activityComponent, 827);
            activityComponent.eventListProvider = (f.b.b_2) eventListProvider;
          }
          dagger.Lazy eventListLazy = dagger.internal.DoubleCheck.lazy((f.b.b_2) eventListProvider);
          com.google.android.apps.gmm.experiences.details.modules.events.viewmodel.EventListViewModelFactory eventListFactory = new com.google.android.apps.gmm.experiences.details.modules.events.viewmodel.EventListViewModelFactory(eventListLazy);
          t = (T) new com.google.android.apps.gmm.experiences.details.modules.events.EventListModule(eventListFactory);
          break;
        }
        // The formatter takes the place-link helper, a new ResourceResolver and the activity, and
        // the details factory wraps only that formatter.
        case 9: {
          com.google.android.apps.gmm.place.util.PlaceLinkHelper placeLinkHelper = module.component.getPlaceLinkHelper();
          com.google.android.apps.gmm.shared.resources.ResourceResolver resources = new com.google.android.apps.gmm.shared.resources.ResourceResolver(module.component.activity);
          android.support.v7.app.p activity = module.component.activity;
          com.google.android.apps.gmm.experiences.details.modules.events.viewmodel.EventDetailsFormatter detailsFormatter = new com.google.android.apps.gmm.experiences.details.modules.events.viewmodel.EventDetailsFormatter(
              placeLinkHelper, resources, activity);
          com.google.android.apps.gmm.experiences.details.modules.events.viewmodel.EventDetailsViewModelFactory detailsFactory = new com.google.android.apps.gmm.experiences.details.modules.events.viewmodel.EventDetailsViewModelFactory(
              detailsFormatter);
          t = (T) new com.google.android.apps.gmm.experiences.details.modules.events.EventDetailsModule(detailsFactory);
          break;
        }
        // Needs no dependencies; both the factory and the module are created fresh on each call.
        case 10: {
          com.google.android.apps.gmm.experiences.details.modules.info.viewmodel.StaticInfoViewModelFactory staticInfoFactory = new com.google.android.apps.gmm.experiences.details.modules.info.viewmodel.StaticInfoViewModelFactory();
          t = (T) new com.google.android.apps.gmm.experiences.details.modules.info.StaticInfoModule(staticInfoFactory);
          break;
        }
        // Returns a media view model directly, not a module wrapper. Its fourteen constructor
        // arguments are all resolved before construction, and each core-component service is
        // null-checked in turn.
        case 11: {
          android.support.v7.app.p activity = module.component.activity;
          com.google.android.apps.gmm.ai.api.InteractionLogger interactionLogger = module.component.appComponent.coreComponent.getInteractionLogger();
          if (interactionLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.shared.net.config.NetworkSettings networkSettings = module.component.appComponent.coreComponent.getNetworkSettings();
          if (networkSettings == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.photo.api.PhotoGalleryLauncher photoGalleryLauncher = module.component.getPhotoGalleryLauncher();
          com.google.android.apps.gmm.streetview.StreetViewLauncher streetViewLauncher = module.component.getStreetViewLauncher();
          com.google.android.apps.gmm.shared.util.tasks.ThreadPoolService threadPool = module.component.appComponent.coreComponent.getThreadPoolService();
          if (threadPool == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.libraries.curvular.ViewBindingOptions bindingOptions = new com.google.android.libraries.curvular.ViewBindingOptions();
          // Media stays deferred until the view model first reads it; the other arguments are
          // passed as resolved instances.
          dagger.Lazy mediaLazy = dagger.internal.DoubleCheck.lazy(module.component.getMediaProvider());
          com.google.android.apps.gmm.shared.settings.PreferenceStore preferenceStore = module.component.appComponent.coreComponent.getPreferenceStore();
          if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.util.tracking.EventTracker eventTracker = module.component.appComponent.coreComponent.getEventTracker();
          if (eventTracker == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.shared.util.DeviceInfo deviceInfo = module.component.getDeviceInfo();
          com.google.android.apps.gmm.base.style.ThemeHelper themeHelper = module.component.getThemeHelper();
          com.google.android.apps.gmm.place.util.PlacePhotoHelper placePhotoHelper = module.component.getPlacePhotoHelper();
          // The place-presenter provider is stored on the activity component, so it is shared by
          // everything using that component.
          ActivityComponentImpl activityComponent = module.component;
          Object placePresenterProvider = activityComponent.placePresenterProvider;
          if (placePresenterProvider == null) {
            placePresenterProvider = new SwitchingProvider27(activityComponent, 17);
            activityComponent.placePresenterProvider = (f.b.b_2) placePresenterProvider;
          }
          f.b.b_2 presenterProvider = (f.b.b_2) placePresenterProvider;
          // This provider is stored on the app component rather than the activity component, so it
          // is shared beyond this activity.
          AppComponentImpl appComponent = activityComponent.appComponent;
          Object interactionLoggerProvider = appComponent.interactionLoggerProvider;
          if (interactionLoggerProvider == null) {
            interactionLoggerProvider = new SwitchingProvider32(appComponent, 56);
            appComponent.interactionLoggerProvider = (f.b.b_2) interactionLoggerProvider;
          }
          new com.google.android.apps.gmm.place.util.PlaceActionLoggerFactory(presenterProvider,
              (f.b.b_2) interactionLoggerProvider);
          // The icon loader gets the stored provider itself, not a resolved value, so the resource
          // store is only fetched when the loader asks for it.
          AppComponentImpl resourceComponent = module.component.appComponent;
          Object resourceStoreProvider = resourceComponent.resourceStoreProvider;
          if (resourceStoreProvider == null) {
            resourceStoreProvider = new SwitchingProvider32(resourceComponent, 54);
            resourceComponent.resourceStoreProvider = (f.b.b_2) resourceStoreProvider;
          }
          com.google.android.apps.gmm.base.drawables.api.IconLoader iconLoader = new com.google.android.apps.gmm.base.drawables.api.IconLoader((f.b.b_2) resourceStoreProvider);
          t = (T) new com.google.android.apps.gmm.majorevents.media.MajorEventMediaViewModel(activity, interactionLogger, networkSettings, photoGalleryLauncher, streetViewLauncher, threadPool,
              bindingOptions, mediaLazy, preferenceStore, eventTracker, deviceInfo, themeHelper, placePhotoHelper, iconLoader);
          break;
        }
        // Needs a FragmentHostActivity; the cast and null check behave as for id 3, and the page
        // view model gets its own new ViewBindingOptions.
        case 12: {
          Object pageDefault = com.google.android.apps.gmm.experiences.details.page.DetailsPageViewModel.DEFAULT;
          com.google.android.apps.gmm.base.fragments.api.FragmentHostActivity hostActivity = (com.google.android.apps.gmm.base.fragments.api.FragmentHostActivity) module.component.activity;
          if (hostActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          com.google.android.libraries.curvular.ViewBindingOptions bindingOptions = new com.google.android.libraries.curvular.ViewBindingOptions();
          t = (T) new com.google.android.apps.gmm.experiences.details.page.DetailsPageViewModel(hostActivity, bindingOptions);
          break;
        }
        // Uses the same pageDataProvider field as id 14, so whichever id runs first on a component
        // creates the provider and the other reuses it.
        case 13: {
          ActivityComponentImpl activityComponent = module.component;
          Object pageDataProvider = activityComponent.pageDataProvider;
          if (pageDataProvider == null) {
            pageDataProvider = new SwitchingProvider27(activityComponent, 55);
            activityComponent.pageDataProvider = (f.b.b_2) pageDataProvider;
          }
          if (pageDataProvider == null) {
            throw new NullPointerException();
          }
          dagger.internal.g_2 pageDataFactory = new dagger.internal.g_2((f.b.b_2) pageDataProvider);
          t = (T) new com.google.android.apps.gmm.experiences.details.page.DetailsPageLoader(pageDataFactory);
          break;
        }
        // Combines three stored providers (host activity, page data and page state), each created
        // on first use and kept on the activity component.
        case 14: {
          ActivityComponentImpl activityComponent = module.component;
          Object fragmentHostActivityProvider = activityComponent.fragmentHostActivityProvider;
          if (fragmentHostActivityProvider == null) {
            fragmentHostActivityProvider = new SwitchingProvider27(activityComponent, 21);
            activityComponent.fragmentHostActivityProvider = (f.b.b_2) fragmentHostActivityProvider;
          }
          f.b.b_2 hostActivityProvider = (f.b.b_2) fragmentHostActivityProvider;
          // Reads the same activity component again, so the page-data provider is the one id 13
          // may already have stored.
          ActivityComponentImpl dataComponent = module.component;
          Object pageDataProvider = dataComponent.pageDataProvider;
          if (pageDataProvider == null) {
            pageDataProvider = new SwitchingProvider27(dataComponent, 55);
            dataComponent.pageDataProvider = (f.b.b_2) pageDataProvider;
          }
          if (pageDataProvider == null) {
            throw new NullPointerException();
          }
          dagger.internal.g_2 pageDataFactory = new dagger.internal.g_2((f.b.b_2) pageDataProvider);
          ActivityComponentImpl stateComponent = module.component;
          // Page state is kept in its own field, separate from page data, so each of the two has
          // its own provider.
          Object pageStateProvider = stateComponent.pageStateProvider;
          if (pageStateProvider == null) {
            pageStateProvider = new SwitchingProvider27(stateComponent, 789);
            stateComponent.pageStateProvider = (f.b.b_2) pageStateProvider;
          }
          if (pageStateProvider == null) {
            throw new NullPointerException();
          }
          dagger.internal.g_2 pageStateFactory = new dagger.internal.g_2((f.b.b_2) pageStateProvider);
          t = (T) new com.google.android.apps.gmm.experiences.details.page.DetailsPageCoordinator(hostActivityProvider,
              pageDataFactory, pageStateFactory);
          break;
        }
        // Returns the injector's controller; ids 2 and 5 pass the result of the same getter into
        // their factories.
        case 15:
          t = (T) module.getDetailsActionsController();
          break;
        // Each call wraps a new Lazy around the activity component's launcher provider, so
        // separate launchers do not share a resolved value.
        case 16: {
          dagger.Lazy actionLauncherLazy = dagger.internal.DoubleCheck.lazy(module.component.getActionLauncherProvider());
          t = (T) new com.google.android.apps.gmm.experiences.details.actions.DetailsActionLauncher(actionLauncherLazy);
          break;
        }
        case 17:
          t = (T) module.getDetailsActionsState();
          break;
        // Reads activity and place-link helper from the same activity component, which gives the
        // place-link action its context and helper.
        case 18: {
          ActivityComponentImpl activityComponent = module.component;
          t = (T) new com.google.android.apps.gmm.experiences.details.actions.PlaceLinkAction(activityComponent.activity,
              activityComponent.getPlaceLinkHelper());
          break;
        }
        case 19:
          t = (T) module.getBasicInfoViewModelFactory();
          break;
        // Any id outside 0 to 19 ends here, and the id is the error's detail; for example, an id
        // of 20 throws AssertionError(20).
        default:
          throw new AssertionError(this.providerId);
      }
      return t;
    }

    /**
     * Stores both values without checks. A null module surfaces as a NullPointerException on the
     * first a() call that dereferences it, for every id.
     */
    SwitchingProvider8(ExperienceDetailsInjector module, int providerId) {
      this.module = module;
      this.providerId = providerId;
    }
}
