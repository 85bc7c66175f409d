/*
 * Collects the dagger Lazy handles for the driving tab's card providers, plus the settings that
 * DrivingTabCardProvider needs to choose and order them. Most handles are injected directly. The
 * commute setup, feedback, both major event cards and the saved routes card are instead built
 * here: a small supplier class is wrapped around a factory and passed to a LazySingleton.
 * allCardProviders starts empty and is filled by DrivingTabCardProvider, which reads
 * majorEventsEnabled, savedRoutesCard, networkConfig and experimentsConfig to decide the order and
 * which optional cards to add.
 */
package com.google.android.apps.gmm.home.cards.factory;

import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.apps.gmm.home.cards.api.CardProvider;
import com.google.android.apps.gmm.home.cards.commutesetup.CommuteSetupCardHolder;
import com.google.android.apps.gmm.home.cards.commutesetup.CommuteSetupCardList;
import com.google.android.apps.gmm.home.cards.feedback.FeedbackCardProvider;
import com.google.android.apps.gmm.home.cards.feedback.FeedbackCardProviderFactory;
import com.google.android.apps.gmm.home.cards.locationpromo.LocationPromoCardProvider;
import com.google.android.apps.gmm.home.cards.majorevent.MajorEventCard;
import com.google.android.apps.gmm.home.cards.majorevent.MajorEventCardFactory;
import com.google.android.apps.gmm.home.cards.passiveassist.DepartureCard;
import com.google.android.apps.gmm.home.cards.savedroutes.SavedRoutesCard;
import com.google.android.apps.gmm.home.cards.savedroutes.SavedRoutesCardFactory;
import com.google.android.apps.gmm.home.cards.traffic.areatraffic.AreaTrafficCard;
import com.google.android.apps.gmm.home.cards.traffic.destination.DestinationCardState;
import com.google.android.apps.gmm.home.cards.traffic.navstats.NavStatsCardFactory;
import com.google.android.apps.gmm.home.cards.traffic.oddevenlicensepromo.OddEvenLicensePromoCardFactory;
import com.google.android.apps.gmm.home.cards.traffic.parkinglocation.ParkingLocationCardProvider;
import com.google.android.apps.gmm.home.cards.traffic.rodiziolicensepromo.RodizioLicensePromoCardProvider;
import com.google.android.apps.gmm.home.cards.traffic.startdriving.StartDrivingCard;
import com.google.android.apps.gmm.home.cards.traffic.twowheelerpromo.TwoWheelerPromoCardProvider;
import com.google.android.apps.gmm.home.cards.traffic.vanagonpromo.VanagonPromoCardProvider;
import com.google.android.apps.gmm.home.cards.yourdirections.YourDirectionsCardProvider;
import com.google.android.apps.gmm.home.panel.HomeConfig;
import com.google.android.apps.gmm.majorevents.cards.layouts.CardKind;
import com.google.android.apps.gmm.shared.inject.LazySingleton;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.common.a.cu;

import dagger.Lazy;
import javax.annotation.Nullable;
import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the card providers of the driving tab, created lazily.
 */
public final class HomeCardProviders {
    /**
     * Ordered list shown by the driving tab. It is empty after construction and filled once by
     * DrivingTabCardProvider, which keeps a reference to this same list.
     */
    public final List<Lazy<? extends CardProvider<? extends CardViewModel>>> allCardProviders;

    /**
     * Computed once in the constructor from the server parameters; it decides whether the
     * prominent major event card is placed first or after the saved routes slot.
     */
    public final boolean majorEventsEnabled;
    public final Lazy<? extends StartDrivingCard> startDrivingCard;
    public final Lazy<VanagonPromoCardProvider> vanagonPromoCard;
    public final Lazy<DestinationCardState> destinationCard;
    public final Lazy<YourDirectionsCardProvider> yourDirectionsCard;
    public final Lazy<AreaTrafficCard> areaTrafficCard;
    public final Lazy<LocationPromoCardProvider> locationPromoCard;
    public final Lazy<CommuteSetupCardList> commuteSetupCard;
    public final Lazy<NavStatsCardFactory> navStatsCard;
    public final Lazy<OddEvenLicensePromoCardFactory> oddEvenLicenseCard;
    public final Lazy<RodizioLicensePromoCardProvider> rodizioLicenseCard;
    public final Lazy<ParkingLocationCardProvider> parkingLocationCard;
    public final Lazy<TwoWheelerPromoCardProvider> twoWheelerCard;
    public final Lazy<DepartureCard> tripCard;
    public final Lazy<FeedbackCardProvider> feedbackCard;

    /**
     * Built from the same factory as the prominent card, but with the HOMESCREEN_DRIVING plan
     * type.
     */
    public final Lazy<MajorEventCard> majorEventDrivingCard;

    /**
     * Built with the HOMESCREEN_DRIVING_PROMINENT plan type.
     */
    public final Lazy<MajorEventCard> majorEventProminentCard;

    /**
     * Null when saved routes are off in the server parameters at construction time, so callers
     * must check it before adding it to the list.
     */
    @Nullable
    public final Lazy<SavedRoutesCard> savedRoutesCard;
    /**
     * Read later when choosing between the Vanagon promo and the start driving card.
     */
    public final ServerParameters networkConfig;
    public final HomeConfig homeState;
    /**
     * Holds the vanagonPromoDisabled setting that DrivingTabCardProvider reads.
     */
    public final PreferenceStore experimentsConfig;

    @Inject
    public HomeCardProviders(
            Lazy<StartDrivingCard> startDrivingCard,
            Lazy<VanagonPromoCardProvider> vanagonPromoCard,
            Lazy<DestinationCardState> destinationCard,
            Lazy<YourDirectionsCardProvider> yourDirectionsCard,
            Lazy<AreaTrafficCard> areaTrafficCardProvider,
            FeedbackCardProviderFactory feedbackCardProviderFactory,
            Lazy<LocationPromoCardProvider> locationPromoCard,
            CommuteSetupCardHolder commuteSetupCardHolder,
            Lazy<NavStatsCardFactory> navStatsCard,
            Lazy<OddEvenLicensePromoCardFactory> oddEvenLicenseCard,
            Lazy<RodizioLicensePromoCardProvider> rodizioLicenseCard,
            Lazy<ParkingLocationCardProvider> parkingLocationCard,
            Lazy<TwoWheelerPromoCardProvider> twoWheelerCard,
            Lazy<DepartureCard> tripCard,
            MajorEventCardFactory majorEventCardFactory,
            SavedRoutesCardFactory savedRoutesCardFactory,
            ServerParameters networkConfig,
            HomeConfig homeState,
            PreferenceStore experimentsConfig
    ) {
        this.allCardProviders = new ArrayList<>();
        this.startDrivingCard = startDrivingCard;
        this.vanagonPromoCard = vanagonPromoCard;
        this.destinationCard = destinationCard;
        this.yourDirectionsCard = yourDirectionsCard;
        this.areaTrafficCard = areaTrafficCardProvider;
        this.locationPromoCard = locationPromoCard;
        // The commute setup card is made from the holder's card factory through a supplier rather
        // than being injected as a Lazy.
        CommuteSetupCardSupplier commuteSetupCardSupplier = new CommuteSetupCardSupplier(commuteSetupCardHolder);
        commuteSetupCard = new LazySingleton<>((cu) commuteSetupCardSupplier);
        this.navStatsCard = navStatsCard;
        this.oddEvenLicenseCard = oddEvenLicenseCard;
        this.rodizioLicenseCard = rodizioLicenseCard;
        this.parkingLocationCard = parkingLocationCard;
        this.twoWheelerCard = twoWheelerCard;
        this.tripCard = tripCard;
        FeedbackCardSupplier feedbackCardSupplier = new FeedbackCardSupplier(feedbackCardProviderFactory);
        // The feedback card is created for the driving category by its supplier.
        feedbackCard = new LazySingleton<>((cu) feedbackCardSupplier);
        MajorEventDrivingSupplier majorEventDrivingSupplier = new MajorEventDrivingSupplier(majorEventCardFactory);
        majorEventDrivingCard = new LazySingleton<>((cu) majorEventDrivingSupplier);
        MajorEventProminentSupplier majorEventProminentSupplier = new MajorEventProminentSupplier(majorEventCardFactory);
        majorEventProminentCard = new LazySingleton<>((cu) majorEventProminentSupplier);
        // The saved routes flag is read only here, so a later change in the server parameters
        // neither adds nor drops this card for this instance.
        LazySingleton savedRoutes;
        if (networkConfig.getEnableFeatureParameters().savedRoutesEnabled) {
            SavedRoutesSupplier savedRoutesSupplier = new SavedRoutesSupplier(savedRoutesCardFactory);
            savedRoutes = new LazySingleton<>((cu) savedRoutesSupplier);
        } else {
            savedRoutes = null;
        }
        savedRoutesCard = savedRoutes;
        this.networkConfig = networkConfig;
        this.homeState = homeState;
        this.experimentsConfig = experimentsConfig;
        // Evaluated from the same networkConfig stored above.
        majorEventsEnabled = CardKind.isEnabled(networkConfig);
    }
}
