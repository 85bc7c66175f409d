/*
 * Receives a status once the future from runOnStatusLoaded succeeds.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

interface UdcResultCallback {
	void onStatusReceived(com.google.android.gms.udc.a.c_2 status);
}
