/*
 * Extends the start page view model with a LoadableCard that is created on first refresh and
 * stored in contentCards. refreshModel either creates that card or rebinds the existing one to the
 * current holder, tab and sort mode from startPageParams, and applyLastQuery simply triggers that
 * refresh. The three getters all expose the same inherited getTitled() value cast to LoadableCard.
 */
package com.google.android.apps.gmm.startpage.cards3;

import android.app.Application;
import android.content.res.Resources;

import com.google.ah.messages.RouteResponse;
import com.google.android.apps.gmm.base.account.api.AccountService;
import com.google.android.apps.gmm.base.layout.api.PanelListener;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.TwoWheelerAvailability;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.LicensePlateRestrictions;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.impl.LicensePlatePresenterFactory;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.impl.RodizioViewModelFactory;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.login.api.LoginView;
import com.google.android.apps.gmm.offline.api.OfflineManager;
import com.google.android.apps.gmm.parkinglocation.api.ParkingLocationSource;
import com.google.android.apps.gmm.parkinglocation.data.ParkingLocation;
import com.google.android.apps.gmm.parkinglocation.data.ParkingLocationManager;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.SettingsStore;
import com.google.android.apps.gmm.shared.storage.PreferenceStore;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.startpage.cache.StartPageKey;
import com.google.android.apps.gmm.startpage.cache.StartPageModel;
import com.google.android.apps.gmm.startpage.viewmodel.CardModel;
import com.google.android.apps.gmm.startpage.viewmodel.ItemModel;
import com.google.android.apps.gmm.startpage.viewmodel.LifecycleListener;
import com.google.android.apps.gmm.startpage.viewmodel.ResponseListener;
import com.google.android.apps.gmm.startpage.viewmodel.StartPageContentModel;
import com.google.android.apps.gmm.startpage.viewmodel.TitledModel;
import com.google.android.apps.gmm.startpage.viewmodel.TitledTextModel;
import com.google.android.apps.gmm.traffic.api.TrafficController;
import com.google.android.apps.gmm.traffic.notification.api.TrafficNotificationManager;
import com.google.android.apps.gmm.util.analytics.api.AnalyticsLogger;
import com.google.android.libraries.curvular.ed;

import dagger.Lazy;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.inject.Provider;

/**
 * Start page view model that creates its loadable card content and refreshes it on new results.
 */
public final class StartPageController extends StartPageViewModelImpl
    implements StartPageContentModel {

  /**
   * Public and nullable; its current value goes into a new CarouselModel only when refreshModel
   * first builds the card, so assigning it afterwards does not reach that card.
   */
  @Nullable public ResponseListener presenter;
  /**
   * Handed to each new LoadableCard; not read anywhere else here.
   */
  private final LifecycleListener host;
  /**
   * May be null and is passed to the LoadableCard unchanged.
   */
  @Nullable private final TitledTextModel listener;
  /**
   * The same Resources given to the superclass, kept for building the card.
   */
  private final Resources cardResources;

  public StartPageController(StartPageModel model, LifecycleListener host,
      @Nullable TitledTextModel listener, android.support.v4.app.s fragmentManager,
      AccountService accountManager,
      Application application,
      AnalyticsLogger analyticsLogger, ServerParameters params,
      com.google.android.libraries.d.a_2 clock,
      PreferenceStore preferenceStore,
      DistanceFormatter distanceFormatter, LocationProvider locationProvider,
      LoginView loginView,
      TrafficNotificationManager trafficNotificationManager,
      Provider<PanelListener> panelListenerProvider,
      Lazy<OfflineManager> offlineManager,
      Resources resources, Executor listenableFutureExecutorService,
      Executor uiThreadExecutorService,
      Provider<DirectionsApi> directionsApiProvider,
      Provider<TrafficController> trafficController,
      Provider<ParkingLocationSource> parkingLocationSourceProvider,
      ParkingLocationManager parkingLocationManager,
      SettingsStore settingsStore,
      ParkingLocation parkingLocation,
      OfflineSearchControllerFactory offlineSearchControllerFactory,
      CardFactory cardFactory,
      Lazy<RecentCardsModel> lazyRecentCardsModel,
      Lazy<CardListModel> cardListModel,
      Lazy<LicensePlateRestrictions> licensePlateRestrictions,
      Lazy<LicensePlatePresenterFactory> licensePlatePresenterFactory,
      TwoWheelerAvailability twoWheelerAvailability,
      Lazy<RodizioViewModelFactory> rodizioViewModelFactory) {
    // Every dependency except host and listener goes to the superclass; resources is both passed
    // there and kept as cardResources.
    super(model, fragmentManager, accountManager, application, clock, analyticsLogger, params,
        preferenceStore, distanceFormatter, locationProvider, loginView,
        trafficNotificationManager, panelListenerProvider, offlineManager,
        resources, listenableFutureExecutorService, uiThreadExecutorService, directionsApiProvider,
        trafficController, parkingLocationSourceProvider, parkingLocationManager,
        settingsStore,
        parkingLocation, offlineSearchControllerFactory, cardFactory, lazyRecentCardsModel,
        cardListModel, licensePlateRestrictions, licensePlatePresenterFactory,
        twoWheelerAvailability, rodizioViewModelFactory);
    this.host = host;
    this.listener = listener;
    this.cardResources = resources;
  }

  @Override
  public void applyLastQuery(List<RouteResponse> queries, StartPageKey key) {
    // The query list and key are both ignored; every call either creates the card or rebinds the
    // existing one.
    refreshModel();
  }

  @Nullable
  public LoadableCard getStartPageModel() {
    // Throws ClassCastException if the inherited value is not a LoadableCard; null passes through.
    return (LoadableCard) super.getTitled();
  }

  public void refreshModel() {
    // Uses the inherited getTitled() directly; the override below returns the same object cast the
    // same way.
    LoadableCard model = (LoadableCard) super.getTitled();
    if (model == null) {
      LoadableCard newModel =
          new LoadableCard(listener, cardResources, new CarouselModel(presenter), host,
              startPageParams);
      // A new card is bound to the current holder, tab and sort mode before it is assigned to
      // contentCards.
      newModel.bindResponse(
          startPageParams.getDhHolder(),
          startPageParams.getSelectedTabName(),
          startPageParams.getSortMode());
      this.contentCards = newModel;
    } else {
      // Later calls keep the existing card and bind it again with the current params instead of
      // replacing it.
      model.bindResponse(
          startPageParams.getDhHolder(),
          startPageParams.getSelectedTabName(),
          startPageParams.getSortMode());
      // After rebinding, the card, its cardState and each item are passed to ed.a in turn; the raw
      // iterator depends on every element being an ItemModel, otherwise the cast throws.
      ed.a(model);
      ed.a(model.cardState);
      Iterator iterator = model.cardState.items.iterator();
      while (iterator.hasNext()) {
        ed.a((ItemModel) iterator.next());
      }
    }
  }

  @Override
  @Nullable
  public TitledModel getTitled() {
    // Narrows to LoadableCard at runtime; getCardModel returns the same object.
    return (LoadableCard) super.getTitled();
  }

  @Nullable
  @Override
  public CardModel getCardModel() {
    return (LoadableCard) super.getTitled();
  }
}
