/*
 * Holds one injected provider for each dependency used to build place-card presenters, checking
 * each for null as it is stored in a public field. A null provider fails construction at once with
 * a NullPointerException that names its argument index, so a missing binding surfaces when the
 * factory is injected rather than when a provider is first used.
 */
package com.google.android.apps.gmm.search.placecards.actionbutton;

import android.app.Activity;

import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.place.header.card.BikeHeaderModelFactory;
import com.google.android.apps.gmm.place.header.card.PlaceHeaderPresenterFactory;
import com.google.android.apps.gmm.place.heroimage.impl.HeroImageFactory;
import com.google.android.apps.gmm.place.logging.PlaceLogger;
import com.google.android.apps.gmm.place.placecard.PlaceSheetEntryFactory;
import com.google.android.apps.gmm.search.service.SearchService;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PlaceCardPresenterFactory {
    public final Provider<Activity> activity;
    public final Provider<ActionButtonsFactory> placeFactory;
    public final Provider<PlaceCardItemFactory> navigationFactory;
    public final Provider<ActionButtonsHolder> loaderFactory;
    public final Provider<PlaceHeaderPresenterFactory> headerFactory;
    public final Provider<AdsPlaceCardItemFactory> sectionFactory;
    public final Provider<BikeHeaderModelFactory> headerBindingFactory;
    public final Provider<LocationProvider> locationFactory;
    public final Provider<PlaceSheetEntryFactory> placeSettingsFactory;
    public final Provider<PlaceCardFactory> actionsFactory;
    public final Provider<HeroImageFactory> heroImageFactory;
    public final Provider<PlaceCardFactory2> viewModelFactory;
    public final Provider<PlaceLogger> placeXFactory;
    public final Provider<Lazy<SearchService>> searchProviderFactory;
    public final Provider<ServerParameters> configFactory;

    /**
     * The index passed with each argument is its 1-based position in the parameter list, 1 for
     * activity through 15 for serverParameterFactory; several fields take a name that differs from
     * their parameter, such as loaderFactory stored as placeFactory.
     */
    @Inject
    public PlaceCardPresenterFactory(Provider<Activity> activity, Provider<ActionButtonsFactory> loaderFactory,
                                     Provider<PlaceCardItemFactory> runnableFactory, Provider<ActionButtonsHolder> listFactory,
                                     Provider<PlaceHeaderPresenterFactory> presenterFactory,
                                     Provider<AdsPlaceCardItemFactory> factory,
                                     Provider<BikeHeaderModelFactory> modelFactory,
                                     Provider<LocationProvider> locationProvider, Provider<PlaceSheetEntryFactory> sheetEntryFactory,
                                     Provider<PlaceCardFactory> placeCardFactory, Provider<HeroImageFactory> heroImageFactory,
                                     Provider<PlaceCardFactory2> actionListFactory, Provider<PlaceLogger> loggerFactory,
                                     Provider<Lazy<SearchService>> searchServiceFactory, Provider<ServerParameters> serverParameterFactory) {
        // Only the providers themselves are checked; none of them is asked for a value here.
        this.activity = checkNotNull(activity, 1);
        this.placeFactory = checkNotNull(loaderFactory, 2);
        this.navigationFactory = checkNotNull(runnableFactory, 3);
        this.loaderFactory = checkNotNull(listFactory, 4);
        this.headerFactory = checkNotNull(presenterFactory, 5);
        this.sectionFactory = checkNotNull(factory, 6);
        this.headerBindingFactory = checkNotNull(modelFactory, 7);
        this.locationFactory = checkNotNull(locationProvider, 8);
        this.placeSettingsFactory = checkNotNull(sheetEntryFactory, 9);
        this.actionsFactory = checkNotNull(placeCardFactory, 10);
        this.heroImageFactory = checkNotNull(heroImageFactory, 11);
        this.viewModelFactory = checkNotNull(actionListFactory, 12);
        this.placeXFactory = checkNotNull(loggerFactory, 13);
        this.searchProviderFactory = checkNotNull(searchServiceFactory, 14);
        this.configFactory = checkNotNull(serverParameterFactory, 15);
    }

    /**
     * Returns reference unchanged when it is non-null, so it can wrap an assignment; a null throws
     * NullPointerException with the argument index appended to a fixed message, for example index
     * 3 for runnableFactory.
     */
    public static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(new StringBuilder(93)
                    .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                    .append(argumentIndex).toString());
        }
        return reference;
    }
}
