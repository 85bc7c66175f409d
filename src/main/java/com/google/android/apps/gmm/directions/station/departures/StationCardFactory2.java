/*
 * Holds the twenty-two providers a station card is built from, received through an injected
 * constructor. The constructor checks each provider with checkNotNull, passing its one-based
 * position in the constructor parameter list, so a failure message identifies the argument. The
 * fields are declared in a different order from the parameters. Providers are stored exactly as
 * given in public final fields, and checkNotNull only tests them for null, so nothing is obtained
 * from them at construction time.
 */
package com.google.android.apps.gmm.directions.station.departures;

import android.app.Activity;

import com.google.android.apps.gmm.base.defaults.ScheduledRefresherFactory;
import com.google.android.apps.gmm.base.layout.api.LayoutBounds;
import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.base.views.util.ViewHelper;
import com.google.android.apps.gmm.directions.agencyinfo.AgencyInfoViewModelFactory;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.station.transit.NearbyStationFinder;
import com.google.android.apps.gmm.directions.station.transit.StationRequesterFactory;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.personalplaces.constellations.save2.SaveButtonPresenterFactory;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.time.Clock;

public final class StationCardFactory2 {

	/**
	 * Field order differs from constructor order; to map an error back to an argument, use the
	 * checkNotNull index, not the field position.
	 */
	public final f.b.b_2<Activity> activity;
	public final f.b.b_2<AgencyInfoViewModelFactory> agencyInfoProvider;
	public final f.b.b_2<AccountManager2> navigationProvider;
	public final f.b.b_2<StationCardDependencies> dependenciesProvider;
	public final f.b.b_2<ScheduledRefresherFactory> viewProvider;
	public final f.b.b_2<DefaultBase> curvularProvider;
	public final f.b.b_2<Clock> clockProvider;
	public final f.b.b_2<NearbyStationFinder> stationProvider;
	public final f.b.b_2<EventBus> prefsProvider;
	public final f.b.b_2<ServerParameters> netProvider;
	public final f.b.b_2<StationLinesFactory> presenterProvider;
	public final f.b.b_2<DirectionsStationPicker> controllerProvider;
	public final f.b.b_2<SaveButtonPresenterFactory> constellationsProvider;
	public final f.b.b_2<PlacePresenter> placeProvider;
	public final f.b.b_2<PersonalPlacesStore4> personalPlacesProvider;
	public final f.b.b_2<DirectionsApi> directionsApiProvider;
	public final f.b.b_2<OverlayManager> directionsGProvider;
	public final f.b.b_2<MarkerManager> mapViewProvider;
	public final f.b.b_2<ViewHelper> viewsProvider;
	public final f.b.b_2<LayoutBounds> layoutProvider;
	public final f.b.b_2<MapController> mapProvider;
	public final f.b.b_2<StationRequesterFactory> stationDataProvider;

	/**
	 * Indexes 1 to 22 follow the parameter order; for example, personalPlacesProvider is ninth and
	 * prefsProvider is twenty-second. Reordering parameters without renumbering would make the
	 * messages point at the wrong argument. The first null provider stops construction, so later
	 * arguments are not checked.
	 */
	@f.b.a_2
	public StationCardFactory2(f.b.b_2<Activity> activity, f.b.b_2<AccountManager2> navigationProvider,
	                           f.b.b_2<ScheduledRefresherFactory> viewProvider, f.b.b_2<DefaultBase> curvularProvider,
	                           f.b.b_2<Clock> clockProvider, f.b.b_2<ViewHelper> viewsProvider,
	                           f.b.b_2<DirectionsApi> directionsApiProvider, f.b.b_2<PlacePresenter> placeProvider,
	                           f.b.b_2<PersonalPlacesStore4> personalPlacesProvider, f.b.b_2<OverlayManager> directionsGProvider,
	                           f.b.b_2<MapController> mapProvider, f.b.b_2<MarkerManager> mapViewProvider,
	                           f.b.b_2<LayoutBounds> layoutProvider, f.b.b_2<AgencyInfoViewModelFactory> agencyInfoProvider,
	                           f.b.b_2<StationCardDependencies> dependenciesProvider, f.b.b_2<StationLinesFactory> presenterProvider,
	                           f.b.b_2<StationRequesterFactory> stationDataProvider, f.b.b_2<NearbyStationFinder> stationProvider,
	                           f.b.b_2<ServerParameters> netProvider, f.b.b_2<DirectionsStationPicker> controllerProvider,
	                           f.b.b_2<SaveButtonPresenterFactory> constellationsProvider, f.b.b_2<EventBus> prefsProvider) {
		this.activity = checkNotNull(activity, 1);
		this.navigationProvider = checkNotNull(navigationProvider, 2);
		this.viewProvider = checkNotNull(viewProvider, 3);
		this.curvularProvider = checkNotNull(curvularProvider, 4);
		this.clockProvider = checkNotNull(clockProvider, 5);
		this.viewsProvider = checkNotNull(viewsProvider, 6);
		this.directionsApiProvider = checkNotNull(directionsApiProvider, 7);
		this.placeProvider = checkNotNull(placeProvider, 8);
		this.personalPlacesProvider = checkNotNull(personalPlacesProvider, 9);
		this.directionsGProvider = checkNotNull(directionsGProvider, 10);
		this.mapProvider = checkNotNull(mapProvider, 11);
		this.mapViewProvider = checkNotNull(mapViewProvider, 12);
		this.layoutProvider = checkNotNull(layoutProvider, 13);
		this.agencyInfoProvider = checkNotNull(agencyInfoProvider, 14);
		this.dependenciesProvider = checkNotNull(dependenciesProvider, 15);
		this.presenterProvider = checkNotNull(presenterProvider, 16);
		this.stationDataProvider = checkNotNull(stationDataProvider, 17);
		this.stationProvider = checkNotNull(stationProvider, 18);
		this.netProvider = checkNotNull(netProvider, 19);
		this.controllerProvider = checkNotNull(controllerProvider, 20);
		this.constellationsProvider = checkNotNull(constellationsProvider, 21);
		this.prefsProvider = checkNotNull(prefsProvider, 22);
	}

	/**
	 * Returns the argument unchanged when it is non-null, so each assignment checks and stores in
	 * one expression. The StringBuilder capacity of 93 is the 82-character message prefix plus 11,
	 * the length of the longest int text, -2147483648, so the builder never has to grow.
	 */
	public static <T> T checkNotNull(T provider, int argumentIndex) {
		if (provider == null)
			throw new NullPointerException((new StringBuilder(93))
					.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(argumentIndex)
					.toString());
		else
			return provider;
	}

}
