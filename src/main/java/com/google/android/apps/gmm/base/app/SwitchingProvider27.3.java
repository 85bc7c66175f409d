package com.google.android.apps.gmm.base.app;
import android.content.Context;
import android.content.res.Resources;
import android.support.v7.app.AppCompatActivity;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import java.util.concurrent.Executor;
import javax.inject.Provider;

/**
 * Each instance serves one binding, chosen by providerId, and builds it from the
 * ActivityComponentImpl it holds. Ids are per provider class: id 56 on SwitchingProvider27 and id
 * 56 on SwitchingProvider32 are unrelated bindings, because SwitchingProvider32 switches over
 * ApplicationComponentImpl instead.
 */
final class SwitchingProvider27<T> implements Provider<T> {

  private final ActivityComponentImpl component;

  private final int providerId;

  // Creates the bindings with ids 600 to 699.
  private final T createInstance2() {
    int providerId1 = providerId;
    Object result;
    switch (providerId1) {
      // Cases that call one component method return whatever that method returns. Whether the
      // result is shared or new per request is decided there, not in this switch.
      case 600:
        result = component.hotelPriceController();
        break;
      case 601:
        result = component.hotelBookingCardPresenter();
        break;
      case 602:
        result = component.hotelDetailsController();
        break;
      case 603:
        result = component.getPreferenceStore();
        break;
      case 604:
        result = component.getCommuteSetup();
        break;
      case 605:
        result = component.commuteSetupManager();
        break;
      case 606:
        result = component.changeCommuteDayPresenter();
        break;
      case 607:
        result = component.getHotelBookingFacade();
        break;
      case 608:
        result = component.commuteFragmentController();
        break;
      case 609:
        result = component.personalPlacesController();
        break;
      case 610:
        result = component.getExploreController();
        break;
      case 611:
        result = component.getPlaceListController();
        break;
      case 612:
        result = component.buildPlaceCardsController();
        break;
      case 613:
        result = component.getPlaceAlertController();
        break;
      case 614:
        result = component.getNavigationSettingsController();
        break;
      case 615:
        result = component.getLayerSettingsController();
        break;
      case 616:
        result = component.getTransitSettingsController();
        break;
      case 617:
        result = component.getDrivingSettingsController();
        break;
      case 618:
        result = component.getPlaceAaController();
        break;
      case 619:
        result = component.getShowtimesFragmentController();
        break;
      case 620:
        result = component.getShowtimesItemsController();
        break;
      case 621:
        // This is the only case here that needs no component state. A new ShowtimeFieldFactory is
        // returned on every run.
        result = new com.google.android.apps.gmm.experiences.showtimes.model.ShowtimeFieldFactory();
        break;
      case 622:
        result = component.provideInteractionHelper();
        break;
      case 623:
        result = component.getShowtimesPresenterView();
        break;
      case 624:
        result = component.getShowtimesViewModel();
        break;
      case 625:
        result = component.getSharedPreferencesWrapper();
        break;
      case 626:
        result = component.getPlaceSearchController();
        break;
      case 627:
        result = component.getNavigationModule();
        break;
      case 628:
        result = component.provideAppTracker();
        break;
      case 629:
        result = component.providePlaceLoader();
        break;
      case 630:
        result = component.getLocalPostsIModule();
        break;
      case 631:
        result = component.getLocalPostsKModule();
        break;
      case 632:
        result = component.getMajorEventsAModule();
        break;
      case 633:
        result = component.getMajorEventsCProviderModule();
        break;
      case 634:
        result = component.getMajorEventsCardsModule();
        break;
      case 635:
        result = component.getMajorEventsCardsDModule();
        break;
      case 636:
        result = component.getMajorEventsCardsMModule();
        break;
      case 637:
        result = component.getMajorEventsCardsBModule();
        break;
      case 638:
        result = component.getMapResourceModule();
        break;
      case 639:
        result = component.getPlanningModule();
        break;
      case 640:
        result = component.getPlanningAModule();
        break;
      case 641:
        {
          // PlaceQaSummaryCardFactory is given the provider rather than a presenter factory
          // instance, so it can obtain presenters on demand.
          Provider<com.google.android.apps.gmm.place.placeqa.summarycard.SummaryCardPresenterFactory> summaryCardProvider = component.summaryCardProvider();
          result = new com.google.android.apps.gmm.place.placeqa.PlaceQaSummaryCardFactory(summaryCardProvider);
          break;
        }
      case 642:
        result = component.summaryCardModel();
        break;
      case 643:
        result = component.getPlaceQaSummaryCard();
        break;
      case 644:
        result = component.getNetModule();
        break;
      case 645:
        result = component.askQuestionPageModel();
        break;
      case 646:
        result = component.getPlaceQaModule();
        break;
      case 647:
        result = component.placeSource();
        break;
      case 648:
        result = component.mallsPageModel();
        break;
      case 649:
        result = component.searchComponent();
        break;
      case 650:
        {
          final ActivityComponentImpl component1 = component;
          com.google.android.apps.gmm.place.adcard.model.PlaceAdViewModelFactory viewModelFactory = component1.placeAdsModel();
          AppCompatActivity activity = component1.activity;
          com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters = component1.appComponent.parentComponent.serverParameters();
          // Values from the parent component are checked here so that a null fails at this binding
          // with a clear message instead of inside PlaceAdPresenter. placeAdsModel() has already
          // been called by the time this check runs.
          if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          result = new com.google.android.apps.gmm.place.adcard.PlaceAdPresenter(viewModelFactory, activity, serverParameters);
          break;
        }
      case 651:
        {
          final ActivityComponentImpl component1 = component;
          Lazy dependencyLazy = DoubleCheck.lazy(component1.dishSectionDependencyProvider());
          Lazy modelLazy = DoubleCheck.lazy(component1.dishSectionModelProvider());
          Provider placeLoaderProvider = component1.placeLoaderProvider;
          if (placeLoaderProvider == null) {
            // This is the lazy-field pattern used throughout: read the provider field on the
            // component, and only if it is still null create a new SwitchingProvider27 for the id
            // and store it back. Later cases that read placeLoaderProvider then reuse this
            // provider instead of allocating another. The store must stay right after the
            // creation; otherwise every build of this case leaves the field null and allocates a
            // new provider.
            placeLoaderProvider = new SwitchingProvider27<>(component1, 17);
            component1.placeLoaderProvider = (Provider) placeLoaderProvider;
          }
          // DoubleCheck.lazy makes the first get() call the provider and keeps the result, so the
          // DishSectionPresenter shares one place loader for its lifetime. Nothing from id 17 is
          // built while this case runs.
          Lazy placeLoaderLazy = DoubleCheck.lazy(placeLoaderProvider);
          com.google.android.apps.gmm.ugc.offerings.api.OfferingEligibility offeringEligibility = component1.offeringEligibility();
          com.google.android.apps.gmm.shared.util.TimeUtil timeUtil = component1.timeUtil();
          com.google.android.apps.gmm.ugc.offerings.controller.DishSectionPresenter dishSectionPresenter = new com.google.android.apps.gmm.ugc.offerings.controller.DishSectionPresenter(dependencyLazy,
              modelLazy, placeLoaderLazy, offeringEligibility, timeUtil);
          result = new com.google.android.apps.gmm.ugc.offerings.OfferingDetailsPresenter(dishSectionPresenter);
          break;
        }
      case 652:
        {
          final ActivityComponentImpl component1 = component;
          AppCompatActivity activity = component1.activity;
          // A new viewFactory instance is made for each build of this case. It is not shared with
          // the instances created in cases 654 and 671.
          com.google.android.libraries.curvular.az viewFactory = new com.google.android.libraries.curvular.az();
          com.google.android.apps.gmm.place.follow.list.FollowedPlacesManager followedPlacesManager = component1.followedPlacesManager();
          com.google.android.apps.gmm.place.follow.personal.inject.FollowModule followModule = new com.google.android.apps.gmm.place.follow.personal.inject.FollowModule();
          AppCompatActivity cardActivity = component1.activity;
          // The clock is checked before the second FollowedPlacesManager and FollowModule are
          // made. A null clock therefore aborts the build before any of the follow card parts
          // exist.
          com.google.android.libraries.d.a_2 clock = component1.appComponent.parentComponent.clock();
          if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          // FollowViewModelImpl and FollowCardViewModel each get their own FollowModule instance
          // and their own followedPlacesManager() result. Whether the two managers are the same
          // object depends on that component method.
          com.google.android.apps.gmm.place.follow.list.FollowedPlacesManager cardFollowedPlacesManager = component1.followedPlacesManager();
          com.google.android.apps.gmm.place.follow.personal.inject.FollowModule cardFollowModule = new com.google.android.apps.gmm.place.follow.personal.inject.FollowModule();
          com.google.android.libraries.curvular.dh binder = component1.curvularBinder();
          ApplicationComponentImpl appComponent = component1.appComponent;
          Provider discourseNodeSenderProvider = appComponent.discourseNodeSenderProvider;
          if (discourseNodeSenderProvider == null) {
            // This provider is cached on the application component, not the activity component. It
            // is shared by every activity component built on the same ApplicationComponentImpl. Id
            // 56 here belongs to SwitchingProvider32 and is not the id 56 used for
            // feedbackSenderProvider in case 655.
            discourseNodeSenderProvider = new SwitchingProvider32<>(appComponent, 56);
            appComponent.discourseNodeSenderProvider = (Provider) discourseNodeSenderProvider;
          }
          Lazy discourseNodeSenderLazy = DoubleCheck.lazy(discourseNodeSenderProvider);
          com.google.android.apps.gmm.place.follow.card.FollowCardViewModel followCardViewModel = new com.google.android.apps.gmm.place.follow.card.FollowCardViewModel(cardActivity,
              clock, cardFollowedPlacesManager, cardFollowModule, binder, discourseNodeSenderLazy);
          Context context = component1.appComponent.context();
          com.google.android.libraries.gcoreclient.b.c_2 authClient = (com.google.android.libraries.gcoreclient.b.c_2) new com.google.android.libraries.gcoreclient.b.a.d_2(context);
          com.google.android.libraries.gcoreclient.common.f_2 apiClientFactory = (com.google.android.libraries.gcoreclient.common.f_2) new com.google.android.libraries.gcoreclient.common.impl.b_2();
          com.google.android.libraries.abuse.reporting.aw abuseReporter = new com.google.android.libraries.abuse.reporting.aw();
          // The field is assigned right after construction and before the reporter is passed to
          // FollowViewModelImpl. Moving the assignment after that call would hand the view model a
          // reporter without it.
          abuseReporter.c = new com.google.android.apps.gmm.ugc.reporting.AbuseReportingParams(authClient, apiClientFactory);
          com.google.android.apps.gmm.shared.util.threading.AsyncUtil asyncUtil = component1.appComponent.parentComponent.asyncUtil();
          if (asyncUtil == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.login.api.AccountManager2 accountManager = component1.appComponent.parentComponent.accountManager();
          if (accountManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.place.follow.personal.impl.FollowViewModelImpl followViewModel = new com.google.android.apps.gmm.place.follow.personal.impl.FollowViewModelImpl(activity,
              viewFactory, followedPlacesManager, followModule, followCardViewModel, abuseReporter, asyncUtil, accountManager);
          result = new com.google.android.apps.gmm.place.follow.personal.PersonalFollowCardPresenter(followViewModel);
          break;
        }
      case 653:
        {
          final ActivityComponentImpl component1 = component;
          Provider exploreProvider = component1.exploreFragmentBinderProvider;
          if (exploreProvider == null) {
            // Id 654 is the ExploreFragmentBinder built further down, which is the largest graph
            // in this method. It is reached through a Lazy, so building PlaceSheetEntryPoints does
            // not build the explore cards until the first get() on exploreLazy.
            exploreProvider = new SwitchingProvider27<>(component1, 654);
            component1.exploreFragmentBinderProvider = (Provider) exploreProvider;
          }
          Lazy exploreLazy = DoubleCheck.lazy(exploreProvider);
          Lazy placeControllerLazy = DoubleCheck.lazy(component1.placeControllerProvider());
          Lazy swipeLazy = DoubleCheck.lazy(component1.swipeSectionProvider());
          Lazy reportsLazy = DoubleCheck.lazy(component1.reportsCardProvider());
          com.google.android.apps.gmm.place.placeqa.data.PlaceUtil placeUtil = component1.appComponent.placeUtil();
          result = new com.google.android.apps.gmm.place.detail.PlaceSheetEntryPoints(exploreLazy, placeControllerLazy, swipeLazy, reportsLazy, placeUtil);
          break;
        }
      case 654:
        {
          final ActivityComponentImpl component1 = component;
          com.google.android.apps.gmm.explore.api.ExploreSettings settings = component1.appComponent.exploreSettings();
          com.google.android.apps.gmm.home.prefs.PassiveAssistPrefs passiveAssistPrefs = component1.appComponent.passiveAssistPrefs();
          com.google.android.apps.gmm.home.cards.feedback.FeedbackCardFactory feedback = component1.feedbackCardFactory();
          Provider homePlacesProvider = component1.homePlacesCardFactoryProvider;
          if (homePlacesProvider == null) {
            homePlacesProvider = new SwitchingProvider27<>(component1, 657);
            component1.homePlacesCardFactoryProvider = (Provider) homePlacesProvider;
          }
          // Each card source below is held as a Lazy, so ExploreCardRegistry can be built without
          // building the cards for ids 657, 663, 668 and 670 until the registry asks for them.
          Lazy homeCardsLazy = DoubleCheck.lazy(homePlacesProvider);
          Lazy majorEventsLazy = DoubleCheck.lazy(component1.majorEventsCardProvider());
          Provider scavengerHuntProvider = component1.scavengerHuntCardProvider;
          if (scavengerHuntProvider == null) {
            scavengerHuntProvider = new SwitchingProvider27<>(component1, 663);
            component1.scavengerHuntCardProvider = (Provider) scavengerHuntProvider;
          }
          Lazy scavengerHuntLazy = DoubleCheck.lazy(scavengerHuntProvider);
          Provider carouselProvider = component1.carouselHomeCardProvider;
          if (carouselProvider == null) {
            carouselProvider = new SwitchingProvider27<>(component1, 668);
            component1.carouselHomeCardProvider = (Provider) carouselProvider;
          }
          Lazy carouselLazy = DoubleCheck.lazy(carouselProvider);
          Provider listCardProvider = component1.listHomeCardProvider;
          if (listCardProvider == null) {
            listCardProvider = new SwitchingProvider27<>(component1, 670);
            component1.listHomeCardProvider = (Provider) listCardProvider;
          }
          Lazy listCardLazy = DoubleCheck.lazy(listCardProvider);
          Lazy modelsLazy = DoubleCheck.lazy(component1.modelsCardProvider());
          // imageCardProvider() is called twice in this case. Each call is wrapped in its own
          // dagger.internal.g_2, one for MajorEventHomeCardFactory and one for
          // CommonHomeCardFactory. A null from that method throws NullPointerException before
          // either factory is made.
          Provider imageProvider = component1.imageCardProvider();
          if (imageProvider == null) {
            throw new NullPointerException();
          }
          dagger.internal.g_2 imageLazyProvider = new dagger.internal.g_2<>(imageProvider);
          ApplicationComponentImpl appComponent1 = component1.appComponent;
          Provider passiveAssistPrefsProvider = appComponent1.passiveAssistPrefsProvider;
          if (passiveAssistPrefsProvider == null) {
            passiveAssistPrefsProvider = new SwitchingProvider32<>(appComponent1, 331);
            appComponent1.passiveAssistPrefsProvider = (Provider) passiveAssistPrefsProvider;
          }
          ApplicationComponentImpl appComponent2 = component1.appComponent;
          Provider serverParametersProvider = appComponent2.serverParametersProvider;
          if (serverParametersProvider == null) {
            serverParametersProvider = new SwitchingProvider32<>(appComponent2, 72);
            appComponent2.serverParametersProvider = (Provider) serverParametersProvider;
          }
          ApplicationComponentImpl appComponent3 = component1.appComponent;
          Provider eventsDataManagerProvider = appComponent3.eventsDataManagerProvider;
          if (eventsDataManagerProvider == null) {
            eventsDataManagerProvider = new SwitchingProvider32<>(appComponent3, 363);
            appComponent3.eventsDataManagerProvider = (Provider) eventsDataManagerProvider;
          }
          Provider<com.google.android.apps.gmm.ugc.events.editor.EventsEntryPointFactory> eventsEntryPointProvider = component1.eventsEntryPointFactoryProvider();
          com.google.android.apps.gmm.home.cards.majorevent.MajorEventHomeCardFactory majorEventCardFactory = new com.google.android.apps.gmm.home.cards.majorevent.MajorEventHomeCardFactory(imageLazyProvider,
              passiveAssistPrefsProvider, serverParametersProvider, eventsDataManagerProvider, eventsEntryPointProvider);
          Provider imageProvider2 = component1.imageCardProvider();
          if (imageProvider2 == null) {
            throw new NullPointerException();
          }
          dagger.internal.g_2 imageLazyProvider2 = new dagger.internal.g_2<>(imageProvider2);
          ApplicationComponentImpl appComponent4 = component1.appComponent;
          // These reads hit the same application-component fields as the block above, so after the
          // first group they always find the providers already stored. Both factories end up
          // sharing the passiveAssistPrefs and serverParameters providers (ids 331 and 72).
          Provider passiveAssistPrefsProvider2 = appComponent4.passiveAssistPrefsProvider;
          if (passiveAssistPrefsProvider2 == null) {
            passiveAssistPrefsProvider2 = new SwitchingProvider32<>(appComponent4, 331);
            appComponent4.passiveAssistPrefsProvider = (Provider) passiveAssistPrefsProvider2;
          }
          ApplicationComponentImpl appComponent5 = component1.appComponent;
          Provider<com.google.android.apps.gmm.shared.net.parameters.ServerParameters> serverParametersProvider2 = appComponent5.serverParametersProvider;
          if (serverParametersProvider2 == null) {
            serverParametersProvider2 = new SwitchingProvider32<>(appComponent5, 72);
            appComponent5.serverParametersProvider = (Provider) serverParametersProvider2;
          }
          com.google.android.apps.gmm.home.cards.common.CommonHomeCardFactory commonCardFactory = new com.google.android.apps.gmm.home.cards.common.CommonHomeCardFactory(imageLazyProvider2,
              passiveAssistPrefsProvider2, serverParametersProvider2);
          // ExploreCardRegistry takes eleven positional arguments, and the five Lazy ones share a
          // raw type. Their order must match the constructor, or the wrong card lands in each slot
          // without any compile error.
          com.google.android.apps.gmm.explore.library.cards.ExploreCardRegistry cardRegistry = new com.google.android.apps.gmm.explore.library.cards.ExploreCardRegistry(settings,
              passiveAssistPrefs, feedback, homeCardsLazy, majorEventsLazy, scavengerHuntLazy, carouselLazy, listCardLazy, modelsLazy, majorEventCardFactory, commonCardFactory);
          com.google.android.apps.gmm.explore.api.ExploreSettings settings2 = component1.appComponent.exploreSettings();
          Provider explorePlacesProvider = component1.explorePlacesCardFactoryProvider;
          if (explorePlacesProvider == null) {
            // Id 676 is the ExplorePlacesCardFactory. It is held as a Lazy for ExploreCards,
            // separately from the card registry above.
            explorePlacesProvider = new SwitchingProvider27<>(component1, 676);
            component1.explorePlacesCardFactoryProvider = (Provider) explorePlacesProvider;
          }
          Lazy explorePlacesLazy = DoubleCheck.lazy(explorePlacesProvider);
          com.google.android.apps.gmm.explore.library.cards.ExploreCards exploreCards = new com.google.android.apps.gmm.explore.library.cards.ExploreCards(cardRegistry,
              settings2, explorePlacesLazy);
          com.google.android.apps.gmm.home.header.api.HeaderController headerController = component1.headerController();
          com.google.android.libraries.curvular.az viewFactory = new com.google.android.libraries.curvular.az();
          // headerController() is called twice, and both results go to ExploreCardsPresenter as
          // separate arguments. Whether they are the same object depends on that component method.
          com.google.android.apps.gmm.home.header.api.HeaderController headerController2 = component1.headerController();
          com.google.android.apps.gmm.passiveassist.model.PassiveAssistModel passiveAssistModel = component1.appComponent.passiveAssistModel();
          com.google.android.apps.gmm.place.explore.impl.ExploreCardsPresenter exploreCardsPresenter = new com.google.android.apps.gmm.place.explore.impl.ExploreCardsPresenter(exploreCards,
              headerController, viewFactory, headerController2, passiveAssistModel);
          result = new com.google.android.apps.gmm.place.explore.ExploreFragmentBinder(exploreCardsPresenter);
          break;
        }
      case 655:
        {
          final ActivityComponentImpl component1 = component;
          // Id 56 here selects a binding of this class, the feedback sender for this activity
          // component. It is distinct from SwitchingProvider32's id 56 used in case 652.
          Provider feedbackSenderProvider = component1.feedbackSenderProvider;
          if (feedbackSenderProvider == null) {
            feedbackSenderProvider = new SwitchingProvider27<>(component1, 56);
            component1.feedbackSenderProvider = (Provider) feedbackSenderProvider;
          }
          if (feedbackSenderProvider == null) {
            throw new NullPointerException();
          }
          dagger.internal.g_2 feedbackSenderLazyProvider = new dagger.internal.g_2<>(feedbackSenderProvider);
          // The debug card presenter is passed as a plain Provider, not a Lazy. Case 656 builds a
          // new DebugCardPresenter each time it runs, so FeedbackCardProvider gets a fresh one per
          // request unless it keeps its own.
          Provider<com.google.android.apps.gmm.home.cards.debug.DebugCardPresenter> debugProvider = component1.debugCardPresenterProvider;
          if (debugProvider == null) {
            debugProvider = new SwitchingProvider27<>(component1, 656);
            component1.debugCardPresenterProvider = (Provider) debugProvider;
          }
          result = new com.google.android.apps.gmm.home.cards.feedback.FeedbackCardProvider(feedbackSenderLazyProvider, debugProvider);
          break;
        }
      case 656:
        {
          final ActivityComponentImpl component1 = component;
          AppCompatActivity activity = component1.activity;
          com.google.android.libraries.curvular.dh binder = component1.curvularBinder();
          com.google.android.apps.gmm.shared.util.threading.AsyncUtil asyncUtil = component1.appComponent.parentComponent.asyncUtil();
          if (asyncUtil == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          result = new com.google.android.apps.gmm.home.cards.debug.DebugCardPresenter(activity, binder, asyncUtil);
          break;
        }
      case 657:
        {
          final ActivityComponentImpl component1 = component;
          com.google.android.apps.gmm.explore.api.ExploreSettings settings = component1.appComponent.exploreSettings();
          com.google.android.apps.gmm.home.prefs.PassiveAssistPrefs passiveAssistPrefs = component1.appComponent.passiveAssistPrefs();
          Provider modelProvider = component1.homePlacesCardModelProvider;
          if (modelProvider == null) {
            modelProvider = new SwitchingProvider27<>(component1, 658);
            component1.homePlacesCardModelProvider = (Provider) modelProvider;
          }
          Lazy placesLazy = DoubleCheck.lazy(modelProvider);
          result = new com.google.android.apps.gmm.home.cards.places.HomePlacesCardFactory(settings, passiveAssistPrefs, placesLazy);
          break;
        }
      case 658:
        {
          // A new HomePlacesCardModel is built on every run. Case 657 reaches it through a Lazy,
          // so each HomePlacesCardFactory keeps the first one it asks for.
          com.google.android.apps.gmm.explore.library.ui.PlaceListViewModelFactory modelFactory = component.placeListViewModelFactory();
          com.google.common.a.a_2 absent = com.google.common.a.a_2.a;
          result = new com.google.android.apps.gmm.home.cards.places.HomePlacesCardModel(modelFactory, absent);
          break;
        }
      case 659:
        {
          final ActivityComponentImpl component1 = component;
          // Id 659 is cached on the component field queryActionFactory. When that field is already
          // set, the whole block is skipped and the same QueryActionFactory is returned on every
          // run, so it is built at most once per component. This holds only as long as the
          // write-back at the end of the block is kept.
          result = component1.queryActionFactory;
          if (result == null) {
            Provider activityProvider = component1.activityProvider;
            Provider viewFactoryProvider = component1.viewFactoryProvider;
            if (viewFactoryProvider == null) {
              viewFactoryProvider = new SwitchingProvider27<>(component1, 22);
              component1.viewFactoryProvider = (Provider) viewFactoryProvider;
            }
            Provider curvularBgProvider = component1.curvularBgProvider;
            if (curvularBgProvider == null) {
              curvularBgProvider = new SwitchingProvider27<>(component1, 108);
              component1.curvularBgProvider = (Provider) curvularBgProvider;
            }
            Provider placeLoaderProvider = component1.placeLoaderProvider;
            if (placeLoaderProvider == null) {
              placeLoaderProvider = new SwitchingProvider27<>(component1, 17);
              component1.placeLoaderProvider = (Provider) placeLoaderProvider;
            }
            if (placeLoaderProvider == null) {
              throw new NullPointerException();
            }
            dagger.internal.g_2 placeLoaderLazyProvider = new dagger.internal.g_2<>(placeLoaderProvider);
            Provider planningProvider = component1.planningEntrySheetControllerProvider;
            if (planningProvider == null) {
              planningProvider = new SwitchingProvider27<>(component1, 91);
              component1.planningEntrySheetControllerProvider = (Provider) planningProvider;
            }
            if (planningProvider == null) {
              throw new NullPointerException();
            }
            dagger.internal.g_2 planningLazyProvider = new dagger.internal.g_2<>(planningProvider);
            Provider hotelsTipProvider = component1.hotelsTipFactoryProvider;
            if (hotelsTipProvider == null) {
              hotelsTipProvider = new SwitchingProvider27<>(component1, 660);
              component1.hotelsTipFactoryProvider = (Provider) hotelsTipProvider;
            }
            // This second group reads the same placeLoaderProvider and
            // planningEntrySheetControllerProvider fields as the first group. The two pairs
            // therefore reach the same underlying providers through separate dagger.internal.g_2
            // instances. QueryActionFactoryImpl receives them as distinct constructor arguments in
            // this order.
            Provider placeLoaderProvider2 = component1.placeLoaderProvider;
            if (placeLoaderProvider2 == null) {
              placeLoaderProvider2 = new SwitchingProvider27<>(component1, 17);
              component1.placeLoaderProvider = (Provider) placeLoaderProvider2;
            }
            if (placeLoaderProvider2 == null) {
              throw new NullPointerException();
            }
            dagger.internal.g_2 placeLoaderLazyProvider2 = new dagger.internal.g_2<>(placeLoaderProvider2);
            Provider planningProvider2 = component1.planningEntrySheetControllerProvider;
            if (planningProvider2 == null) {
              planningProvider2 = new SwitchingProvider27<>(component1, 91);
              component1.planningEntrySheetControllerProvider = (Provider) planningProvider2;
            }
            if (planningProvider2 == null) {
              throw new NullPointerException();
            }
            dagger.internal.g_2 planningLazyProvider2 = new dagger.internal.g_2<>(planningProvider2);
            // The arguments are positional and several share the raw Provider type. If two are
            // swapped, the code still compiles and the wrong dependency is injected.
            result = new com.google.android.apps.gmm.explore.impl.QueryActionFactoryImpl(activityProvider, viewFactoryProvider, curvularBgProvider,
                placeLoaderLazyProvider, planningLazyProvider, hotelsTipProvider, placeLoaderLazyProvider2, planningLazyProvider2);
            // This write-back is what makes the early return above work. Any new path that builds
            // a QueryActionFactory must also assign this field.
            component1.queryActionFactory = (com.google.android.apps.gmm.explore.library.ui.QueryActionFactory) result;
          }
          break;
        }
      case 660:
        {
          // HotelsTipFactory receives the Resources provider from the application component, so it
          // reads Resources on demand, not at construction.
          Provider<Resources> resourcesProvider = component.appComponent.resourcesProvider();
          result = new com.google.android.apps.gmm.hotels.tipimpl.HotelsTipFactory(resourcesProvider);
          break;
        }
      case 661:
        {
          final ActivityComponentImpl component1 = component;
          com.google.android.apps.gmm.explore.api.ExploreSettings settings = component1.appComponent.exploreSettings();
          com.google.android.apps.gmm.home.prefs.PassiveAssistPrefs passiveAssistPrefs = component1.appComponent.passiveAssistPrefs();
          // The field scavengerHuntCardModelProvider is bound to id 662, which builds
          // ScavengerHuntCardModel. This case wraps it as placesLazy for PlacesHomeCardProvider.
          Provider modelProvider = component1.scavengerHuntCardModelProvider;
          if (modelProvider == null) {
            modelProvider = new SwitchingProvider27<>(component1, 662);
            component1.scavengerHuntCardModelProvider = (Provider) modelProvider;
          }
          Lazy placesLazy = DoubleCheck.lazy(modelProvider);
          result = new com.google.android.apps.gmm.home.cards.places.PlacesHomeCardProvider(settings, passiveAssistPrefs, placesLazy);
          break;
        }
      case 662:
        {
          final ActivityComponentImpl component1 = component;
          // Like id 659, the HuntListModelFactory is cached on a component field. It is built once
          // and reused by every ScavengerHuntCardModel this case creates. The
          // ScavengerHuntCardModel itself is new on every run.
          com.google.android.apps.gmm.explore.library.ui.HuntListModelFactory modelFactory = component1.huntListModelFactory;
          if (modelFactory == null) {
            Provider activityProvider = component1.activityProvider;
            Provider<com.google.android.apps.gmm.util.cardui.CardUiHelper> cardUiHelperProvider = component1.cardUiHelperProvider();
            modelFactory = new com.google.android.apps.gmm.explore.impl.HuntListModelFactoryImpl(activityProvider, cardUiHelperProvider);
            component1.huntListModelFactory = (com.google.android.apps.gmm.explore.library.ui.HuntListModelFactory) modelFactory;
          }
          com.google.android.apps.gmm.logging.api.EventLogger eventLogger = component1.eventLogger();
          com.google.android.apps.gmm.util.UiHelper uiHelper = component1.uiHelper();
          result = new com.google.android.apps.gmm.home.cards.places.ScavengerHuntCardModel(modelFactory, eventLogger, uiHelper);
          break;
        }
      case 663:
        {
          final ActivityComponentImpl component1 = component;
          com.google.android.apps.gmm.explore.api.ExploreSettings settings = component1.appComponent.exploreSettings();
          com.google.android.apps.gmm.home.prefs.PassiveAssistPrefs passiveAssistPrefs = component1.appComponent.passiveAssistPrefs();
          // The field placesCardModelProvider is bound to id 664, which builds
          // PlacesCardModelImpl. ScavengerHuntCard receives that model through huntLazy. When
          // editing, follow the ids, not the field names.
          Provider modelProvider = component1.placesCardModelProvider;
          if (modelProvider == null) {
            modelProvider = new SwitchingProvider27<>(component1, 664);
            component1.placesCardModelProvider = (Provider) modelProvider;
          }
          Lazy huntLazy = DoubleCheck.lazy(modelProvider);
          result = new com.google.android.apps.gmm.home.cards.places.ScavengerHuntCard(settings, passiveAssistPrefs, huntLazy);
          break;
        }
      case 664:
        {
          com.google.android.apps.gmm.explore.library.ui.PlacesCardViewModelFactory viewModelFactory = component.placesCardViewModelFactory();
          com.google.common.a.a_2 absent = com.google.common.a.a_2.a;
          result = new com.google.android.apps.gmm.home.cards.places.PlacesCardModelImpl(viewModelFactory, absent);
          break;
        }
      case 665:
        // The ExploreEntryPoint comes from the service registry, not from a constructor. A null
        // lookup throws NullPointerException here. A registered object of another type throws
        // ClassCastException at this cast.
        result = (com.google.android.apps.gmm.explore.api.ExploreEntryPoint) component.serviceRegistry()
            .getService(com.google.android.apps.gmm.explore.api.ExploreEntryPoint.class);
        if (result == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        break;
      case 666:
        {
          final ActivityComponentImpl component1 = component;
          // The CategoryModelFactory is cached on the component, so repeated requests for id 666
          // return one instance. Case 667 builds a new CategoryChipFactory on every run from the
          // same two providers.
          com.google.android.apps.gmm.explore.library.ui.CategoryModelFactory categoryModelFactory = component1.categoryModelFactory;
          if (categoryModelFactory == null) {
            Provider activityProvider = component1.baseFragmentActivityProvider;
            if (activityProvider == null) {
              activityProvider = new SwitchingProvider27<>(component1, 21);
              component1.baseFragmentActivityProvider = (Provider) activityProvider;
            }
            Provider asyncUtilLoader = component1.asyncUtilLoaderProvider;
            if (asyncUtilLoader == null) {
              asyncUtilLoader = new SwitchingProvider27<>(component1, 48);
              component1.asyncUtilLoaderProvider = (Provider) asyncUtilLoader;
            }
            if (asyncUtilLoader == null) {
              throw new NullPointerException();
            }
            dagger.internal.g_2 asyncUtilLazyProvider = new dagger.internal.g_2<>(asyncUtilLoader);
            categoryModelFactory = new com.google.android.apps.gmm.explore.impl.CategoryModelFactoryImpl(activityProvider, asyncUtilLazyProvider);
            component1.categoryModelFactory = (com.google.android.apps.gmm.explore.library.ui.CategoryModelFactory) categoryModelFactory;
          }
          result = categoryModelFactory;
          break;
        }
      case 667:
        {
          final ActivityComponentImpl component1 = component;
          Provider activityProvider = component1.baseFragmentActivityProvider;
          if (activityProvider == null) {
            activityProvider = new SwitchingProvider27<>(component1, 21);
            component1.baseFragmentActivityProvider = (Provider) activityProvider;
          }
          Provider asyncUtilLoader = component1.asyncUtilLoaderProvider;
          if (asyncUtilLoader == null) {
            asyncUtilLoader = new SwitchingProvider27<>(component1, 48);
            component1.asyncUtilLoaderProvider = (Provider) asyncUtilLoader;
          }
          if (asyncUtilLoader == null) {
            throw new NullPointerException();
          }
          dagger.internal.g_2 asyncUtilLazyProvider = new dagger.internal.g_2<>(asyncUtilLoader);
          result = new com.google.android.apps.gmm.explore.impl.CategoryChipFactory(activityProvider, asyncUtilLazyProvider);
          break;
        }
      case 668:
        {
          final ActivityComponentImpl component1 = component;
          com.google.android.apps.gmm.explore.api.ExploreSettings settings = component1.appComponent.exploreSettings();
          com.google.android.apps.gmm.home.prefs.PassiveAssistPrefs passiveAssistPrefs = component1.appComponent.passiveAssistPrefs();
          com.google.android.apps.gmm.explore.library.ui.CarouselItemModelFactory itemModelFactory = component1.carouselItemModelFactory();
          com.google.common.a.a_2 absent = com.google.common.a.a_2.a;
          com.google.android.apps.gmm.home.cards.places.CarouselCardModel itemModel = new com.google.android.apps.gmm.home.cards.places.CarouselCardModel(itemModelFactory,
              absent);
          result = new com.google.android.apps.gmm.home.cards.places.CarouselHomeCard(settings, passiveAssistPrefs, itemModel);
          break;
        }
      case 669:
        {
          final ActivityComponentImpl component1 = component;
          // Only some of the providers below are wrapped in dagger.internal.g_2: place loader,
          // search controller and planning. The rest go to ExploreListPresenterFactory as plain
          // Providers, in the constructor's positional order.
          Provider<com.google.android.apps.gmm.place.elements.PlaceElementsFactory> elementsFactoryProvider = component1.placeElementsFactoryProvider();
          Provider placeLoaderProvider = component1.placeLoaderProvider;
          if (placeLoaderProvider == null) {
            placeLoaderProvider = new SwitchingProvider27<>(component1, 17);
            component1.placeLoaderProvider = (Provider) placeLoaderProvider;
          }
          if (placeLoaderProvider == null) {
            throw new NullPointerException();
          }
          dagger.internal.g_2 placeLoaderLazyProvider = new dagger.internal.g_2<>(placeLoaderProvider);
          Provider searchControllerProvider = component1.searchControllerProvider;
          if (searchControllerProvider == null) {
            searchControllerProvider = new SwitchingProvider27<>(component1, 43);
            component1.searchControllerProvider = (Provider) searchControllerProvider;
          }
          if (searchControllerProvider == null) {
            throw new NullPointerException();
          }
          dagger.internal.g_2 searchControllerLazyProvider = new dagger.internal.g_2<>(searchControllerProvider);
          Provider planningProvider = component1.planningEntrySheetControllerProvider;
          if (planningProvider == null) {
            planningProvider = new SwitchingProvider27<>(component1, 91);
            component1.planningEntrySheetControllerProvider = (Provider) planningProvider;
          }
          if (planningProvider == null) {
            throw new NullPointerException();
          }
          dagger.internal.g_2 planningLazyProvider = new dagger.internal.g_2<>(planningProvider);
          Provider activityProvider = component1.activityProvider;
          Provider<com.google.android.libraries.curvular.bg> curvularBgProvider = component1.curvularBgProvider;
          if (curvularBgProvider == null) {
            curvularBgProvider = new SwitchingProvider27<>(component1, 108);
            component1.curvularBgProvider = (Provider) curvularBgProvider;
          }
          Provider<com.google.android.libraries.curvular.az> viewFactoryProvider = component1.viewFactoryProvider;
          if (viewFactoryProvider == null) {
            viewFactoryProvider = new SwitchingProvider27<>(component1, 22);
            component1.viewFactoryProvider = (Provider) viewFactoryProvider;
          }
          // serverParameters, locationService and distanceFormatter providers are cached on the
          // application component (ids 72, 3 and 332). They are shared with other activity
          // components on the same ApplicationComponentImpl.
          ApplicationComponentImpl appComponent1 = component1.appComponent;
          Provider<com.google.android.apps.gmm.shared.net.parameters.ServerParameters> serverParametersProvider = appComponent1.serverParametersProvider;
          if (serverParametersProvider == null) {
            serverParametersProvider = new SwitchingProvider32<>(appComponent1, 72);
            appComponent1.serverParametersProvider = (Provider) serverParametersProvider;
          }
          Provider<com.google.android.apps.gmm.shared.util.TimeUtil> timeUtilProvider = component1.timeUtilProvider();
          Provider<com.google.android.apps.gmm.base.snapshot.ScrollTrackerFactory> scrollTrackerFactoryProvider = component1.scrollTrackerFactoryProvider();
          ApplicationComponentImpl appComponent2 = component1.appComponent;
          Provider<com.google.android.apps.gmm.location.api.LocationService> locationServiceProvider = appComponent2.locationServiceProvider;
          if (locationServiceProvider == null) {
            locationServiceProvider = new SwitchingProvider32<>(appComponent2, 3);
            appComponent2.locationServiceProvider = (Provider) locationServiceProvider;
          }
          ApplicationComponentImpl appComponent3 = component1.appComponent;
          Provider<com.google.android.apps.gmm.shared.util.time.DistanceFormatter> distanceFormatterProvider = appComponent3.distanceFormatterProvider;
          if (distanceFormatterProvider == null) {
            distanceFormatterProvider = new SwitchingProvider32<>(appComponent3, 332);
            appComponent3.distanceFormatterProvider = (Provider) distanceFormatterProvider;
          }
          result = new com.google.android.apps.gmm.explore.impl.ExploreListPresenterFactory(elementsFactoryProvider, placeLoaderLazyProvider,
              searchControllerLazyProvider, planningLazyProvider, activityProvider, curvularBgProvider, viewFactoryProvider,
              serverParametersProvider, timeUtilProvider, scrollTrackerFactoryProvider, locationServiceProvider,
              distanceFormatterProvider);
          break;
        }
      case 670:
        {
          final ActivityComponentImpl component1 = component;
          com.google.android.apps.gmm.explore.api.ExploreSettings settings = component1.appComponent.exploreSettings();
          com.google.android.apps.gmm.home.prefs.PassiveAssistPrefs passiveAssistPrefs = component1.appComponent.passiveAssistPrefs();
          com.google.android.apps.gmm.explore.library.ui.ListCardModelFactory modelFactory = component1.listCardModelFactory();
          com.google.common.a.a_2 absent = com.google.common.a.a_2.a;
          com.google.android.apps.gmm.home.cards.places.ListCardModel itemModel = new com.google.android.apps.gmm.home.cards.places.ListCardModel(modelFactory,
              absent);
          result = new com.google.android.apps.gmm.home.cards.places.ListHomeCard(settings, passiveAssistPrefs, itemModel);
          break;
        }
      case 671:
        {
          final ActivityComponentImpl component1 = component;
          com.google.android.apps.gmm.explore.api.ExploreSettings settings = component1.appComponent.exploreSettings();
          com.google.android.apps.gmm.home.prefs.PassiveAssistPrefs passiveAssistPrefs = component1.appComponent.passiveAssistPrefs();
          Provider exploreLauncherProvider = component1.exploreLauncherProvider;
          if (exploreLauncherProvider == null) {
            exploreLauncherProvider = new SwitchingProvider27<>(component1, 672);
            component1.exploreLauncherProvider = (Provider) exploreLauncherProvider;
          }
          Lazy modelLazy = DoubleCheck.lazy(exploreLauncherProvider);
          AppCompatActivity activity = component1.activity;
          com.google.android.libraries.curvular.az viewFactory = new com.google.android.libraries.curvular.az();
          com.google.android.libraries.curvular.dh binder = component1.curvularBinder();
          // A null executor throws NullPointerException before ExploreTeaserCard is made. The
          // explore launcher (id 672) is held as a Lazy, so the activity cast in case 672 runs
          // only on first use.
          Executor executor = component1.appComponent.parentComponent.executor();
          if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.home.cards.places.ExploreTeaserCard teaserCard = new com.google.android.apps.gmm.home.cards.places.ExploreTeaserCard(modelLazy,
              activity, viewFactory, binder, executor);
          result = new com.google.android.apps.gmm.home.cards.places.PlacesCardsProvider2(settings, passiveAssistPrefs, teaserCard);
          break;
        }
      case 672:
        {
          // component.activity is held as an AppCompatActivity. The cast throws ClassCastException
          // if the activity is not a BaseFragmentActivity. Because casting null yields null, the
          // check below is what rejects a missing activity.
          com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity activity = (com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity) component.activity;
          if (activity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          result = new com.google.android.apps.gmm.explore.visual.ExploreLauncher(activity);
          break;
        }
      case 673:
        {
          com.google.android.apps.gmm.majorevents.cards.impl.MajorEventCardFactory cardFactory = component.majorEventCardFactory();
          com.google.common.a.bb absent = com.google.common.a.a_2.a;
          // The cards provider comes from a factory call, not a constructor. A true flag and a
          // fresh MajorEventCardLayouts are passed on every run, so each request gets a new
          // CardsProvider.
          com.google.android.apps.gmm.majorevents.cards.impl.CardsProviderImpl cardsProvider = cardFactory.create(new com.google.android.apps.gmm.majorevents.cards.layouts.MajorEventCardLayouts(),
              true, (com.google.android.apps.gmm.home.HomeHost) absent.c());
          if (cardsProvider == null) {
            // A null from cardFactory.create ends the build here instead of being returned as a
            // CardsProvider.
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          result = (com.google.android.apps.gmm.majorevents.cards.model.CardsProvider) cardsProvider;
          break;
        }
      case 674:
        {
          final ActivityComponentImpl component1 = component;
          Provider<com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity> activityProvider = component1.baseFragmentActivityProvider;
          if (activityProvider == null) {
            activityProvider = new SwitchingProvider27<>(component1, 21);
            component1.baseFragmentActivityProvider = (Provider) activityProvider;
          }
          Provider eventFormProvider = component1.eventFormProvider();
          if (eventFormProvider == null) {
            throw new NullPointerException();
          }
          dagger.internal.g_2 eventFormLazyProvider = new dagger.internal.g_2<>(eventFormProvider);
          result = new com.google.android.apps.gmm.ugc.events.editor.EventsEntryPointFactory(activityProvider, eventFormLazyProvider);
          break;
        }
      case 675:
        {
          // Same cast and null rule as case 672. UgcEventsLauncher needs a BaseFragmentActivity,
          // so this binding only works in components whose activity is one.
          com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity activity = (com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity) component.activity;
          if (activity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          result = new com.google.android.apps.gmm.ugc.events.UgcEventsLauncher(activity);
          break;
        }
      case 676:
        {
          final ActivityComponentImpl component1 = component;
          com.google.android.apps.gmm.explore.api.ExploreSettings settings = component1.appComponent.exploreSettings();
          Provider<com.google.common.a.bb<com.google.android.apps.gmm.home.HomeHost>> homeHostProvider = component1.homeHostProvider;
          // viewFactoryProvider is cached on the activity component (id 22), and
          // passiveAssistPrefsProvider and eventBusProvider are cached on the application
          // component (ids 331 and 2). ExplorePlacesCardModelFactory receives all of them as
          // providers, so nothing behind them is built during this case.
          Provider viewFactoryProvider = component1.viewFactoryProvider;
          if (viewFactoryProvider == null) {
            viewFactoryProvider = new SwitchingProvider27<>(component1, 22);
            component1.viewFactoryProvider = (Provider) viewFactoryProvider;
          }
          Provider<com.google.android.apps.gmm.explore.library.ui.SuggestionListFactory> suggestionListFactoryProvider = component1.suggestionListFactoryProvider();
          ApplicationComponentImpl appComponent1 = component1.appComponent;
          Provider passiveAssistPrefsProvider = appComponent1.passiveAssistPrefsProvider;
          if (passiveAssistPrefsProvider == null) {
            passiveAssistPrefsProvider = new SwitchingProvider32<>(appComponent1, 331);
            appComponent1.passiveAssistPrefsProvider = (Provider) passiveAssistPrefsProvider;
          }
          Provider<com.google.android.apps.gmm.explore.library.ui.ListModelFactory> listModelFactoryProvider = component1.listModelFactoryProvider();
          ApplicationComponentImpl appComponent2 = component1.appComponent;
          Provider eventBusProvider = appComponent2.eventBusProvider;
          if (eventBusProvider == null) {
            eventBusProvider = new SwitchingProvider32<>(appComponent2, 2);
            appComponent2.eventBusProvider = (Provider) eventBusProvider;
          }
          com.google.android.apps.gmm.home.cards.places.ExplorePlacesCardModelFactory cardModelFactory = new com.google.android.apps.gmm.home.cards.places.ExplorePlacesCardModelFactory(homeHostProvider,
              viewFactoryProvider, suggestionListFactoryProvider, passiveAssistPrefsProvider, listModelFactoryProvider, eventBusProvider);
          com.google.android.apps.gmm.home.prefs.PassiveAssistPrefs passiveAssistPrefs = component1.appComponent.passiveAssistPrefs();
          result = new com.google.android.apps.gmm.home.cards.places.ExplorePlacesCardFactory(settings, cardModelFactory, passiveAssistPrefs);
          break;
        }
      case 677:
        {
          final ActivityComponentImpl component1 = component;
          // The SuggestionListFactory is cached on the component field and returned as is once
          // set. Its SuggestionsLoaderFactory provider, id 678, is itself created lazily and kept
          // in suggestionsLoaderFactoryProvider.
          com.google.android.apps.gmm.explore.library.ui.SuggestionListFactory suggestionListFactory = component1.suggestionListFactory;
          if (suggestionListFactory == null) {
            Provider activityProvider = component1.activityProvider;
            Provider<com.google.android.apps.gmm.explore.impl.SuggestionsLoaderFactory> loaderFactoryProvider = component1.suggestionsLoaderFactoryProvider;
            if (loaderFactoryProvider == null) {
              loaderFactoryProvider = new SwitchingProvider27<>(component1, 678);
              component1.suggestionsLoaderFactoryProvider = (Provider) loaderFactoryProvider;
            }
            Provider<com.google.android.apps.gmm.explore.impl.SuggestionsFetcher> suggestionProvider = component1.suggestionsFetcherProvider();
            suggestionListFactory = new com.google.android.apps.gmm.explore.impl.SuggestionListFactoryImpl(activityProvider, loaderFactoryProvider, suggestionProvider);
            component1.suggestionListFactory = (com.google.android.apps.gmm.explore.library.ui.SuggestionListFactory) suggestionListFactory;
          }
          result = suggestionListFactory;
          break;
        }
      case 678:
        {
          // A null accessor provider throws NullPointerException before the
          // SuggestionsLoaderFactory is made.
          Provider accessorProvider = component.suggestionsAccessorProvider();
          if (accessorProvider == null) {
            throw new NullPointerException();
          }
          dagger.internal.g_2 accessorLazyProvider = new dagger.internal.g_2<>(accessorProvider);
          result = new com.google.android.apps.gmm.explore.impl.SuggestionsLoaderFactory(accessorLazyProvider);
          break;
        }
      case 679:
        {
          final ActivityComponentImpl component1 = component;
          Provider searchControllerProvider = component1.searchControllerProvider;
          if (searchControllerProvider == null) {
            searchControllerProvider = new SwitchingProvider27<>(component1, 43);
            component1.searchControllerProvider = (Provider) searchControllerProvider;
          }
          if (searchControllerProvider == null) {
            throw new NullPointerException();
          }
          dagger.internal.g_2 searchControllerLazyProvider = new dagger.internal.g_2<>(searchControllerProvider);
          Provider nativeQuickActionModel = component1.nativeQuickActionModelProvider;
          if (nativeQuickActionModel == null) {
            nativeQuickActionModel = new SwitchingProvider27<>(component1, 58);
            component1.nativeQuickActionModelProvider = (Provider) nativeQuickActionModel;
          }
          if (nativeQuickActionModel == null) {
            throw new NullPointerException();
          }
          dagger.internal.g_2 nativeQuickActionLazyProvider = new dagger.internal.g_2<>(nativeQuickActionModel);
          ApplicationComponentImpl appComponent1 = component1.appComponent;
          Provider passiveAssistPrefsProvider = appComponent1.passiveAssistPrefsProvider;
          if (passiveAssistPrefsProvider == null) {
            passiveAssistPrefsProvider = new SwitchingProvider32<>(appComponent1, 331);
            appComponent1.passiveAssistPrefsProvider = (Provider) passiveAssistPrefsProvider;
          }
          if (passiveAssistPrefsProvider == null) {
            throw new NullPointerException();
          }
          dagger.internal.g_2 passiveAssistPrefsLazyProvider = new dagger.internal.g_2<>(passiveAssistPrefsProvider);
          // executorProvider is taken straight from the application component and passed on
          // without a null check, unlike the wrapped providers above.
          Provider<Executor> executorProvider = component1.appComponent.executorProvider();
          ApplicationComponentImpl appComponent2 = component1.appComponent;
          Provider shortcutManagerProvider = appComponent2.shortcutManagerProvider;
          if (shortcutManagerProvider == null) {
            shortcutManagerProvider = new SwitchingProvider32<>(appComponent2, 14);
            appComponent2.shortcutManagerProvider = (Provider) shortcutManagerProvider;
          }
          if (shortcutManagerProvider == null) {
            throw new NullPointerException();
          }
          dagger.internal.g_2 shortcutManagerLazyProvider = new dagger.internal.g_2<>(shortcutManagerProvider);
          // Id 680 is passed as a raw Provider. Case 680 constructs a new SchedulerFactory every
          // time it runs.
          Provider schedulerFactoryProvider = component1.schedulerFactoryProvider;
          if (schedulerFactoryProvider == null) {
            schedulerFactoryProvider = new SwitchingProvider27<>(component1, 680);
            component1.schedulerFactoryProvider = (Provider) schedulerFactoryProvider;
          }
          result = new com.google.android.apps.gmm.explore.impl.SuggestionsFetcher(searchControllerLazyProvider, nativeQuickActionLazyProvider,
              passiveAssistPrefsLazyProvider, executorProvider, shortcutManagerLazyProvider, schedulerFactoryProvider);
          break;
        }
      case 680:
        {
          final ActivityComponentImpl component1 = component;
          Provider<Executor> executorProvider = component1.appComponent.executorProvider();
          ApplicationComponentImpl appComponent1 = component1.appComponent;
          // The primary executor provider comes from a component method, while the secondary one
          // is cached on the application component field for id 105. Both are handed to
          // SchedulerFactory unresolved.
          Provider<Executor> secondaryExecutorProvider = appComponent1.secondaryExecutorProvider;
          if (secondaryExecutorProvider == null) {
            secondaryExecutorProvider = new SwitchingProvider32<>(appComponent1, 105);
            appComponent1.secondaryExecutorProvider = (Provider) secondaryExecutorProvider;
          }
          result = new com.google.android.apps.gmm.home.prefetch.SchedulerFactory(executorProvider, secondaryExecutorProvider);
          break;
        }
      case 681:
        {
          final ActivityComponentImpl component1 = component;
          // ListModelFactory is cached on the component. It receives the CollectionModelFactory as
          // the provider for id 682, which case 682 caches on collectionModelFactory. Both
          // requests therefore converge on one CollectionModelFactory per component.
          com.google.android.apps.gmm.explore.library.ui.ListModelFactory listModelFactory = component1.listModelFactory;
          if (listModelFactory == null) {
            Provider<com.google.android.apps.gmm.base.snapshot.ScrollTrackerFactory> scrollTracker = component1.scrollTrackerFactoryProvider();
            Provider<com.google.android.apps.gmm.shared.util.TimeUtil> timeUtilProvider = component1.timeUtilProvider();
            Provider<com.google.android.apps.gmm.explore.library.ui.CollectionModelFactory> collectionProvider = component1.collectionModelFactoryProvider;
            if (collectionProvider == null) {
              collectionProvider = new SwitchingProvider27<>(component1, 682);
              component1.collectionModelFactoryProvider = (Provider) collectionProvider;
            }
            listModelFactory = new com.google.android.apps.gmm.explore.impl.ListModelFactoryImpl(scrollTracker, timeUtilProvider, collectionProvider);
            component1.listModelFactory = (com.google.android.apps.gmm.explore.library.ui.ListModelFactory) listModelFactory;
          }
          result = listModelFactory;
          break;
        }
      case 682:
        {
          final ActivityComponentImpl component1 = component;
          // This reads the cached value straight into result. Only a null field leads to building
          // CollectionModelFactoryImpl, and the new instance is stored before it is returned.
          result = component1.collectionModelFactory;
          if (result == null) {
            Provider<com.google.android.apps.gmm.search.sets.SearchSetsLoader> searchSetsLoaderProvider = component1.searchSetsLoaderProvider();
            com.google.android.apps.gmm.explore.impl.CollectionModelFactoryImpl collectionModelFactory = new com.google.android.apps.gmm.explore.impl.CollectionModelFactoryImpl(searchSetsLoaderProvider);
            component1.collectionModelFactory = (com.google.android.apps.gmm.explore.library.ui.CollectionModelFactory) collectionModelFactory;
            result = collectionModelFactory;
          }
          break;
        }
      case 683:
        {
          final ActivityComponentImpl component1 = component;
          // The native quick action model (id 58) and search controller (id 43) providers are
          // cached on this component. Case 679 reads the same fields, so SearchSetsLoader and
          // SuggestionsFetcher share those providers.
          Provider nativeQuickActionModel = component1.nativeQuickActionModelProvider;
          if (nativeQuickActionModel == null) {
            nativeQuickActionModel = new SwitchingProvider27<>(component1, 58);
            component1.nativeQuickActionModelProvider = (Provider) nativeQuickActionModel;
          }
          if (nativeQuickActionModel == null) {
            throw new NullPointerException();
          }
          dagger.internal.g_2 nativeQuickActionLazyProvider = new dagger.internal.g_2<>(nativeQuickActionModel);
          Provider searchControllerProvider = component1.searchControllerProvider;
          if (searchControllerProvider == null) {
            searchControllerProvider = new SwitchingProvider27<>(component1, 43);
            component1.searchControllerProvider = (Provider) searchControllerProvider;
          }
          if (searchControllerProvider == null) {
            throw new NullPointerException();
          }
          dagger.internal.g_2 searchControllerLazyProvider = new dagger.internal.g_2<>(searchControllerProvider);
          result = new com.google.android.apps.gmm.search.sets.SearchSetsLoader(nativeQuickActionLazyProvider, searchControllerLazyProvider);
          break;
        }
      case 684:
        {
          final ActivityComponentImpl component1 = component;
          com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters = component1.appComponent.parentComponent.serverParameters();
          if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          // serverParameters is resolved and null-checked first. Every other component section
          // below is held as a Lazy, so building PlaceSheetComponents does not build the add-place
          // sheet, weather, local time, coordinates or distance tool cards (ids 685 and 687 to
          // 692) until each is first used.
          Provider addPlaceProvider = component1.addPlaceSheetPresenterProvider;
          if (addPlaceProvider == null) {
            addPlaceProvider = new SwitchingProvider27<>(component1, 685);
            component1.addPlaceSheetPresenterProvider = (Provider) addPlaceProvider;
          }
          Lazy addPlaceLazy = DoubleCheck.lazy(addPlaceProvider);
          Lazy gridLazy = DoubleCheck.lazy(component1.gridSectionProvider());
          Lazy animationLazy = DoubleCheck.lazy(component1.animationSectionProvider());
          Provider attributesProvider = component1.attributesSectionProvider;
          if (attributesProvider == null) {
            attributesProvider = new SwitchingProvider27<>(component1, 687);
            component1.attributesSectionProvider = (Provider) attributesProvider;
          }
          Lazy attributesLazy = DoubleCheck.lazy(attributesProvider);
          Lazy gridOffsetLazy = DoubleCheck.lazy(component1.gridOffsetSectionProvider());
          Provider weatherProvider = component1.weatherPresenterProvider;
          if (weatherProvider == null) {
            weatherProvider = new SwitchingProvider27<>(component1, 688);
            component1.weatherPresenterProvider = (Provider) weatherProvider;
          }
          Lazy weatherLazy = DoubleCheck.lazy(weatherProvider);
          Provider localTimeProvider = component1.localTimePresenterProvider;
          if (localTimeProvider == null) {
            localTimeProvider = new SwitchingProvider27<>(component1, 689);
            component1.localTimePresenterProvider = (Provider) localTimeProvider;
          }
          Lazy localTimeLazy = DoubleCheck.lazy(localTimeProvider);
          Provider coordinatesProvider = component1.coordinatesBinderProvider;
          if (coordinatesProvider == null) {
            coordinatesProvider = new SwitchingProvider27<>(component1, 690);
            component1.coordinatesBinderProvider = (Provider) coordinatesProvider;
          }
          Lazy coordinatesLazy = DoubleCheck.lazy(coordinatesProvider);
          Provider placeInfoProvider = component1.placeInfoLoaderProvider;
          if (placeInfoProvider == null) {
            placeInfoProvider = new SwitchingProvider27<>(component1, 691);
            component1.placeInfoLoaderProvider = (Provider) placeInfoProvider;
          }
          Lazy placeInfoLazy = DoubleCheck.lazy(placeInfoProvider);
          Lazy swipeLazy = DoubleCheck.lazy(component1.swipeSectionProvider());
          Provider distanceToolProvider = component1.distanceToolCardPresenterProvider;
          if (distanceToolProvider == null) {
            distanceToolProvider = new SwitchingProvider27<>(component1, 692);
            component1.distanceToolCardPresenterProvider = (Provider) distanceToolProvider;
          }
          Lazy distanceToolLazy = DoubleCheck.lazy(distanceToolProvider);
          Lazy adapterLazy = DoubleCheck.lazy(component1.adapterSectionProvider());
          Lazy secondaryAdapterLazy = DoubleCheck.lazy(component1.secondaryAdapterSectionProvider());
          Lazy expandedAdapterLazy = DoubleCheck.lazy(component1.expandedAdapterSectionProvider());
          Lazy placeControllerLazy = DoubleCheck.lazy(component1.placeControllerProvider());
          Lazy messageCardLazy = DoubleCheck.lazy(component1.messageCardProvider());
          Lazy reportsCardLazy = DoubleCheck.lazy(component1.reportsCardProvider());
          Lazy categoryCardLazy = DoubleCheck.lazy(component1.categoryCardProvider());
          Lazy lookupCardLazy = DoubleCheck.lazy(component1.lookupCardProvider());
          Lazy homeSectionLazy = DoubleCheck.lazy(component1.homeSectionProvider());
          Lazy nativeSectionLazy = DoubleCheck.lazy(component1.nativeSectionProvider());
          Lazy imageSectionLazy = DoubleCheck.lazy(component1.imageSectionProvider());
          Lazy avatarSectionLazy = DoubleCheck.lazy(component1.avatarSectionProvider());
          Lazy attributionSectionLazy = DoubleCheck.lazy(component1.attributionSectionProvider());
          Lazy boldListSectionLazy = DoubleCheck.lazy(component1.boldListSectionProvider());
          Lazy compassSectionLazy = DoubleCheck.lazy(component1.compassSectionProvider());
          Lazy componentSectionLazy = DoubleCheck.lazy(component1.componentSectionProvider());
          com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager personalPlacesManager = component1.appComponent.personalPlacesManager();
          com.google.android.apps.gmm.place.timeline.model.TimelineCalendar timelineCalendar = component1.timelineCalendar();
          com.google.android.apps.gmm.place.placeqa.data.PlaceUtil placeUtil = component1.appComponent.placeUtil();
          // The constructor takes thirty-one positional arguments, most of them raw Lazy. Adding
          // or removing a section means changing this call and the constructor in the same order,
          // since a misplaced Lazy still compiles.
          result = new com.google.android.apps.gmm.place.detail.PlaceSheetComponents(serverParameters, addPlaceLazy, gridLazy, animationLazy,
              attributesLazy, gridOffsetLazy, weatherLazy, localTimeLazy, coordinatesLazy, placeInfoLazy,
              swipeLazy, distanceToolLazy, adapterLazy, secondaryAdapterLazy, expandedAdapterLazy, placeControllerLazy,
              messageCardLazy, reportsCardLazy, categoryCardLazy, lookupCardLazy, homeSectionLazy, nativeSectionLazy,
              imageSectionLazy, avatarSectionLazy, attributionSectionLazy, boldListSectionLazy, compassSectionLazy,
              componentSectionLazy, personalPlacesManager, timelineCalendar, placeUtil);
          break;
        }
      case 685:
        {
          final ActivityComponentImpl component1 = component;
          // AddPlaceViewModelImpl and AddPlaceSheetPresenter are new on every run. Case 684 holds
          // this binding through a Lazy, so each PlaceSheetComponents gets one on first use.
          AppCompatActivity activity = component1.activity;
          Provider addPlaceLauncherProvider = component1.addPlaceLauncherProvider;
          if (addPlaceLauncherProvider == null) {
            // The add-place launcher (id 100) is held as a Lazy. serverParameters is resolved and
            // checked only after that provider field has been set up.
            addPlaceLauncherProvider = new SwitchingProvider27<>(component1, 100);
            component1.addPlaceLauncherProvider = (Provider) addPlaceLauncherProvider;
          }
          Lazy addPlaceLauncherLazy = DoubleCheck.lazy(addPlaceLauncherProvider);
          com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters = component1.appComponent.parentComponent.serverParameters();
          if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.place.addplace.model.AddPlaceViewModelImpl viewModel = new com.google.android.apps.gmm.place.addplace.model.AddPlaceViewModelImpl(activity,
              addPlaceLauncherLazy, serverParameters);
          result = new com.google.android.apps.gmm.place.addplace.AddPlaceSheetPresenter(viewModel);
          break;
        }
      case 686:
        {
          final ActivityComponentImpl component1 = component;
          AppCompatActivity activity = component1.activity;
          Provider cardLoaderProvider = component1.cardLoaderProvider;
          if (cardLoaderProvider == null) {
            // Card loader (id 65) and report-problem handler (id 79) are both held as Lazy.
            // ReportProblemItem gets them unresolved, in this order.
            cardLoaderProvider = new SwitchingProvider27<>(component1, 65);
            component1.cardLoaderProvider = (Provider) cardLoaderProvider;
          }
          Lazy cardLoaderLazy = DoubleCheck.lazy(cardLoaderProvider);
          Provider reportProblemHandlerProvider = component1.reportProblemHandlerProvider;
          if (reportProblemHandlerProvider == null) {
            reportProblemHandlerProvider = new SwitchingProvider27<>(component1, 79);
            component1.reportProblemHandlerProvider = (Provider) reportProblemHandlerProvider;
          }
          Lazy reportProblemHandlerLazy = DoubleCheck.lazy(reportProblemHandlerProvider);
          com.google.android.apps.gmm.place.rap.model.ReportProblemItem reportProblemItem = new com.google.android.apps.gmm.place.rap.model.ReportProblemItem(activity,
              cardLoaderLazy, reportProblemHandlerLazy);
          result = new com.google.android.apps.gmm.place.rap.ReportProblemSection(reportProblemItem);
          break;
        }
      case 687:
        {
          final ActivityComponentImpl component1 = component;
          AppCompatActivity activity = component1.activity;
          Provider placeLoaderProvider = component1.placeLoaderProvider;
          if (placeLoaderProvider == null) {
            placeLoaderProvider = new SwitchingProvider27<>(component1, 17);
            component1.placeLoaderProvider = (Provider) placeLoaderProvider;
          }
          Lazy placeLoaderLazy = DoubleCheck.lazy(placeLoaderProvider);
          // This is the same component method that case 612 returns, used here as the
          // PlaceElementsFactory for AttributesViewModel.
          com.google.android.apps.gmm.place.elements.PlaceElementsFactory elementsFactory = component1.buildPlaceCardsController();
          com.google.android.apps.gmm.place.attributes.AttributesViewModel viewModel = new com.google.android.apps.gmm.place.attributes.AttributesViewModel(activity, placeLoaderLazy,
              elementsFactory);
          result = new com.google.android.apps.gmm.place.attributes.AttributesSection(viewModel);
          break;
        }
      case 688:
        {
          AppCompatActivity activity = component.activity;
          com.google.android.apps.gmm.place.placefacts.impl.WeatherViewModel viewModel = new com.google.android.apps.gmm.place.placefacts.impl.WeatherViewModel(activity);
          result = new com.google.android.apps.gmm.place.placefacts.WeatherPlaceFactsPresenter(viewModel);
          break;
        }
      case 689:
        {
          final ActivityComponentImpl component1 = component;
          AppCompatActivity activity = component1.activity;
          // A null clock aborts the build before LocalTimeViewModel is constructed.
          com.google.android.libraries.d.a_2 clock = component1.appComponent.parentComponent.clock();
          if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.place.placefacts.impl.LocalTimeViewModel viewModel = new com.google.android.apps.gmm.place.placefacts.impl.LocalTimeViewModel(activity,
              clock);
          result = new com.google.android.apps.gmm.place.placefacts.LocalTimePlaceFactsPresenter(viewModel);
          break;
        }
      case 690:
        {
          AppCompatActivity activity = component.activity;
          com.google.android.apps.gmm.place.coordinates.viewmodel.CoordinatesViewModel viewModel = new com.google.android.apps.gmm.place.coordinates.viewmodel.CoordinatesViewModel(activity);
          result = new com.google.android.apps.gmm.place.coordinates.CoordinatesSectionBinder(viewModel);
          break;
        }
      case 691:
        {
          com.google.android.apps.gmm.place.placeinfo.pluscode.PlusCodeCardFactory plusCodeCardFactory = component.plusCodeCardFactory();
          result = new com.google.android.apps.gmm.place.placeinfo.PlaceInfoLoader(plusCodeCardFactory);
          break;
        }
      case 692:
        {
          final ActivityComponentImpl component1 = component;
          Provider launcherProvider = component1.distanceToolLauncherProvider;
          // The launcher for id 693 is cached on the component and held as a Lazy. This case never
          // touches the activity cast that case 693 performs.
          if (launcherProvider == null) {
            launcherProvider = new SwitchingProvider27<>(component1, 693);
            component1.distanceToolLauncherProvider = (Provider) launcherProvider;
          }
          Lazy launcherLazy = DoubleCheck.lazy(launcherProvider);
          AppCompatActivity activity = component1.activity;
          com.google.android.apps.gmm.place.distancetool.card.DistanceToolViewModel viewModel = new com.google.android.apps.gmm.place.distancetool.card.DistanceToolViewModel(launcherLazy,
              activity);
          result = new com.google.android.apps.gmm.place.distancetool.DistanceToolCardPresenter(viewModel);
          break;
        }
      case 693:
        {
          // Same cast and null rule as cases 672 and 675. The DistanceToolLauncher is reached from
          // case 692 through distanceToolLauncherProvider, which defers this cast until the
          // launcher is first used.
          com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity activity = (com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity) component.activity;
          if (activity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          result = new com.google.android.apps.gmm.distancetool.DistanceToolLauncher(activity);
          break;
        }
      case 694:
        {
          final ActivityComponentImpl component1 = component;
          com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters = component1.appComponent.parentComponent.serverParameters();
          if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          Lazy gridLazy = DoubleCheck.lazy(component1.gridSectionProvider());
          Lazy animationLazy = DoubleCheck.lazy(component1.animationSectionProvider());
          Lazy adapterLazy = DoubleCheck.lazy(component1.adapterSectionProvider());
          Lazy secondaryAdapterLazy = DoubleCheck.lazy(component1.secondaryAdapterSectionProvider());
          Lazy expandedAdapterLazy = DoubleCheck.lazy(component1.expandedAdapterSectionProvider());
          Lazy messageCardLazy = DoubleCheck.lazy(component1.messageCardProvider());
          Lazy categoryCardLazy = DoubleCheck.lazy(component1.categoryCardProvider());
          Lazy placeControllerLazy = DoubleCheck.lazy(component1.placeControllerProvider());
          // Like case 684, only serverParameters is resolved eagerly. The transit sections for ids
          // 695, 696 and 697 are created as cached providers on this component and held as Lazy.
          Provider departuresProvider = component1.departuresPresenterProvider;
          if (departuresProvider == null) {
            departuresProvider = new SwitchingProvider27<>(component1, 695);
            component1.departuresPresenterProvider = (Provider) departuresProvider;
          }
          Lazy departuresLazy = DoubleCheck.lazy(departuresProvider);
          Provider departuresCardProvider = component1.departuresCardPresenterProvider;
          if (departuresCardProvider == null) {
            departuresCardProvider = new SwitchingProvider27<>(component1, 696);
            component1.departuresCardPresenterProvider = (Provider) departuresCardProvider;
          }
          Lazy departuresCardLazy = DoubleCheck.lazy(departuresCardProvider);
          Provider departuresSectionProvider = component1.departuresSectionProvider;
          if (departuresSectionProvider == null) {
            departuresSectionProvider = new SwitchingProvider27<>(component1, 697);
            component1.departuresSectionProvider = (Provider) departuresSectionProvider;
          }
          Lazy departuresSectionLazy = DoubleCheck.lazy(departuresSectionProvider);
          Lazy lookupCardLazy = DoubleCheck.lazy(component1.lookupCardProvider());
          Lazy homeSectionLazy = DoubleCheck.lazy(component1.homeSectionProvider());
          Lazy nativeSectionLazy = DoubleCheck.lazy(component1.nativeSectionProvider());
          Lazy reportsCardLazy = DoubleCheck.lazy(component1.reportsCardProvider());
          Lazy imageSectionLazy = DoubleCheck.lazy(component1.imageSectionProvider());
          Lazy avatarSectionLazy = DoubleCheck.lazy(component1.avatarSectionProvider());
          Lazy attributionSectionLazy = DoubleCheck.lazy(component1.attributionSectionProvider());
          Lazy compassSectionLazy = DoubleCheck.lazy(component1.compassSectionProvider());
          Lazy nearbyStationsLazy = DoubleCheck.lazy(component1.nearbyStationsSectionProvider());
          Lazy boldListSectionLazy = DoubleCheck.lazy(component1.boldListSectionProvider());
          Lazy componentSectionLazy = DoubleCheck.lazy(component1.componentSectionProvider());
          com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager personalPlacesManager = component1.appComponent.personalPlacesManager();
          com.google.android.apps.gmm.place.timeline.model.TimelineCalendar timelineCalendar = component1.timelineCalendar();
          // The argument order here differs from PlaceSheetComponents in case 684. Keep this list
          // aligned with PlaceSheetComponents2's own constructor, not with the other class.
          result = new com.google.android.apps.gmm.place.detail.PlaceSheetComponents2(serverParameters, gridLazy, animationLazy, adapterLazy,
              secondaryAdapterLazy, expandedAdapterLazy, messageCardLazy, categoryCardLazy, placeControllerLazy, departuresLazy,
              departuresCardLazy, departuresSectionLazy, lookupCardLazy, homeSectionLazy, nativeSectionLazy, reportsCardLazy,
              imageSectionLazy, avatarSectionLazy, attributionSectionLazy, compassSectionLazy, nearbyStationsLazy,
              boldListSectionLazy, componentSectionLazy, personalPlacesManager, timelineCalendar);
          break;
        }
      case 695:
        {
          final ActivityComponentImpl component1 = component;
          AppCompatActivity activity = component1.activity;
          com.google.android.apps.gmm.directions.routing2.DirectionsController directionsController = component1.appComponent.directionsController();
          com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters = component1.appComponent.parentComponent.serverParameters();
          if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          Provider activityProvider = component1.activityProvider;
          Provider stationDataProvider = component1.appComponent.stationDataProvider();
          // A new StationDetailsLoader is made on each run of this case, while
          // directionsController and serverParameters come from the components.
          com.google.android.apps.gmm.directions.station.viewmodel.StationDetailsLoader stationDetailsLoader = new com.google.android.apps.gmm.directions.station.viewmodel.StationDetailsLoader(activityProvider,
              stationDataProvider);
          com.google.android.apps.gmm.directions.station.viewmodel.StationDetailsViewModel viewModel = new com.google.android.apps.gmm.directions.station.viewmodel.StationDetailsViewModel(activity,
              directionsController, serverParameters, stationDetailsLoader);
          result = new com.google.android.apps.gmm.place.transit.DeparturesPresenter(viewModel);
          break;
        }
      case 696:
        {
          final ActivityComponentImpl component1 = component;
          AppCompatActivity activity = component1.activity;
          com.google.android.apps.gmm.base.layout.state.ScreenState screenState = component1.screenState();
          com.google.android.apps.gmm.directions.routing2.DirectionsController directionsController = component1.appComponent.directionsController();
          Provider directionsApiProvider = component1.directionsApiProvider;
          if (directionsApiProvider == null) {
            // The directions API provider (id 46) is cached on this component and wrapped in a
            // Lazy. The StationsSectionPresenter does not build it until first use.
            directionsApiProvider = new SwitchingProvider27<>(component1, 46);
            component1.directionsApiProvider = (Provider) directionsApiProvider;
          }
          Lazy directionsApiLazy = DoubleCheck.lazy(directionsApiProvider);
          com.google.android.apps.gmm.directions.station.viewmodel.StationsSectionPresenter sectionPresenter = new com.google.android.apps.gmm.directions.station.viewmodel.StationsSectionPresenter(activity,
              screenState, directionsController, directionsApiLazy);
          result = new com.google.android.apps.gmm.place.transit.DeparturesCardPresenter(sectionPresenter);
          break;
        }
      case 697:
        {
          final ActivityComponentImpl component1 = component;
          AppCompatActivity activity = component1.activity;
          Provider<com.google.android.apps.gmm.directions.agencyinfo.AgencyInfoFactory> agencyInfoProvider = component1.agencyInfoFactoryProvider();
          // StationsItemFactory receives the agency info factory as a Provider, so agency info is
          // created per request, not here.
          com.google.android.apps.gmm.directions.station.viewmodel.StationsItemFactory itemFactory = new com.google.android.apps.gmm.directions.station.viewmodel.StationsItemFactory(agencyInfoProvider);
          result = new com.google.android.apps.gmm.place.transit.DeparturesSection(activity, itemFactory);
          break;
        }
      case 698:
        {
          final ActivityComponentImpl component1 = component;
          // The four footers are held as Lazy, so none is built with PlaceSheetFooters itself. Ids
          // 700 to 702 lie above this method's 600 to 699 range.
          Provider myMapsFooterProvider = component1.myMapsFooterBinderProvider;
          if (myMapsFooterProvider == null) {
            myMapsFooterProvider = new SwitchingProvider27<>(component1, 699);
            component1.myMapsFooterBinderProvider = (Provider) myMapsFooterProvider;
          }
          Lazy myMapsFooterLazy = DoubleCheck.lazy(myMapsFooterProvider);
          Provider footerBinderProvider = component1.footerBinderProvider;
          if (footerBinderProvider == null) {
            footerBinderProvider = new SwitchingProvider27<>(component1, 700);
            component1.footerBinderProvider = (Provider) footerBinderProvider;
          }
          Lazy footerBinderLazy = DoubleCheck.lazy(footerBinderProvider);
          Provider footerSectionProvider = component1.footerSectionProvider;
          if (footerSectionProvider == null) {
            footerSectionProvider = new SwitchingProvider27<>(component1, 701);
            component1.footerSectionProvider = (Provider) footerSectionProvider;
          }
          Lazy footerSectionLazy = DoubleCheck.lazy(footerSectionProvider);
          Provider footerCardProvider = component1.footerCardProvider;
          if (footerCardProvider == null) {
            footerCardProvider = new SwitchingProvider27<>(component1, 702);
            component1.footerCardProvider = (Provider) footerCardProvider;
          }
          Lazy footerCardLazy = DoubleCheck.lazy(footerCardProvider);
          Lazy compassSectionLazy = DoubleCheck.lazy(component1.compassSectionProvider());
          result = new com.google.android.apps.gmm.place.sheet.PlaceSheetFooters(myMapsFooterLazy, footerBinderLazy, footerSectionLazy, footerCardLazy, compassSectionLazy);
          break;
        }
      case 699:
        {
          final ActivityComponentImpl component1 = component;
          AppCompatActivity activity = component1.activity;
          // My Maps entry points (id 54) are cached on the component and reached through a Lazy.
          // Building the LegendCard does not build them.
          Provider myMapsEntryPoints = component1.myMapsEntryPointsProvider;
          if (myMapsEntryPoints == null) {
            myMapsEntryPoints = new SwitchingProvider27<>(component1, 54);
            component1.myMapsEntryPointsProvider = (Provider) myMapsEntryPoints;
          }
          Lazy myMapsLazy = DoubleCheck.lazy(myMapsEntryPoints);
          com.google.android.apps.gmm.mymaps.place.viewmodel.LegendCard legendCard = new com.google.android.apps.gmm.mymaps.place.viewmodel.LegendCard(activity,
              myMapsLazy);
          result = new com.google.android.apps.gmm.mymaps.place.binder.MyMapsFooterBinder(legendCard);
          break;
        }
      // Any id without a case above throws AssertionError carrying the id. Creating a provider
      // with a mistyped id is therefore only caught when the binding is first requested, not when
      // the provider is made.
      default:
        throw new AssertionError(providerId1);
    }
    // The cast is unchecked because of erasure, so a case that returns the wrong type fails with
    // ClassCastException where the caller uses the value, not here. When changing what a case
    // returns, the type must still match the T of every provider created with that id.
    return (T) result;
  }

}
