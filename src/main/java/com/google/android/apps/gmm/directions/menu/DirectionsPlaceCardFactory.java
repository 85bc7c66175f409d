/*
 * Holds injected providers for the first seven constructor arguments of DirectionsPlaceCard, in
 * the same order. The callback, controller and route state are not held here. The constructor
 * rejects a null provider and names its position in the exception message.
 */
package com.google.android.apps.gmm.directions.menu;

import android.app.Activity;

import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.icons.api.IconFactory;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.time.Clock;
import dagger.Lazy;

public final class DirectionsPlaceCardFactory {
	public final f.b.b_2<ClockProvider> eventBus;
	public final f.b.b_2<Lazy<PlacePresenter>> placeDetailsProvider;
	public final f.b.b_2<Lazy<DirectionsApi>> directionsSearchRequestProvider;
	public final f.b.b_2<DefaultBase> placeDetailsCard;
	public final f.b.b_2<Clock> executor;
	public final f.b.b_2<Activity> activity;
	public final f.b.b_2<IconFactory> routeCard;

	@f.b.a_2
	public DirectionsPlaceCardFactory(f.b.b_2<ClockProvider> eventBus,
			f.b.b_2<Lazy<PlacePresenter>> placeDetailsProvider,
			f.b.b_2<Lazy<DirectionsApi>> directionsSearchRequestProvider,
			f.b.b_2<DefaultBase> placeDetailsCard,
			f.b.b_2<Clock> executor, f.b.b_2<Activity> activity,
			f.b.b_2<IconFactory> routeCard) {
		// Indices 1 to 7 follow the parameter order, so the message points to the argument that
		// was null.
		this.eventBus = checkNotNull(eventBus, 1);
		this.placeDetailsProvider = checkNotNull(placeDetailsProvider, 2);
		this.directionsSearchRequestProvider = checkNotNull(directionsSearchRequestProvider, 3);
		this.placeDetailsCard = checkNotNull(placeDetailsCard, 4);
		this.executor = checkNotNull(executor, 5);
		this.activity = checkNotNull(activity, 6);
		this.routeCard = checkNotNull(routeCard, 7);
	}

	/**
	 * Returns the reference unchanged so that it can be used inline. On null it throws a
	 * NullPointerException whose message ends with the index; for example, a null activity gives
	 * "Argument index: 6". The 93 passed to StringBuilder only sets its starting capacity.
	 */
	public static <T> T checkNotNull(T reference, int argumentIndex) {
		if (reference == null) {
			throw new NullPointerException(
					(new StringBuilder(93))
							.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
							.append(argumentIndex).toString());
		} else {
			return reference;
		}
	}

}
