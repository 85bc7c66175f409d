/*
 * Specializes StartPageViewModelImpl for the recent-cards view: it forwards every dependency to
 * the superclass and keeps only Resources and an optional selection delegate. When responses
 * arrive, applyLastQuery picks their QueryDetails, stores them with the key in startPageParams and
 * rebuilds contentCards. refreshCards derives a background color, two thumbnails (for the details
 * and for its label) and two dropdown models (for the primary and secondary result groups) from
 * the stored details. It then replaces contentCards with a new StartPageCardData. The delegate is
 * captured by the dropdowns when they are built, so set it before refreshing.
 */
package com.google.android.apps.gmm.startpage.cards3;

import android.app.Application;
import android.content.res.Resources;

import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.base.layout.LayoutController;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.image.ImageUrls;
import com.google.android.apps.gmm.cardui.builders.CardTextBuilder;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.TwoWheelerAvailability;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.LicensePlateRestrictions;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.data.RestrictionSettings;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.data.RestrictionStore;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.login.api.LoginView;
import com.google.android.apps.gmm.offline.api.OfflineManager;
import com.google.android.apps.gmm.parkinglocation.api.ParkingLocationService;
import com.google.android.apps.gmm.parkinglocation.store.ParkingLocation;
import com.google.android.apps.gmm.parkinglocation.store.ParkingLocationManager;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.SharedSettings;
import com.google.android.apps.gmm.shared.store.PreferenceStore;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.startpage.cache.StartPageKey;
import com.google.android.apps.gmm.startpage.cache.StartPageModel;
import com.google.android.apps.gmm.startpage.cards2.StartPageCardUtil;
import com.google.android.apps.gmm.startpage.viewmodel.SelectionListener;
import com.google.android.apps.gmm.traffic.api.TrafficService;
import com.google.android.apps.gmm.traffic.notification.api.TrafficNotificationManager;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.clock.Clock;
import com.google.ah.messages.Label;
import com.google.ah.messages.QueryDetails;
import com.google.ah.messages.ResultGroup;
import com.google.ah.messages.RouteResponse;
import com.google.ah.messages.SyncDetails;
import com.google.ah.messages.SyncMode;
import com.google.ah.messages.ViewportSettings;

import dagger.Lazy;

import java.util.List;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.inject.Provider;

public final class RecentCardsLoader extends StartPageViewModelImpl {
    /**
     * Read only when refreshCards runs; changing it later does not affect dropdown models that
     * were already built.
     */
    @Nullable
    public SelectionListener delegate;
    /**
     * Keeps the Resources passed to the constructor for color resolution in refreshCards.
     */
    private final Resources resources3;

    public RecentCardsLoader(StartPageModel startPageModel, android.support.v4.app.s fragmentActivity,
            AccountManager2 accountManager, Application application, Clock clock, AnalyticsLogger analyticsLogger,
            ServerParameters serverParameters, PreferenceStore preferenceStore, DistanceFormatter distanceFormatter,
            LocationProvider locationProvider, LoginView loginView,
            TrafficNotificationManager trafficNotificationManager, Provider<LayoutController> layoutController,
            Lazy<OfflineManager> offlineManager, Resources resources, Executor executor, Executor executor1,
            Provider<DirectionsApi> directionsApi, Provider<TrafficService> trafficService,
            Provider<ParkingLocationService> parkingLocationService, ParkingLocationManager parkingLocationManager,
            SharedSettings sharedSettings, ParkingLocation parkingLocation,
            OfflineSearchControllerFactory offlineSearchControllerFactory, CardFactory cardFactory,
            Lazy<RecentCardsModel> recentCardsModel, Lazy<SummaryCardModel> summaryCardModel,
            Lazy<LicensePlateRestrictions> licensePlateRestrictions, Lazy<RestrictionStore> restrictionStore,
            TwoWheelerAvailability twoWheelerAvailability, Lazy<RestrictionSettings> restrictionSettings) {
        super(startPageModel, fragmentActivity, accountManager, application, clock, analyticsLogger, serverParameters,
                preferenceStore, distanceFormatter, locationProvider, loginView, trafficNotificationManager,
                layoutController, offlineManager, resources, executor, executor1, directionsApi, trafficService,
                parkingLocationService, parkingLocationManager, sharedSettings, parkingLocation,
                offlineSearchControllerFactory, cardFactory, recentCardsModel, summaryCardModel,
                licensePlateRestrictions, restrictionStore, twoWheelerAvailability, restrictionSettings);
        this.resources3 = resources;
    }

    @Override
    public final void applyLastQuery(List<RouteResponse> responses, StartPageKey key) {
        // Responses without QueryDetails leave the stored details and the current cards untouched.
        QueryDetails details = StartPageCardUtil.findQueryDetails(responses);
        if (details != null) {
            this.startPageParams.setQueryDetails(details, key);
            this.refreshCards();
        }
    }

    /**
     * Precondition: query details must already be stored, or a NullPointerException is thrown
     * before any work. Each call builds every model again and replaces contentCards as a whole.
     */
    public final void refreshCards() {
        if (this.startPageParams.getQueryDetails() == null) {
            throw new NullPointerException();
        }

        this.startPageParams.getViewport();
        QueryDetails details = this.startPageParams.getQueryDetails();
        Resources resources = this.resources3;
        if (details == null) {
            details = QueryDetails.DEFAULT_INSTANCE;
        }

        // The StartPageKey from getSortMode is the key handed to both dropdowns.
        StartPageKey key = this.startPageParams.getSortMode();
        SelectionListener listener = this.delegate;
        ViewportSettings header = details.header;
        // The default here is R.color.background_grey, whereas LoadableCard's thumbnail tint
        // defaults to quantum_googblue.
        int backgroundColor = CardTextBuilder.resolveColorOrDefault(resources,
                header == null ? ViewportSettings.DEFAULT_INSTANCE : header, R.color.background_grey);
        SyncDetails location = details.location;
        if (location == null) {
            location = SyncDetails.DEFAULT_INSTANCE;
        }

        // As with the other images, a level that looks up to 0 becomes SyncMode.DEFAULT_VALUE, and
        // the image is requested at size 250.
        int level = SyncMode.lookup(location.level);
        ImageModel image = new ImageModel(location.label,
                ImageUrls.imageTypeFromCode(level == 0 ? SyncMode.DEFAULT_VALUE : level), 0, 250);
        // The label image is derived the same way from the label's own location. Defaults at each
        // step mean details without a label still yield an ImageModel.
        Label label = details.label;
        if (label == null) {
            label = Label.DEFAULT_INSTANCE;
        }

        SyncDetails labelLocation = label.location;
        if (labelLocation == null) {
            labelLocation = SyncDetails.DEFAULT_INSTANCE;
        }

        int labelLevel = SyncMode.lookup(labelLocation.level);
        ImageModel labelImage = new ImageModel(labelLocation.label,
                ImageUrls.imageTypeFromCode(labelLevel == 0 ? SyncMode.DEFAULT_VALUE : labelLevel), 0, 250);
        ResultGroup primary = details.primary;
        ResultGroup secondary = details.secondary;
        // A missing primary or secondary group is replaced by its default instance, so both
        // dropdown models are always created, each with the same key and listener.
        this.contentCards = new StartPageCardData(details, backgroundColor, image, labelImage,
                new CardDropdownModel(primary == null ? ResultGroup.DEFAULT_INSTANCE : primary, key, listener),
                new CardDropdownModel(secondary == null ? ResultGroup.DEFAULT_INSTANCE : secondary, key, listener));
    }
}
