/*
 * Builder for ParkingLocation messages; each builder starts from the shared default instance and
 * can only be created inside this package.
 */
package com.google.android.apps.gmm.parkinglocation.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ParkingLocationBuilder extends bl<ParkingLocation, ParkingLocationBuilder>
		implements dh {
	 ParkingLocationBuilder() {
		super(ParkingLocation.defaultInstance);
	}
}
