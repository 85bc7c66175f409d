/*
 * Fills the injectable fields of an ExperienceDetailsFragment from one ActivityComponentImpl and
 * the details config taken from the builder. The entry point a(Object) casts its argument to the
 * fragment and pulls shared services from the app and parent components, throwing
 * NullPointerException when a non-nullable one comes back null. It then assembles the fragment's
 * view-module, presenter and toolbar factories from providers. Providers are created on first use
 * and stored either on this injector or on the shared component, so later injections and other
 * users of that component reuse the same provider objects. Four objects are built lazily under a
 * lock and then read from their slots; the other provide methods build a fresh object on every
 * call.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.place.AutoPlaceToolbarFactory;

import java.util.concurrent.Executor;

/**
 * Everything cached here (provider fields, lazy slots, request helpers) lives as long as this
 * injector, so all fragments injected through one instance share those objects.
 */
final class ExperienceDetailsInjector implements dagger.a.b_2 {
   /**
    * Activity-level component shared with other code; provider fields this class writes onto it
    * become visible to every other user of the component.
    */
   public final ActivityComponentImpl component;
   /**
    * Taken from the builder's detailsModule at construction; its only use in this class is as a
    * constructor argument of ExpandingStateHolder.
    */
   private final com.google.android.apps.gmm.experiences.details.ExperienceDetailsFragment detailsConfig;
   /**
    * Lazy slots start as fresh e_2 instances; each provide method treats an e_2 value as not yet
    * built and synchronizes on that same instance while building.
    */
   private volatile Object lazyDetailsPresenter;
   private volatile Object lazyExperiencesController;
   private volatile Object lazyDetailsInteractor;
   private volatile Object lazyFragmentDelegate;
   /**
    * Provider fields stay null until first needed, then hold a SwitchingProvider8 bound to this
    * injector that later calls reuse instead of creating another.
    */
   private volatile f.b.b_2<com.google.android.apps.gmm.experiences.details.network.ExperienceDetailsRequester> detailsRequesterProvider;
   private volatile f.b.b_2<com.google.android.apps.gmm.experiences.details.modules.info.InfoDescriptionModule> infoDescriptionProvider;
   private volatile f.b.b_2<com.google.android.apps.gmm.experiences.details.modules.info.InfoWebsiteModule> infoWebsiteProvider;
   private volatile f.b.b_2<com.google.android.apps.gmm.experiences.details.modules.info.InfoPhoneModule> infoPhoneProvider;
   private volatile f.b.b_2<com.google.android.apps.gmm.experiences.details.modules.info.InfoHoursModule> infoHoursProvider;
   private volatile f.b.b_2<com.google.android.apps.gmm.experiences.details.modules.info.InfoPriceModule> infoPriceProvider;
   private volatile f.b.b_2<com.google.android.apps.gmm.experiences.details.modules.events.EventsHeaderModule> eventsHeaderProvider;
   private volatile f.b.b_2<com.google.android.apps.gmm.experiences.details.modules.events.EventsListModule> eventsListProvider;
   private volatile f.b.b_2<com.google.android.apps.gmm.experiences.details.modules.events.EventsCarouselModule> eventsCarouselProvider;
   private volatile f.b.b_2<com.google.android.apps.gmm.experiences.details.modules.events.EventsFooterModule> eventsFooterProvider;
   private volatile f.b.b_2<com.google.android.apps.gmm.experiences.details.modules.info.InfoAddressModule> infoAddressProvider;
   private volatile f.b.b_2<com.google.android.apps.gmm.majorevents.schedule.EventScheduleModel> majorEventsProvider;
   private volatile f.b.b_2<com.google.android.apps.gmm.experiences.details.view.DetailsGalleryModel> galleryModelProvider;
   private volatile f.b.b_2<com.google.android.apps.gmm.experiences.details.view.DetailsActionsModel> actionsModelProvider;
   private volatile f.b.b_2<com.google.android.apps.gmm.experiences.details.view.DetailsSummaryModel> summaryModelProvider;
   private volatile f.b.b_2<com.google.android.apps.gmm.experiences.details.refresh.DirectionsActionModel> directionsActionProvider;
   private volatile f.b.b_2<com.google.android.apps.gmm.experiences.details.refresh.ShareActionModel> shareActionProvider;
   private volatile f.b.b_2<com.google.android.apps.gmm.experiences.details.refresh.ContributionRefreshController> refreshControllerProvider;
   private volatile f.b.b_2<com.google.android.apps.gmm.experiences.details.actions.DetailsAction> detailsActionProvider;
   private volatile f.b.b_2<com.google.android.apps.gmm.experiences.details.modules.info.viewmodel.InfoToggleViewModel> infoToggleViewModelProvider;
   /**
    * Request helpers filled only when null, from inside the locked build of providePresenter
    * (requestBuilder) and provideDetailsInteractor (netRequestHandler).
    */
   private volatile com.google.android.apps.gmm.shared.net.v2.rpc.MapsRequestRpc netRequestHandler;
   private volatile com.google.android.apps.gmm.shared.net.v2.rpc.KnowledgeDetailsRequestSpec requestBuilder;

   /**
    * Each lazy slot gets its own e_2 instance, so the four lazy provide methods lock on different
    * objects and do not contend for one monitor.
    */
   ExperienceDetailsInjector(ActivityComponentImpl component, DetailsModuleBuilder detailsModuleBuilder) {
      this.component = component;
      this.lazyDetailsPresenter = new dagger.internal.e_2();
      this.lazyExperiencesController = new dagger.internal.e_2();
      this.lazyDetailsInteractor = new dagger.internal.e_2();
      this.lazyFragmentDelegate = new dagger.internal.e_2();
      // The builder field is read once here; reassigning detailsModule on the builder afterwards
      // has no effect on this injector.
      this.detailsConfig = detailsModuleBuilder.detailsModule;
   }

   @Override
   public final void a(Object instance) {
      com.google.android.apps.gmm.experiences.details.ExperienceDetailsFragment fragment = (com.google.android.apps.gmm.experiences.details.ExperienceDetailsFragment) instance;
      // Each parent-component service is checked right after retrieval; a null ends injection
      // immediately with a NullPointerException whose message names the contract that was broken.
      com.google.android.apps.gmm.logging.api.InteractionLogger interactionLogger = this.component.appComponent.parentComponent.interactionLogger();
      if (interactionLogger == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      fragment.interactionLogger = interactionLogger;
      com.google.android.apps.gmm.map.MapContainer mapContainer = this.component.mapComponentCache().getMapContainer();
      if (mapContainer == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
      if (mapContainer == null) {
         throw new NullPointerException();
      }
      // Wrapped only after the null checks, so on success fragment.mapContainer is a present
      // Optional.
      fragment.mapContainer = com.google.common.base.Optional.of(mapContainer);
      // The background executor comes straight from the parent component on every injection rather
      // than through a cached provider.
      Executor executor = this.component.appComponent.parentComponent.backgroundExecutor();
      if (executor == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      fragment.executor = executor;
      com.google.android.apps.gmm.persistence.StateStore stateStore = this.component.appComponent.parentComponent.stateStore();
      if (stateStore == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      fragment.stateStore = stateStore;
      // appServices and the view binder come from component getters and are stored without a null
      // check here.
      fragment.appServices = this.component.appServices();
      fragment.viewBinder = this.component.getViewBinder();
      // Provider-caching step used throughout: read the component's field, create a
      // SwitchingProvider27 for that component with a fixed index when it is null, and write it
      // back so the component keeps one provider per field.
      ActivityComponentImpl moduleComponent = this.component;
      f.b.b_2 viewFactoryProvider = moduleComponent.viewFactoryProvider;
      if (viewFactoryProvider == null) {
         viewFactoryProvider = new SwitchingProvider27<>(moduleComponent, 22);
         moduleComponent.viewFactoryProvider = (f.b.b_2) viewFactoryProvider;
      }
      // Injector-owned providers follow the same null-then-create pattern with SwitchingProvider8;
      // each info and events module provider is then wrapped in a g_2 before going to the
      // view-module factory.
      f.b.b_2 infoDescriptionProvider = this.infoDescriptionProvider;
      if (infoDescriptionProvider == null) {
         infoDescriptionProvider = new SwitchingProvider8<>(this, 0);
         this.infoDescriptionProvider = (f.b.b_2) infoDescriptionProvider;
      }
      if (infoDescriptionProvider == null) {
         throw new NullPointerException();
      }
      dagger.internal.g_2 infoDescription = new dagger.internal.g_2<>(infoDescriptionProvider);
      f.b.b_2 infoWebsiteProvider = this.infoWebsiteProvider;
      if (infoWebsiteProvider == null) {
         infoWebsiteProvider = new SwitchingProvider8<>(this, 2);
         this.infoWebsiteProvider = (f.b.b_2) infoWebsiteProvider;
      }
      if (infoWebsiteProvider == null) {
         throw new NullPointerException();
      }
      dagger.internal.g_2 infoWebsite = new dagger.internal.g_2<>(infoWebsiteProvider);
      f.b.b_2 infoPhoneProvider = this.infoPhoneProvider;
      if (infoPhoneProvider == null) {
         infoPhoneProvider = new SwitchingProvider8<>(this, 3);
         this.infoPhoneProvider = (f.b.b_2) infoPhoneProvider;
      }
      if (infoPhoneProvider == null) {
         throw new NullPointerException();
      }
      dagger.internal.g_2 infoPhone = new dagger.internal.g_2<>(infoPhoneProvider);
      f.b.b_2 infoHoursProvider = this.infoHoursProvider;
      if (infoHoursProvider == null) {
         infoHoursProvider = new SwitchingProvider8<>(this, 4);
         this.infoHoursProvider = (f.b.b_2) infoHoursProvider;
      }
      if (infoHoursProvider == null) {
         throw new NullPointerException();
      }
      dagger.internal.g_2 infoHours = new dagger.internal.g_2<>(infoHoursProvider);
      f.b.b_2 infoPriceProvider = this.infoPriceProvider;
      if (infoPriceProvider == null) {
         infoPriceProvider = new SwitchingProvider8<>(this, 5);
         this.infoPriceProvider = (f.b.b_2) infoPriceProvider;
      }
      if (infoPriceProvider == null) {
         throw new NullPointerException();
      }
      dagger.internal.g_2 infoPrice = new dagger.internal.g_2<>(infoPriceProvider);
      f.b.b_2 eventsHeaderProvider = this.eventsHeaderProvider;
      if (eventsHeaderProvider == null) {
         eventsHeaderProvider = new SwitchingProvider8<>(this, 6);
         this.eventsHeaderProvider = (f.b.b_2) eventsHeaderProvider;
      }
      if (eventsHeaderProvider == null) {
         throw new NullPointerException();
      }
      dagger.internal.g_2 eventsHeader = new dagger.internal.g_2<>(eventsHeaderProvider);
      f.b.b_2 eventsListProvider = this.eventsListProvider;
      if (eventsListProvider == null) {
         eventsListProvider = new SwitchingProvider8<>(this, 7);
         this.eventsListProvider = (f.b.b_2) eventsListProvider;
      }
      if (eventsListProvider == null) {
         throw new NullPointerException();
      }
      dagger.internal.g_2 eventsList = new dagger.internal.g_2<>(eventsListProvider);
      f.b.b_2 eventsCarouselProvider = this.eventsCarouselProvider;
      if (eventsCarouselProvider == null) {
         eventsCarouselProvider = new SwitchingProvider8<>(this, 8);
         this.eventsCarouselProvider = (f.b.b_2) eventsCarouselProvider;
      }
      if (eventsCarouselProvider == null) {
         throw new NullPointerException();
      }
      dagger.internal.g_2 eventsCarousel = new dagger.internal.g_2<>(eventsCarouselProvider);
      f.b.b_2 eventsFooterProvider = this.eventsFooterProvider;
      if (eventsFooterProvider == null) {
         eventsFooterProvider = new SwitchingProvider8<>(this, 9);
         this.eventsFooterProvider = (f.b.b_2) eventsFooterProvider;
      }
      if (eventsFooterProvider == null) {
         throw new NullPointerException();
      }
      dagger.internal.g_2 eventsFooter = new dagger.internal.g_2<>(eventsFooterProvider);
      f.b.b_2 infoAddressProvider = this.infoAddressProvider;
      if (infoAddressProvider == null) {
         infoAddressProvider = new SwitchingProvider8<>(this, 10);
         this.infoAddressProvider = (f.b.b_2) infoAddressProvider;
      }
      if (infoAddressProvider == null) {
         throw new NullPointerException();
      }
      dagger.internal.g_2 infoAddress = new dagger.internal.g_2<>(infoAddressProvider);
      // From here on the major-events, street view, hero image, gallery, actions, card and summary
      // providers go to the factory unwrapped.
      f.b.b_2 majorEventsProvider = this.majorEventsProvider;
      if (majorEventsProvider == null) {
         majorEventsProvider = new SwitchingProvider8<>(this, 11);
         this.majorEventsProvider = (f.b.b_2) majorEventsProvider;
      }
      // streetViewProvider and majorEventCardModelProvider come from component methods instead of
      // cached fields, so any caching for them is the component's own.
      f.b.b_2 streetViewProvider = this.component.streetViewProvider();
      ActivityComponentImpl heroImageComponent = this.component;
      f.b.b_2 heroImageProvider = heroImageComponent.heroImageProvider;
      if (heroImageProvider == null) {
         heroImageProvider = new SwitchingProvider27<>(heroImageComponent, 828);
         heroImageComponent.heroImageProvider = (f.b.b_2) heroImageProvider;
      }
      f.b.b_2 galleryModelProvider = this.galleryModelProvider;
      if (galleryModelProvider == null) {
         galleryModelProvider = new SwitchingProvider8<>(this, 12);
         this.galleryModelProvider = (f.b.b_2) galleryModelProvider;
      }
      f.b.b_2 actionsModelProvider = this.actionsModelProvider;
      if (actionsModelProvider == null) {
         actionsModelProvider = new SwitchingProvider8<>(this, 13);
         this.actionsModelProvider = (f.b.b_2) actionsModelProvider;
      }
      f.b.b_2<com.google.android.apps.gmm.majorevents.cards.model.MajorEventCardModel> majorEventCardModelProvider = this.component.majorEventCardModelProvider();
      f.b.b_2 summaryModelProvider = this.summaryModelProvider;
      if (summaryModelProvider == null) {
         summaryModelProvider = new SwitchingProvider8<>(this, 14);
         this.summaryModelProvider = (f.b.b_2) summaryModelProvider;
      }
      // The factory takes eighteen providers by position: the view factory, ten g_2-wrapped module
      // providers, then seven raw ones; reordering either side shifts which provider lands in
      // which parameter.
      fragment.viewModuleFactory = new com.google.android.apps.gmm.experiences.details.view.DetailsViewModuleFactory(viewFactoryProvider, infoDescription, infoWebsite, infoPhone, infoHours, infoPrice, eventsHeader, eventsList, eventsCarousel,
            eventsFooter, infoAddress, majorEventsProvider, streetViewProvider, heroImageProvider, galleryModelProvider, actionsModelProvider, majorEventCardModelProvider, summaryModelProvider);
      ActivityComponentImpl presenterComponent = this.component;
      // activityProvider is read from the component field as is; the same field is read again for
      // the toolbar factory below.
      f.b.b_2 activityProvider = presenterComponent.activityProvider;
      // Repeats the view-factory lookup; since the field was filled earlier in this method, both
      // factories normally receive the same provider object.
      f.b.b_2 presenterViewFactoryProvider = presenterComponent.viewFactoryProvider;
      if (presenterViewFactoryProvider == null) {
         presenterViewFactoryProvider = new SwitchingProvider27<>(presenterComponent, 22);
         presenterComponent.viewFactoryProvider = (f.b.b_2) presenterViewFactoryProvider;
      }
      f.b.b_2 directionsActionProvider = this.directionsActionProvider;
      if (directionsActionProvider == null) {
         directionsActionProvider = new SwitchingProvider8<>(this, 15);
         this.directionsActionProvider = (f.b.b_2) directionsActionProvider;
      }
      f.b.b_2 shareActionProvider = this.shareActionProvider;
      if (shareActionProvider == null) {
         shareActionProvider = new SwitchingProvider8<>(this, 16);
         this.shareActionProvider = (f.b.b_2) shareActionProvider;
      }
      f.b.b_2 refreshControllerProvider = this.refreshControllerProvider;
      if (refreshControllerProvider == null) {
         refreshControllerProvider = new SwitchingProvider8<>(this, 17);
         this.refreshControllerProvider = (f.b.b_2) refreshControllerProvider;
      }
      f.b.b_2 detailsActionProvider = this.detailsActionProvider;
      if (detailsActionProvider == null) {
         detailsActionProvider = new SwitchingProvider8<>(this, 18);
         this.detailsActionProvider = (f.b.b_2) detailsActionProvider;
      }
      f.b.b_2 infoToggleViewModelProvider = this.infoToggleViewModelProvider;
      if (infoToggleViewModelProvider == null) {
         infoToggleViewModelProvider = new SwitchingProvider8<>(this, 19);
         this.infoToggleViewModelProvider = (f.b.b_2) infoToggleViewModelProvider;
      }
      // The major-events card provider is cached on the component, so other injectors built on the
      // same component reuse it.
      ActivityComponentImpl cardComponent = this.component;
      f.b.b_2 majorEventsCardProvider = cardComponent.majorEventsCardProvider;
      if (majorEventsCardProvider == null) {
         majorEventsCardProvider = new SwitchingProvider27<>(cardComponent, 829);
         cardComponent.majorEventsCardProvider = (f.b.b_2) majorEventsCardProvider;
      }
      // Eight providers in positional order; the presenter factory holds providers, not built
      // objects, so nothing behind them is constructed during injection.
      fragment.presenterFactory = new com.google.android.apps.gmm.experiences.details.view.DetailsPresenterFactory(activityProvider, presenterViewFactoryProvider, directionsActionProvider, shareActionProvider, refreshControllerProvider, detailsActionProvider, infoToggleViewModelProvider, majorEventsCardProvider);
      // Both come from lazy slots: the first injection through this injector builds them, and
      // later injections receive what the slot then holds instead of new instances.
      fragment.detailsRequester = this.providePresenter();
      fragment.contributionUploader = this.provideDetailsInteractor();
      ActivityComponentImpl toolbarComponent = this.component;
      f.b.b_2 toolbarActivityProvider = toolbarComponent.activityProvider;
      f.b.b_2 curvularProvider = toolbarComponent.curvularProvider;
      if (curvularProvider == null) {
         curvularProvider = new SwitchingProvider27<>(toolbarComponent, 99);
         toolbarComponent.curvularProvider = (f.b.b_2) curvularProvider;
      }
      // The async view provider comes from a component method, while curvular and layout providers
      // use the cached-field pattern.
      f.b.b_2 asyncViewProvider = toolbarComponent.provideAsyncViewProvider();
      f.b.b_2 layoutProvider3 = toolbarComponent.layoutProvider3;
      if (layoutProvider3 == null) {
         layoutProvider3 = new SwitchingProvider27<>(toolbarComponent, 87);
         toolbarComponent.layoutProvider3 = (f.b.b_2) layoutProvider3;
      }
      // The cast narrows AutoPlaceToolbarFactory to the PlaceToolbarFactory type of the fragment
      // field.
      fragment.placeToolbarFactory = (com.google.android.apps.gmm.place.api.PlaceToolbarFactory) new AutoPlaceToolbarFactory(toolbarActivityProvider, curvularProvider, asyncViewProvider, layoutProvider3);
      // A new bg instance on each injection, not shared between fragments.
      fragment.curvularBinding = new com.google.android.libraries.curvular.bg();
      fragment.viewHelper = this.component.getViewHelper();
      // Same lazy-slot behavior as the requester and uploader: built on first request, then reused
      // by later injections.
      fragment.expandingStateHolder = this.provideFragmentDelegate();
      fragment.sheetPresenter = this.provideExperiencesController();
      ActivityComponentImpl sheetComponent = this.component;
      f.b.b_2 sheetControllerProvider = sheetComponent.sheetControllerProvider;
      if (sheetControllerProvider == null) {
         sheetControllerProvider = new SwitchingProvider27<>(sheetComponent, 827);
         sheetComponent.sheetControllerProvider = (f.b.b_2) sheetControllerProvider;
      }
      // From here on the fragment fields receive a_2.a applied to a cached provider rather than an
      // object built during injection.
      fragment.sheetController = dagger.internal.a_2.a(sheetControllerProvider);
      ActivityComponentImpl layoutComponent = this.component;
      f.b.b_2 layoutProvider2 = layoutComponent.layoutProvider2;
      if (layoutProvider2 == null) {
         layoutProvider2 = new SwitchingProvider27<>(layoutComponent, 1);
         layoutComponent.layoutProvider2 = (f.b.b_2) layoutProvider2;
      }
      fragment.layout = dagger.internal.a_2.a(layoutProvider2);
      // App-level providers use AppSwitchingProvider and are cached on AppComponentImpl, so they
      // are shared with every user of that app component.
      AppComponentImpl appComponent = this.component.appComponent;
      f.b.b_2 mapServicesProvider = appComponent.mapServicesProvider;
      if (mapServicesProvider == null) {
         mapServicesProvider = new AppSwitchingProvider<>(appComponent, 272);
         appComponent.mapServicesProvider = (f.b.b_2) mapServicesProvider;
      }
      fragment.mapServices = dagger.internal.a_2.a(mapServicesProvider);
      AppComponentImpl networkAppComponent = this.component.appComponent;
      f.b.b_2 networkConfigProvider2 = networkAppComponent.networkConfigProvider2;
      if (networkConfigProvider2 == null) {
         networkConfigProvider2 = new AppSwitchingProvider<>(networkAppComponent, 72);
         networkAppComponent.networkConfigProvider2 = (f.b.b_2) networkConfigProvider2;
      }
      fragment.networkConfig = dagger.internal.a_2.a(networkConfigProvider2);
   }

   /**
    * Double-checked build: the unlocked read skips the lock once the slot holds a non-e_2 value;
    * otherwise it locks the e_2 instance and re-reads, so threads racing on first use trigger a
    * single build. The first caller returns the object it constructed; later callers return
    * whatever a_2.a stored in the slot.
    */
   final com.google.android.apps.gmm.experiences.details.network.ExperienceDetailsRequester providePresenter() {
      Object cached = this.lazyDetailsPresenter;
      Object presenter;
      if (cached instanceof dagger.internal.e_2) {
         synchronized (cached) {
            presenter = this.lazyDetailsPresenter;
            if (presenter instanceof dagger.internal.e_2) {
               android.support.v7.app.p activity = this.component.activity;
               // The request spec is built only when requestBuilder is null and then kept, so its
               // module and executor are reused across builds by this injector.
               com.google.android.apps.gmm.shared.net.v2.rpc.KnowledgeDetailsRequestSpec requestSpec = this.requestBuilder;
               if (requestSpec == null) {
                  AppComponentImpl appComponent = this.component.appComponent;
                  // requestSenderProvider is cached on the app component and is the same field
                  // provideDetailsInteractor reads, so both request paths share one sender
                  // provider.
                  f.b.b_2 requestSenderProvider = appComponent.requestSenderProvider;
                  if (requestSenderProvider == null) {
                     requestSenderProvider = new AppSwitchingProvider<>(appComponent, 6);
                     appComponent.requestSenderProvider = (f.b.b_2) requestSenderProvider;
                  }
                  dagger.b_2 lazyRequestSender = dagger.internal.a_2.a(requestSenderProvider);
                  com.google.android.apps.gmm.shared.util.concurrent.TaskExecutor taskExecutor = this.component.appComponent.parentComponent.taskExecutor();
                  if (taskExecutor == null) {
                     throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                  }
                  com.google.android.apps.gmm.shared.net.v2.rpc.KnowledgeDetailsRequestModule requestModule = new com.google.android.apps.gmm.shared.net.v2.rpc.KnowledgeDetailsRequestModule(lazyRequestSender,
                        taskExecutor);
                  requestSpec = this.requestBuilder = (com.google.android.apps.gmm.shared.net.v2.rpc.KnowledgeDetailsRequestSpec) new com.google.android.apps.gmm.shared.net.v2.rpc.KnowledgeDetailsRequestExecutor(requestModule);
               }
               // The task executor is fetched again from the parent component for the requester
               // itself, separate from the one handed to the request module above.
               com.google.android.apps.gmm.shared.util.concurrent.TaskExecutor taskExecutor = this.component.appComponent.parentComponent.taskExecutor();
               if (taskExecutor == null) {
                  throw new NullPointerException("Cannot return null from a non-@Nullable component method");
               }
               presenter = new com.google.android.apps.gmm.experiences.details.network.ExperienceDetailsRequester(activity, requestSpec, taskExecutor);
               // The slot is replaced with a_2.a applied to the old e_2 value and the new
               // requester, which ends the locked path for later calls.
               this.lazyDetailsPresenter = dagger.internal.a_2.a(this.lazyDetailsPresenter, presenter);
            }
         }
      } else {
         presenter = cached;
      }
      return (com.google.android.apps.gmm.experiences.details.network.ExperienceDetailsRequester) presenter;
   }

   /**
    * No caching: every call builds a new az context, ToggleActionModel and InfoToggleViewModel;
    * only the requester provider in detailsRequesterProvider is created once and reused.
    */
   final com.google.android.apps.gmm.experiences.details.modules.info.viewmodel.InfoToggleViewModel provideInfoBinder() {
      com.google.android.libraries.curvular.az curvularContext = new com.google.android.libraries.curvular.az();
      f.b.b_2 requesterProvider = this.detailsRequesterProvider;
      if (requesterProvider == null) {
         requesterProvider = new SwitchingProvider8<>(this, 1);
         this.detailsRequesterProvider = (f.b.b_2) requesterProvider;
      }
      dagger.b_2 lazyRequester = dagger.internal.a_2.a(requesterProvider);
      com.google.android.apps.gmm.experiences.details.refresh.ToggleActionModel toggleActionModel = new com.google.android.apps.gmm.experiences.details.refresh.ToggleActionModel(curvularContext,
            lazyRequester);
      return new com.google.android.apps.gmm.experiences.details.modules.info.viewmodel.InfoToggleViewModel(toggleActionModel);
   }

   /**
    * Same double-checked lock as providePresenter, on the lazyExperiencesController slot; all
    * provider lookups for the controller factory happen while that slot's lock is held.
    */
   final com.google.android.apps.gmm.experiences.sheet.ExperienceSheetPresenter provideExperiencesController() {
      Object cached = this.lazyExperiencesController;
      Object controller;
      if (cached instanceof dagger.internal.e_2) {
         synchronized (cached) {
            controller = this.lazyExperiencesController;
            if (controller instanceof dagger.internal.e_2) {
               // The experience manager is taken from the component before the factory is
               // assembled and passed to the presenter alongside it.
               com.google.android.apps.gmm.experiences.sheet.ExperienceManager experienceManager = this.component.experiencesManager();
               ActivityComponentImpl component = this.component;
               f.b.b_2 mapStateControllerProvider = component.mapStateControllerProvider;
               if (mapStateControllerProvider == null) {
                  mapStateControllerProvider = new SwitchingProvider27<>(component, 74);
                  component.mapStateControllerProvider = (f.b.b_2) mapStateControllerProvider;
               }
               f.b.b_2 mapProvider3 = component.mapProvider3;
               if (mapProvider3 == null) {
                  mapProvider3 = new SwitchingProvider27<>(component, 36);
                  component.mapProvider3 = (f.b.b_2) mapProvider3;
               }
               f.b.b_2 mapProvider = component.mapProvider;
               if (mapProvider == null) {
                  mapProvider = new SwitchingProvider27<>(component, 86);
                  component.mapProvider = (f.b.b_2) mapProvider;
               }
               f.b.b_2 layoutProvider4 = component.layoutProvider4;
               if (layoutProvider4 == null) {
                  layoutProvider4 = new SwitchingProvider27<>(component, 125);
                  component.layoutProvider4 = (f.b.b_2) layoutProvider4;
               }
               f.b.b_2 mapProvider2 = component.mapProvider2;
               if (mapProvider2 == null) {
                  mapProvider2 = new SwitchingProvider27<>(component, 39);
                  component.mapProvider2 = (f.b.b_2) mapProvider2;
               }
               if (mapProvider2 == null) {
                  throw new NullPointerException();
               }
               // Only mapProvider2 is wrapped in g_2; the other seven providers reach the factory
               // as they are.
               dagger.internal.g_2 mapProvider2Wrapper = new dagger.internal.g_2<>(mapProvider2);
               // Settings and task executor providers are cached on the app component, the rest on
               // the activity component.
               AppComponentImpl appComponent = component.appComponent;
               f.b.b_2 settingsProvider = appComponent.settingsProvider;
               if (settingsProvider == null) {
                  settingsProvider = new AppSwitchingProvider<>(appComponent, 2);
                  appComponent.settingsProvider = (f.b.b_2) settingsProvider;
               }
               f.b.b_2 taskExecutorProvider = appComponent.taskExecutorProvider;
               if (taskExecutorProvider == null) {
                  taskExecutorProvider = new AppSwitchingProvider<>(appComponent, 5);
                  appComponent.taskExecutorProvider = (f.b.b_2) taskExecutorProvider;
               }
               f.b.b_2 contributionsProvider = component.contributionsProvider;
               if (contributionsProvider == null) {
                  contributionsProvider = new SwitchingProvider27<>(component, 75);
                  component.contributionsProvider = (f.b.b_2) contributionsProvider;
               }
               com.google.android.apps.gmm.experiences.sheet.ExperienceSheetControllerFactory controllerFactory = new com.google.android.apps.gmm.experiences.sheet.ExperienceSheetControllerFactory(mapStateControllerProvider,
                     mapProvider3, mapProvider, layoutProvider4, mapProvider2Wrapper, settingsProvider, taskExecutorProvider, contributionsProvider);
               com.google.android.apps.gmm.experiences.sheet.ExperienceSheetPresenter sheetPresenter = new com.google.android.apps.gmm.experiences.sheet.ExperienceSheetPresenter(experienceManager,
                     controllerFactory);
               // Returns the new presenter itself, while the slot keeps a_2.a's result for later
               // calls.
               this.lazyExperiencesController = dagger.internal.a_2.a(this.lazyExperiencesController, sheetPresenter);
               controller = sheetPresenter;
            }
         }
      } else {
         controller = cached;
      }
      return (com.google.android.apps.gmm.experiences.sheet.ExperienceSheetPresenter) controller;
   }

   /**
    * New DirectionsActionModel on every call, built from the activity and a_2.a over the
    * component's cached directions provider.
    */
   final com.google.android.apps.gmm.experiences.details.refresh.DirectionsActionModel provideActionHandler() {
      ActivityComponentImpl component = this.component;
      android.support.v7.app.p activity = component.activity;
      f.b.b_2 directionsApiProvider = component.directionsApiProvider;
      if (directionsApiProvider == null) {
         directionsApiProvider = new SwitchingProvider27<>(component, 46);
         component.directionsApiProvider = (f.b.b_2) directionsApiProvider;
      }
      dagger.b_2 lazyDirectionsApi = dagger.internal.a_2.a(directionsApiProvider);
      return new com.google.android.apps.gmm.experiences.details.refresh.DirectionsActionModel(activity, lazyDirectionsApi);
   }

   /**
    * New ContributionRefreshController on every call; a null from clientParameters() throws
    * NullPointerException before construction.
    */
   final com.google.android.apps.gmm.experiences.details.refresh.ContributionRefreshController provideActionOrchestrator() {
      ActivityComponentImpl component = this.component;
      f.b.b_2 locationSharingProvider = component.locationSharingProvider;
      if (locationSharingProvider == null) {
         locationSharingProvider = new SwitchingProvider27<>(component, 89);
         component.locationSharingProvider = (f.b.b_2) locationSharingProvider;
      }
      dagger.b_2 lazyLocationSharing = dagger.internal.a_2.a(locationSharingProvider);
      com.google.android.apps.gmm.shared.net.clientparams.ClientParameters clientParameters = this.component.appComponent.parentComponent.clientParameters();
      if (clientParameters == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return new com.google.android.apps.gmm.experiences.details.refresh.ContributionRefreshController(lazyLocationSharing, clientParameters);
   }

   /**
    * Double-checked build of the contribution uploader, locked on the e_2 instance held in
    * lazyDetailsInteractor.
    */
   private final com.google.android.apps.gmm.experiences.details.network.ContributionUploader provideDetailsInteractor() {
      Object cached = this.lazyDetailsInteractor;
      Object interactor;
      if (cached instanceof dagger.internal.e_2) {
         synchronized (cached) {
            interactor = this.lazyDetailsInteractor;
            if (interactor instanceof dagger.internal.e_2) {
               // The activity must be a BaseFragmentActivity, or the cast throws
               // ClassCastException; a null activity passes the cast and is rejected by the check
               // below.
               com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity activity = (com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity) this.component.activity;
               if (activity == null) {
                  throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
               }
               // netRequestHandler is built from a fresh AssociatePhotoRequestFactory only when
               // null and kept afterwards for later builds.
               com.google.android.apps.gmm.shared.net.v2.rpc.MapsRequestRpc requestRpc = this.netRequestHandler;
               if (requestRpc == null) {
                  AppComponentImpl appComponent = this.component.appComponent;
                  f.b.b_2 requestSenderProvider = appComponent.requestSenderProvider;
                  if (requestSenderProvider == null) {
                     requestSenderProvider = new AppSwitchingProvider<>(appComponent, 6);
                     appComponent.requestSenderProvider = (f.b.b_2) requestSenderProvider;
                  }
                  dagger.b_2 lazyRequestSender = dagger.internal.a_2.a(requestSenderProvider);
                  com.google.android.apps.gmm.shared.util.concurrent.TaskExecutor taskExecutor = this.component.appComponent.parentComponent.taskExecutor();
                  if (taskExecutor == null) {
                     throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                  }
                  com.google.android.apps.gmm.shared.net.v2.rpc.AssociatePhotoRequestFactory requestFactory = new com.google.android.apps.gmm.shared.net.v2.rpc.AssociatePhotoRequestFactory(lazyRequestSender,
                        taskExecutor);
                  requestRpc = (com.google.android.apps.gmm.shared.net.v2.rpc.MapsRequestRpc) new com.google.android.apps.gmm.shared.net.v2.rpc.RpcRequestSender(requestFactory);
                  this.netRequestHandler = requestRpc;
               }
               Executor executor = this.component.appComponent.parentComponent.backgroundExecutor();
               if (executor == null) {
                  throw new NullPointerException("Cannot return null from a non-@Nullable component method");
               }
               // Thanks helper and controller come from component getters on each build and are
               // not null-checked here.
               com.google.android.apps.gmm.ugc.thanks.common.ThanksHelper thanksHelper = this.component.getThanksHelper();
               com.google.android.apps.gmm.ugc.thanks.common.ThanksController thanksController = this.component.getThanksController();
               interactor = new com.google.android.apps.gmm.experiences.details.network.ContributionUploader(activity, requestRpc, executor, thanksHelper, thanksController);
               // Slot update mirrors providePresenter: the caller gets the new uploader, and later
               // calls read the stored a_2.a result.
               this.lazyDetailsInteractor = dagger.internal.a_2.a(this.lazyDetailsInteractor, interactor);
            }
         }
      } else {
         interactor = cached;
      }
      return (com.google.android.apps.gmm.experiences.details.network.ContributionUploader) interactor;
   }

   /**
    * The single local holds both the slot value and the result: a slot already filled is returned
    * directly, and a slot filled by another thread while this one waited is returned after the
    * re-read.
    */
   private final com.google.android.apps.gmm.base.fragments.ExpandingStateHolder provideFragmentDelegate() {
      Object delegate = this.lazyFragmentDelegate;
      if (delegate instanceof dagger.internal.e_2) {
         synchronized (delegate) {
            delegate = this.lazyFragmentDelegate;
            if (delegate instanceof dagger.internal.e_2) {
               ActivityComponentImpl component = this.component;
               // Combines the activity, the config captured in the constructor and the component's
               // view helper.
               delegate = new com.google.android.apps.gmm.base.fragments.ExpandingStateHolder(component.activity, this.detailsConfig, component.getViewHelper());
               this.lazyFragmentDelegate = dagger.internal.a_2.a(this.lazyFragmentDelegate, delegate);
            }
         }
      }
      return (com.google.android.apps.gmm.base.fragments.ExpandingStateHolder) delegate;
   }
}
