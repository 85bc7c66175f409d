/*
 * Supplies the parking-location card's text and click behaviour from one ParkingLocation captured
 * at construction. The title is a fixed string resource. The subtitle names a nearby place when
 * one is known and otherwise uses the formatter's description. A click asks the source to show the
 * parking location, but only when the account manager reports it is available.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.parkinglocation.impl;

import android.support.v4.app.s;

import com.google.android.apps.gmm.base.account.api.AccountManager;
import com.google.android.apps.gmm.parkinglocation.api.ParkingLocationSource;
import com.google.android.apps.gmm.parkinglocation.model.ParkingLocation;
import com.google.android.apps.gmm.parkinglocation.service.ParkingLocationFormatter;
import com.google.android.apps.gmm.suggest.zerosuggest.parkinglocation.api.ParkingLocationCard;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.time.Clock;
import com.google.common.base.Strings;

public final class ParkingLocationCardImpl implements ParkingLocationCard {
	private final s activity;
	private final AccountManager accountManager;
	private final Clock clock;
	private final ParkingLocation parkingLocation;
	private final ParkingLocationSource parkingLocationSource;
	private final ParkingLocationFormatter formatter;

	public ParkingLocationCardImpl(s activity, AccountManager accountManager, Clock clock, ParkingLocation parkingLocation, ParkingLocationSource parkingLocationSource, ParkingLocationFormatter formatter) {
		this.activity = activity;
		this.accountManager = accountManager;
		this.clock = clock;
		this.parkingLocation = parkingLocation;
		this.parkingLocationSource = parkingLocationSource;
		this.formatter = formatter;
	}

	/**
	 * Example: a nearby place name of "Main St Garage" yields the PARKING_LOCATION_NEAR string
	 * with that name filled in. A null or "" name falls through to
	 * ParkingLocationFormatter.describe, which also receives the clock.
	 */
	@Override
	public final CharSequence getSubtitle() {
		String placeName = this.parkingLocation.getNearbyPlaceName();
		if (!Strings.isNullOrEmpty(placeName)) {
			return this.activity.getString(R.string.PARKING_LOCATION_NEAR, new Object[]{placeName});
		}
		return ParkingLocationFormatter.describe(this.activity, this.clock, this.parkingLocation);
	}

	@Override
	public final CharSequence getTitle() {
		return this.activity.getString(R.string.PARKING_LOCATION_ODELAY_CARD_TITLE);
	}

	/**
	 * Does nothing when the account manager is unavailable, yet returns
	 * DefaultInstanceHolder.INSTANCE in both cases, so callers cannot tell whether the action ran.
	 */
	@Override
	public final DefaultInstanceHolder onClick() {
		if (this.accountManager.isAvailable()) {
			this.activity.a.a.c.d();
			this.parkingLocationSource.showParkingLocation();
		}
		return DefaultInstanceHolder.INSTANCE;
	}
}
