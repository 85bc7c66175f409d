/*
 * Holds the injected dependencies needed to build a parking-location card, plus a mutable card
 * slot. ParkingLocationCardCallback is the code that fills or clears that slot.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.parkinglocation.impl;

import android.support.v4.app.s;

import com.google.android.apps.gmm.base.account.api.AccountManager;
import com.google.android.apps.gmm.parkinglocation.api.ParkingLocationSource;
import com.google.android.apps.gmm.parkinglocation.service.ParkingLocationFormatter;
import com.google.android.apps.gmm.parkinglocation.service.ParkingLocationManager;
import com.google.android.apps.gmm.suggest.api.SuggestHistoryProvider;
import com.google.android.apps.gmm.suggest.zerosuggest.parkinglocation.api.ParkingLocationCard;
import com.google.android.libraries.time.Clock;

import dagger.Lazy;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class ParkingLocationCardFactory {
	/**
	 * Set to a new ParkingLocationCardImpl when a lookup succeeds and a saved location exists. It
	 * is null when there is no saved location or the lookup failed.
	 */
	@Nullable
	public ParkingLocationCard card;
	public final ParkingLocationManager parkingLocationManager;
	public final s activity;
	public final AccountManager accountManager;
	public final Clock clock;
	/**
	 * Lazy; the callback calls get() only at the point where it builds a card.
	 */
	public final Lazy<ParkingLocationSource> parkingLocationSource;
	public final ParkingLocationFormatter formatter;
	public final Executor executor;
	public final boolean suggestHistoryEnabled;

	@Inject
	public ParkingLocationCardFactory(ParkingLocationManager parkingLocationManager, s activity, AccountManager accountManager, Clock clock, Lazy<ParkingLocationSource> parkingLocationSource, ParkingLocationFormatter formatter, Executor executor, SuggestHistoryProvider suggestHistoryProvider) {
		this.parkingLocationManager = parkingLocationManager;
		this.activity = activity;
		this.accountManager = accountManager;
		this.clock = clock;
		this.parkingLocationSource = parkingLocationSource;
		this.formatter = formatter;
		this.executor = executor;
		// Copies the provider's historyEnabled flag once, at construction. Later changes on the
		// provider are not reflected in this field.
		this.suggestHistoryEnabled = suggestHistoryProvider.historyEnabled;
	}
}
