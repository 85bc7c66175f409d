/*
 * Completes a SettableFuture when the parking-location lookup finishes. It updates the factory's
 * shared card field first, so anything waiting on the future sees the new card.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.parkinglocation.impl;

import com.google.android.apps.gmm.parkinglocation.model.ParkingLocation;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.SettableFuture;

public final class ParkingLocationCardCallback implements FutureCallback {
	private final ParkingLocationCardFactory factory;
	private final SettableFuture future;

	public ParkingLocationCardCallback(ParkingLocationCardFactory factory, SettableFuture future) {
		this.factory = factory;
		this.future = future;
	}

	/**
	 * On failure, no card is shown: the card is cleared and the future still completes with null,
	 * so waiters are released.
	 */
	@Override
	public final void onFailure(Throwable throwable) {
		this.factory.card = null;
		this.future.set(null);
	}

	/**
	 * The result argument is ignored and the location is re-read from the manager. A null location
	 * clears the card; otherwise a fresh card is built from the factory's dependencies.
	 */
	@Override
	public final void onSuccess(Object result) {
		ParkingLocation parkingLocation = this.factory.parkingLocationManager.getParkingLocation();
		if (parkingLocation != null) {
			ParkingLocationCardFactory cardFactory = this.factory;
			cardFactory.card = new ParkingLocationCardImpl(cardFactory.activity, cardFactory.accountManager, cardFactory.clock, parkingLocation, cardFactory.parkingLocationSource.get(), this.factory.formatter);
		}
		else {
			this.factory.card = null;
		}
		this.future.set(null);
	}
}
