/*
 * Presents the start page as a card-based content presenter over a StartPageViewModelImpl. The
 * static create method builds that view model from the tab model with StartPageCardFactory. It
 * forwards the model to the constructor with a null CardRuleFactory and every other argument
 * unchanged. The constructor hands everything to BaseOdelayContentPresenter, keeps the view model,
 * then runs updateViews and setUp in that order. updateViews gives the model a new
 * StartPageSubtitleProvider built from its startPageParams.
 */
package com.google.android.apps.gmm.startpage;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.app.api.BaseAppServices;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cardui.cards.CardFragmentFactory;
import com.google.android.apps.gmm.cardui.cards.CardRuleFactory;
import com.google.android.apps.gmm.cardui.cards.CardRuleSet;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.hotels.api.HotelStore;
import com.google.android.apps.gmm.intervals.IntervalSource;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.partnerapps.PartnerAppsHelper;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.startpage.cards.StartPageDelegate;
import com.google.android.apps.gmm.startpage.cards.StartPageView;
import com.google.android.apps.gmm.startpage.model.StartPageModel;
import com.google.android.apps.gmm.startpage.cards3.StartPageCardFactory;
import com.google.android.apps.gmm.startpage.cards3.StartPageSubtitleProvider;
import com.google.android.apps.gmm.startpage.cards3.StartPageViewModelImpl;
import com.google.android.apps.gmm.util.analytics.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.cardui.CardLayoutRegistry;

public class StartPageCard extends BaseOdelayContentPresenter {

  /**
   * The same instance is also passed to the superclass, and updateViews writes into it.
   */
  private final StartPageViewModelImpl cardModel;

  /**
   * The factory argument is used only to build the view model and is not passed on, and
   * ruleFactory is always null on this path.
   */
  public static StartPageCard create(
      StartPageModel tabModel,
      BaseFragmentActivity activity,
      CardRuleSet rules,
      ServerParameters serverParameters,
      PartnerAppsHelper partnerAppsHelper,
      com.google.android.libraries.d.a_2 clock,
      IntervalSource intervalSource,
      PreferenceStore prefStore,
      HotelStore hotelStore,
      CardLayoutRegistry layoutRegistry,
      EventLogger logger,
      StartPageView view,
      EventBus eventBus,
      PersonalPlacesStore personalPlacesStore,
      dagger.b_2<AccountManager2> accountManager,
      BaseAppServices baseAppServices,
      ExecutorProvider executorProvider,
      CardFragmentFactory cardFragmentFactory,
      DirectionsApi directionsApi,
      @f.a.a_2 MapController controller,
      LocationProvider locationProvider,
      StartPageCardFactory startPageCardFactory,
      StartPageDelegate startPageDelegate,
      AnalyticsLogger analyticsLogger,
      Boolean deferUpdates) {
    StartPageViewModelImpl viewModel = startPageCardFactory.createStartPage(tabModel);
    return new StartPageCard(
        tabModel,
        activity,
        viewModel,
        null,
        rules,
        serverParameters,
        partnerAppsHelper,
        clock,
        intervalSource,
        prefStore,
        hotelStore,
        layoutRegistry,
        logger,
        view,
        eventBus,
        personalPlacesStore,
        accountManager,
        baseAppServices,
        executorProvider,
        cardFragmentFactory,
        directionsApi,
        controller,
        locationProvider,
        startPageDelegate,
        analyticsLogger,
        deferUpdates);
  }

  /**
   * Callers that already hold a view model or a CardRuleFactory can call this directly;
   * ruleFactory may be null, as create passes.
   */
  public StartPageCard(
      StartPageModel tabModel,
      BaseFragmentActivity activity,
      StartPageViewModelImpl cardModel,
      @f.a.a_2 CardRuleFactory ruleFactory,
      CardRuleSet rules,
      ServerParameters serverParameters,
      PartnerAppsHelper partnerAppsHelper,
      com.google.android.libraries.d.a_2 clock,
      IntervalSource intervalSource,
      PreferenceStore prefStore,
      HotelStore hotelStore,
      CardLayoutRegistry layoutRegistry,
      EventLogger logger,
      StartPageView view,
      EventBus eventBus,
      PersonalPlacesStore personalPlacesStore,
      dagger.b_2<AccountManager2> accountManager,
      BaseAppServices baseAppServices,
      ExecutorProvider executorProvider,
      CardFragmentFactory cardFragmentFactory,
      DirectionsApi directionsApi,
      @f.a.a_2 MapController controller,
      LocationProvider locationProvider,
      StartPageDelegate startPageDelegate,
      AnalyticsLogger analyticsLogger,
      Boolean deferUpdates) {
    super(
        tabModel,
        activity,
        cardModel,
        ruleFactory,
        rules,
        serverParameters,
        partnerAppsHelper,
        clock,
        intervalSource,
        prefStore,
        hotelStore,
        layoutRegistry,
        logger,
        view,
        eventBus,
        personalPlacesStore,
        accountManager,
        baseAppServices,
        executorProvider,
        cardFragmentFactory,
        directionsApi,
        controller,
        locationProvider,
        startPageDelegate,
        analyticsLogger,
        deferUpdates);
    // This assignment must come before updateViews, which reads this.cardModel; swapped, that call
    // would dereference null.
    this.cardModel = cardModel;

    updateViews();

    // By the time setUp is called, contentCards has already been replaced.
    setUp();
  }

  @Override
  protected final void updateViews() {
    StartPageViewModelImpl cardModel = this.cardModel;
    cardModel.contentCards = new StartPageSubtitleProvider(cardModel.startPageParams);
  }
}
