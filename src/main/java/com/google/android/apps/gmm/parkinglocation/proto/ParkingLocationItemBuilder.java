/*
 * Builder for ParkingLocationItem messages, seeded from its shared default instance and
 * constructed only within this package.
 */
package com.google.android.apps.gmm.parkinglocation.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ParkingLocationItemBuilder extends bl<ParkingLocationItem, ParkingLocationItemBuilder>
		implements dh {
	ParkingLocationItemBuilder() {
		super(ParkingLocationItem.defaultInstance);
	}
}
