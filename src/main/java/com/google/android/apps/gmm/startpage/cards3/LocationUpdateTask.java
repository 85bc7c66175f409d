/*
 * Replaces the owner's search header with a parking location card when the parking manager holds a
 * record. The constructor only captures the collaborators. run reads the record at the moment it
 * executes, so the card reflects whatever is stored then. A missing record leaves the existing
 * header untouched.
 */
package com.google.android.apps.gmm.startpage.cards3;

import android.support.v4.app.FragmentActivity;

import com.google.android.apps.gmm.base.app.api.AccountManager2;
import com.google.android.apps.gmm.parkinglocation.api.ParkingLocationSource;
import com.google.android.apps.gmm.parkinglocation.controller.ParkingLocation;
import com.google.android.apps.gmm.parkinglocation.controller.ParkingLocationManager;
import com.google.android.apps.gmm.parkinglocation.model.ParkingRecord;
import com.google.android.libraries.time.Clock;

import javax.inject.Provider;

/**
 * A task that sets a new {@link ParkingLocationCard} when a parking location is available
 */
final class LocationUpdateTask implements Runnable {

	private final StartPageViewModelImpl owner;
	private final ParkingLocationManager locationProvider;
	private final FragmentActivity fragmentManager;
	private final AccountManager2 applicationContext;
	private final Clock clock;
	/**
	 * Raw provider, so its result has to be cast to ParkingLocationSource where the card is built;
	 * it is asked once for each run that finds a record.
	 */
	private final Provider parkingProvider;
	private final ParkingLocation locationSettings;

	@Override
	public final void run() {
		StartPageViewModelImpl onPause2 = owner;
		ParkingLocationManager slipController = locationProvider;
		FragmentActivity fragmentManager2 = fragmentManager;
		AccountManager2 accountManager = applicationContext;
		Clock clock2 = clock;
		Provider accountManagerProvider = parkingProvider;
		ParkingLocation settings = locationSettings;

		// Null means no parking record is stored; nothing is cleared in that case, so an earlier
		// header stays in place.
		ParkingRecord slip2 = slipController.getParkingRecord();
		if (slip2 != null) {
			// Assigning the owner's field directly is the task's only effect; the other captured
			// values go straight into the card.
			onPause2.searchHeader = new ParkingLocationCard(fragmentManager2, accountManager, clock2, slip2, (ParkingLocationSource) accountManagerProvider.get(), settings);
		}
	}

	LocationUpdateTask(StartPageViewModelImpl locationUpdateTask, ParkingLocationManager controller, FragmentActivity slipFragmentManager, AccountManager2 application, Clock pauseClock, Provider accountProvider, ParkingLocation pauseLocation) {
		owner = locationUpdateTask;
		locationProvider = controller;
		fragmentManager = slipFragmentManager;
		applicationContext = application;
		clock = pauseClock;
		parkingProvider = accountProvider;
		locationSettings = pauseLocation;
	}

}
