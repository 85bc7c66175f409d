/*
 * Polls the device's location providers every five seconds on the background thread pool, deciding
 * whether GPS, network location and Wi-Fi scanning are enabled, disabled by a setting, disabled by
 * security, missing or unknown. Each run writes the three results into one ConnectivityState
 * reused across runs and posts a LocationSnapshot of it. When the last enabled provider turns off,
 * it also posts a LocationFix with null. locationManager, securityRestricted and enabled are set
 * from outside; polling continues only while enabled is true, because a run that finds it false
 * returns without rescheduling itself.
 */
package com.google.android.apps.gmm.location;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.LocationManager;
import android.net.Uri;
import android.net.wifi.WifiManager;

import com.google.android.apps.gmm.location.updates.ConnectivityState;
import com.google.android.apps.gmm.location.updates.LocationAvailabilityState;
import com.google.android.apps.gmm.location.updates.LocationSnapshot;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.shared.context.ContextProvider;
import com.google.android.apps.gmm.shared.database.ContentQueryHelper;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

class LocationProviderMonitor implements Runnable {
	/**
	 * Settings content provider queried by isUseLocationForServicesEnabled; valueColumns and
	 * useLocationArgs supply its projection and the argument for name=?.
	 */
	private static final Uri partnerUri = Uri
			.parse("content://com.google.settings/partner");

	private static final String[] valueColumns = { "value" };

	private static final String[] useLocationArgs = { "use_location_for_services" };

	public static final ThreadType executorType = ThreadType.BACKGROUND_THREADPOOL;

	public final Application application;

	public final ExecutorProvider scheduler;

	private final ConnectivityState state = new ConnectivityState();

	private final EventBus eventBus;

	/**
	 * Read once in the constructor; without telephony, getNetworkState reports the network
	 * provider as missing.
	 */
	private final boolean hasTelephony;

	/**
	 * Null until assigned after construction; every provider check treats null as missing
	 * hardware.
	 */
	public volatile LocationManager locationManager;

	/**
	 * Checked at the start of each run; once false, the reschedule at the end of run is never
	 * reached, so the polling loop ends.
	 */
	public volatile boolean enabled;

	/**
	 * When true, run first consults the partner setting and, unless it is "1", reports all three
	 * providers as disabled by security without querying them.
	 */
	public boolean securityRestricted;

	LocationProviderMonitor(Application application, ExecutorProvider scheduler,
			ContextProvider contextProvider, EventBus eventBus) {
		this.application = application;
		this.scheduler = scheduler;
		hasTelephony = contextProvider.context.getPackageManager()
				.hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
		this.eventBus = eventBus;
	}

	/**
	 * Implements {@link Runnable}. Checks the location providers' states,
	 * posts a {@link LocationSnapshot} and reschedules itself.
	 */
	@Override
	public final void run() {
		if (!enabled) {
			return;
		}

		final LocationAvailabilityState gpsState;
		final LocationAvailabilityState networkState;
		final LocationAvailabilityState wifiScanState;

		if (securityRestricted && !isUseLocationForServicesEnabled()) {
			gpsState = LocationAvailabilityState.DISABLED_BY_SECURITY;
			networkState = LocationAvailabilityState.DISABLED_BY_SECURITY;
			wifiScanState = LocationAvailabilityState.DISABLED_BY_SECURITY;
		} else {
			gpsState = getGpsState();
			networkState = getNetworkState();
			wifiScanState = getWifiScanState();
		}

		// Computed from the previous run's values before they are overwritten; on the first run
		// all three come from a freshly constructed ConnectivityState.
		boolean wasEnabled = state.gpsState == LocationAvailabilityState.ENABLED
				|| state.wifiScanState == LocationAvailabilityState.ENABLED
				|| state.networkState == LocationAvailabilityState.ENABLED;

		// The three fields are written under the state's lock, so a reader synchronizing on it
		// sees them change together.
		synchronized (state) {
			state.gpsState = gpsState;
			state.networkState = networkState;
			state.wifiScanState = wifiScanState;
		}

		// For example, if the last run had GPS enabled and the others disabled, and GPS is now
		// disabled by setting, wasEnabled is true and nothing is enabled, so a null LocationFix is
		// posted before the snapshot; if nothing was enabled last time, none is posted.
		if (wasEnabled) {
			if (state.gpsState != LocationAvailabilityState.ENABLED
					&& state.wifiScanState != LocationAvailabilityState.ENABLED
					&& state.networkState != LocationAvailabilityState.ENABLED) {
				eventBus.post(new LocationFix(null));
			}
		}

		eventBus.post(new LocationSnapshot(state));

		// Queues the next poll five seconds later on the same background pool.
		scheduler.executeDelayed(this, executorType, 5000L);
	}

	private final boolean isUseLocationForServicesEnabled() {
		Cursor cursor = null;
		String value = null;
		try {
			// Only the first row's value column is read; a null cursor, no row, or a thrown
			// RuntimeException or InvocationTargetException leaves value null.
			cursor = new ContentQueryHelper(application.getContentResolver()).query(partnerUri,
					valueColumns, "name=?", useLocationArgs, null);
			if (cursor != null && cursor.moveToNext()) {
				value = cursor.getString(0);
			}
		} catch (RuntimeException | InvocationTargetException e) {
			// A failed query counts as not enabled.
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		// Only the exact string "1" counts as enabled; the constant goes first so a null value
		// yields false.
		return "1".equals(value);
	}

	/**
	 * A provider absent from getAllProviders is HARDWARE_MISSING, and a SecurityException from the
	 * manager gives UNKNOWN rather than disabled.
	 */
	private final LocationAvailabilityState getGpsState() {
		try {
			if (locationManager == null
					|| !isProviderAvailable(LocationManager.GPS_PROVIDER)) {
				return LocationAvailabilityState.HARDWARE_MISSING;
			}
			boolean enabled = locationManager
					.isProviderEnabled(LocationManager.GPS_PROVIDER);
			return enabled ? LocationAvailabilityState.ENABLED
					: LocationAvailabilityState.DISABLED_BY_SETTING;
		} catch (SecurityException e) {
			return LocationAvailabilityState.UNKNOWN;
		}
	}

	private final LocationAvailabilityState getNetworkState() {
		// Without telephony hardware the network provider counts as missing.
		if (!hasTelephony) {
			return LocationAvailabilityState.HARDWARE_MISSING;
		}
		try {
			if (locationManager == null
					|| !isProviderAvailable(LocationManager.NETWORK_PROVIDER)) {
				return LocationAvailabilityState.HARDWARE_MISSING;
			}
			boolean enabled = locationManager
					.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
			return enabled ? LocationAvailabilityState.ENABLED
					: LocationAvailabilityState.DISABLED_BY_SETTING;
		} catch (SecurityException e) {
			return LocationAvailabilityState.UNKNOWN;
		}
	}

	/**
	 * A null manager or a null provider list both give false.
	 */
	private final boolean isProviderAvailable(String providerName) {
		List<String> providers = locationManager != null ? locationManager
				.getAllProviders() : null;
				return providers != null && providers.contains(providerName);
	}

	private final LocationAvailabilityState getWifiScanState() {
		// Wi-Fi counts as usable when the network provider is enabled and
		// Wi-Fi is on, or scanning stays available while Wi-Fi is off.
		try {
			if (locationManager == null
					|| !isProviderAvailable(LocationManager.NETWORK_PROVIDER)) {
				return LocationAvailabilityState.HARDWARE_MISSING;
			}
			if (!locationManager
					.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
				return LocationAvailabilityState.DISABLED_BY_SETTING;
			}
		} catch (SecurityException e) {
			return LocationAvailabilityState.UNKNOWN;
		}
		// Reached only when the network provider exists and is enabled.
		final WifiManager wifiManager = (WifiManager) application
				.getSystemService(Context.WIFI_SERVICE);
		if (wifiManager != null) {
			// Both the enabled and enabling states count as ENABLED; any other state falls through
			// to the scan-always check.
			switch (wifiManager.getWifiState()) {
			case WifiManager.WIFI_STATE_ENABLED:
			case WifiManager.WIFI_STATE_ENABLING:
				return LocationAvailabilityState.ENABLED;
			}
			try {
				// isScanAlwaysAvailable is looked up by reflection on the manager's runtime class;
				// a missing method, a failed call or a null or false result all end in
				// DISABLED_BY_SETTING.
				Method method = wifiManager.getClass().getDeclaredMethod(
						"isScanAlwaysAvailable");
				Boolean scanEnabled = (Boolean) method.invoke(wifiManager);
				if (scanEnabled != null && scanEnabled) {
					return LocationAvailabilityState.ENABLED;
				}
			} catch (Throwable e) {
				// Scanning availability unknown; treated as disabled.
			}
			return LocationAvailabilityState.DISABLED_BY_SETTING;
		}
		// No WifiManager service means Wi-Fi is reported as missing hardware.
		return LocationAvailabilityState.HARDWARE_MISSING;
	}
}
