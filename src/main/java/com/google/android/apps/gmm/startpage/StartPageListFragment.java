/*
 * Shows start page cards for a StartPageModel carried in saved state or in the fragment arguments.
 * b reads the model and an "isFetched" flag, and e builds and starts a StartPageCard only when a
 * model exists and the flag is false. f stops and drops that card, and e(Bundle) writes both
 * values back under the keys that b reads. removeCardFromList is a static helper that refreshes a
 * map state after dropping one place.
 */
package com.google.android.apps.gmm.startpage;

import android.os.Bundle;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.pages.api.ActionHelper;
import com.google.android.apps.gmm.cardui.PlaceCardFragment;
import com.google.android.apps.gmm.cardui.builders.CardTextBuilder;
import com.google.android.apps.gmm.cardui.cards.CardFragmentFactory;
import com.google.android.apps.gmm.cardui.cards.CardRuleSet;
import com.google.android.apps.gmm.cardui.data.CardMapState;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.hotels.api.HotelStore;
import com.google.android.apps.gmm.intervals.IntervalSource;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.partnerapps.PartnerAppsHelper;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.startpage.cache.StartPageModel;
import com.google.android.apps.gmm.startpage.cards.StartPageDelegate;
import com.google.android.apps.gmm.startpage.cards.StartPageView;
import com.google.android.apps.gmm.startpage.cards3.StartPageCardFactory;
import com.google.android.apps.gmm.util.cardui.CardLayoutRegistry;
import com.google.android.apps.gmm.util.metrics.api.AnalyticsLogger;
import com.google.android.libraries.time.Clock;
import com.google.ah.messages.CardSectionProto;

import dagger.Lazy;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public final class StartPageListFragment extends PlaceCardFragment {

  @f.b.a_2 public Lazy<StartPageView> startPageProvider;
  @f.b.a_2 public PreferenceStore prefsStore;
  @f.b.a_2 public ExecutorProvider uiExecutor;
  @f.b.a_2 public dagger.Lazy<AccountManager2> loginProvider;
  @f.b.a_2 public ActionHelper actionHelper;
  @f.b.a_2 public MapController mapController;

  @f.b.a_2 public Lazy<CardFragmentFactory> cardProvider;

  @f.b.a_2 public Lazy<DirectionsApi> directionsProvider;

  @f.b.a_2 public LocationProvider locationManager;

  @f.b.a_2 public StartPageCardFactory cardsDataSource;

  @f.b.a_2 public StartPageDelegate interactionLogger;
  @f.b.a_2 public CardLayoutRegistry cardUiConfig;
  @f.b.a_2 public CardRuleSet cardsProvider;

  @f.b.a_2 public HotelStore hotelsManager2;

  @f.b.a_2 public PartnerAppsHelper timeUtil;
  @f.b.a_2 public PersonalPlacesStore2 placesManager;

  @f.b.a_2 public ServerParameters networkConfig;

  @f.b.a_2 public IntervalSource eventLogger;

  @f.b.a_2 public EventBus eventBus4;
  @f.b.a_2 public AnalyticsLogger analyticsLogger;
  @f.b.a_2 public EventLogger uiEventLogger;
  @f.b.a_2 public Clock clock;
  /**
   * Passed as the last argument of StartPageCard.create.
   */
  @f.b.a_2 public Boolean forceRefresh;

  /**
   * Non-null only between an e() that built a card and the next f().
   */
  private StartPageCard startPageCard;

  @f.a.a_2
  private StartPageModel odelayState;

  /**
   * Persisted under "isFetched"; while it is true, e() builds no card.
   */
  public boolean fetched;

  @Override
  public final void injectDependencies() {
    ((StartPageListFragmentComponent) FragmentInjectUtil.findFragmentComponent(this)).inject(this);
  }

  @Override
  public final void b(@f.a.a_2 Bundle savedInstanceState) {
    super.b(savedInstanceState);
    // Saved state is preferred over the arguments k. getBoolean is later called on the result with
    // no null check, so at least one of the two must be present.
    Bundle bundle = savedInstanceState != null ? savedInstanceState : this.k;
    try {
      if (false) {
        throw new IOException();
      }
      odelayState = stateStore.load(StartPageModel.class,
          bundle, "odelayState");
    } catch (IOException e) {
      Logger.logWarning("Corrupt storage data: %s", e);
      odelayState = null;
    }
    // Bundle.getBoolean returns false when the key is absent, so arguments without the key count
    // as not fetched.
    fetched = bundle.getBoolean("isFetched");
  }

  @Override
  public final void e() {
    super.e();
    if (odelayState != null && !fetched) {
      // Every dependency is forwarded as it is. The lazy start page view, card fragment factory
      // and directions API are resolved here with get(), while loginProvider stays lazy.
      startPageCard = StartPageCard.create(
          odelayState, StartPageListFragment.this.aE,
          cardsProvider, networkConfig,
          timeUtil, clock, eventLogger, prefsStore, hotelsManager2, cardUiConfig,
          uiEventLogger, startPageProvider.get(), eventBus4,
          placesManager, loginProvider, actionHelper, uiExecutor,
          this.cardProvider.get(),
          directionsProvider.get(),
          mapController,
          locationManager,
          cardsDataSource, interactionLogger, analyticsLogger, forceRefresh);

      startPageCard.onStart();
    }
  }

  @Override
  public final void f() {
    // The null check covers an f() after an e() that built no card, and clearing the field lets
    // the next e() build a fresh card.
    if (startPageCard != null) {
      startPageCard.onStop();
      startPageCard = null;
    }
    super.f();
  }

  @Override
  public final void e(Bundle bundle) {
    super.e(bundle);
    // The model is written only when present, while the flag is always written.
    if (odelayState != null) {
      stateStore.store(bundle, "odelayState", odelayState);
    }
    bundle.putBoolean("isFetched", fetched);
  }

  /**
   * Converts {@code sections} to places, drops the first place whose feature id equals
   * {@code featureId} and hands the remaining places to {@code cardMapState}.
   */
  static void removeCardFromList(CardMapState cardMapState, List<CardSectionProto> sections,
      FeatureId featureId) {
    // For sections whose places carry ids [A, B, A], removing A leaves [B, A]; with no match,
    // every place is kept. featureId must be non-null, since equals is called on it.
    List<Place> entities = CardTextBuilder.toEntities(sections);
    Iterator<Place> iterator = entities.iterator();
    while (iterator.hasNext()) {
      if (featureId.equals(iterator.next().getFeatureId())) {
        iterator.remove();
        break;
      }
    }
    cardMapState.setPlaces(entities);
  }

}
