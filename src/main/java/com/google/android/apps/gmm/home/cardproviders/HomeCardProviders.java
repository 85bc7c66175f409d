/*
 * Gathers every card source the transit home page can show, each held as a Lazy so that no card
 * has to be built at injection time. Some sources arrive straight from injection; others are made
 * here by wrapping a small supplier around a factory in a LazySingleton. Configuration decides two
 * of them: which commute layout is used, and whether saved routes exist at all. The public
 * cardProviders list starts empty, and TransitHomePage fills it in display order.
 */
package com.google.android.apps.gmm.home.cardproviders;

import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.apps.gmm.home.cards.base.CardProvider;
import com.google.android.apps.gmm.home.cards.commutesetup.CommuteSetupCardHolder;
import com.google.android.apps.gmm.home.cards.commutesetup.CommuteSetupCardList;
import com.google.android.apps.gmm.home.cards.feedback.FeedbackCardProvider;
import com.google.android.apps.gmm.home.cards.feedback.FeedbackCardProviderFactory;
import com.google.android.apps.gmm.home.cards.locationpromo.LocationPromoCardProvider;
import com.google.android.apps.gmm.home.cards.majorevent.MajorEventCard;
import com.google.android.apps.gmm.home.cards.majorevent.MajorEventCardFactory;
import com.google.android.apps.gmm.home.cards.passiveassist.LocationCard;
import com.google.android.apps.gmm.home.cards.savedroutes.SavedRoutesCard;
import com.google.android.apps.gmm.home.cards.savedroutes.SavedRoutesCardFactory;
import com.google.android.apps.gmm.home.cards.transit.commute.TransitCommuteCardProvider;
import com.google.android.apps.gmm.home.cards.transit.commutev2.CommuteV2CardProvider;
import com.google.android.apps.gmm.home.cards.transit.error.TransitErrorCardProvider;
import com.google.android.apps.gmm.home.cards.transit.schematicmaps.SchematicMapsCardController;
import com.google.android.apps.gmm.home.cards.transit.station.StationCardPresenter;
import com.google.android.apps.gmm.home.panel.HomeConfig;
import com.google.android.apps.gmm.majorevents.cards.layouts.CardKind;
import com.google.android.apps.gmm.shared.inject.LazySingleton;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

/** Class that provides cards to populate the home screen. */
public final class HomeCardProviders {

  /** Lazy holders for each card provider. */
  public final List<Lazy<? extends CardProvider<? extends CardViewModel>>> cardProviders =
      new ArrayList<>();

  public final Lazy<LocationPromoCardProvider> locationPromo;
  public final Lazy<CommuteSetupCardList> commuteSetup;
  /**
   * Typed as a Lazy of Object because it holds either the original commute provider or the V2 one,
   * as chosen in the constructor.
   */
  public final Lazy<? extends Object> commute;
  public final Lazy<MajorEventCard> majorEventTransit;
  public final Lazy<MajorEventCard> majorEventProminent;
  public final Lazy<StationCardPresenter> station;
  public final Lazy<SchematicMapsCardController> schematicMaps;
  public final Lazy<TransitErrorCardProvider> transitError;
  public final Lazy<LocationCard> transitDetails;
  public final Lazy<FeedbackCardProvider> feedback;
  /**
   * Null when the server's saved-routes flag is off, so any reader must check for null before use.
   */
  @f.a.a_2 public final Lazy<SavedRoutesCard> savedRoutes;

  public final HomeConfig homeConfig;
  /**
   * Copied from CardKind.isEnabled at construction; TransitHomePage uses it to place the prominent
   * major event card before or after saved routes.
   */
  public final boolean majorEventsEnabled;

  @f.b.a_2
  public HomeCardProviders(
      Lazy<LocationPromoCardProvider> locationPromo,
      CommuteSetupCardHolder commuteSetupCardHolder,
      Lazy<TransitCommuteCardProvider> commute,
      Lazy<CommuteV2CardProvider> commuteV2,
      MajorEventCardFactory majorEventCardFactory,
      Lazy<StationCardPresenter> station,
      Lazy<SchematicMapsCardController> schematicMaps,
      Lazy<TransitErrorCardProvider> transitError,
      Lazy<LocationCard> transitDetails,
      FeedbackCardProviderFactory feedbackProvider,
      SavedRoutesCardFactory savedRoutesCardFactory,
      ServerParameters serverParameters,
      HomeConfig homeConfig) {
    this.locationPromo = locationPromo;
    // Commute setup, both major event cards, feedback and saved routes are built from factories
    // through suppliers wrapped in LazySingleton, which lets them sit in Lazy fields.
    commuteSetup = (new LazySingleton<>(new CommuteSetupSupplier(commuteSetupCardHolder)));
    // Picks one of the two commute card layouts.
    this.commute =
        homeConfig.getConfig().enabled ? commuteV2 : commute;
    majorEventTransit = new LazySingleton<>(new MajorEventTransitSupplier(majorEventCardFactory));
    majorEventProminent =
        new LazySingleton<>(new MajorEventProminentSupplier(majorEventCardFactory));
    this.station = station;
    this.schematicMaps = schematicMaps;
    this.transitError = transitError;
    this.transitDetails = transitDetails;
    feedback = new LazySingleton<>(new FeedbackTransitSupplier(feedbackProvider));
    // The flag is read only here, so the presence of the saved routes card is fixed for the life
    // of this instance.
    if (serverParameters.getEnableFeatureParameters().savedRoutesEnabled) {
      savedRoutes = new LazySingleton<>(new SavedRoutesTransitSupplier(savedRoutesCardFactory));
    } else {
      savedRoutes = null;
    }
    this.homeConfig = homeConfig;
    majorEventsEnabled = CardKind.isEnabled(serverParameters);
  }
}
