/*
 * Turns map-only view and NFC intents into a camera move. mapIntentFilter tells callers whether an
 * ExternalIntentSource qualifies. Given a NavigationRequest, handleRoute works out a target
 * position and a zoom through IntentViewportController, wraps them in a center-zoom CameraUpdate,
 * and hands a MapModeUpdateTask to the UI executor. That task reads this launcher's mapView,
 * navigationState and myLocationProvider fields directly, so those fields must stay visible to it.
 */
package com.google.android.apps.gmm.map.intent;

import android.content.Intent;

import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.intent.app.ApplicationHelper;
import com.google.android.apps.gmm.externalintent.EntryPoint;
import com.google.android.apps.gmm.externalintent.ExternalIntentSource;
import com.google.android.apps.gmm.externalintent.NavigationRequest;
import com.google.android.apps.gmm.intent.handler.NavigationIntentHandler;
import com.google.android.apps.gmm.intent.util.IntentViewportController;
import com.google.android.apps.gmm.intent.util.UrlBuilder;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.camera2.CameraUpdate;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.android.apps.gmm.mylocation.api.MyLocationHost;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.base.Predicate;

import dagger.Lazy;
import javax.annotation.Nullable;

/**
 * Intent handler for view and NFC intents that are meant to be shown on the map only.
 * This handler moves the map camera to the requested location.
 */
public class MapIntentLauncher extends NavigationIntentHandler {

	// Accepts view or NDEF-discovered intents whose entry point is map only.
	public static Predicate<ExternalIntentSource> mapIntentFilter = source -> {
		// Both checks compare with the string constant first, so an intent without an action
		// yields false rather than a null dereference.
		Intent intent = source.getIntent();
		return ("android.intent.action.VIEW".equals(intent.getAction())
				|| "android.nfc.action.NDEF_DISCOVERED".equals(intent.getAction())) && EntryPoint.MAP_ONLY == source.getEntryPoint();
	};

	/**
	 * Package-private so MapModeUpdateTask can reach it; this Lazy is resolved only inside that
	 * task, and only when navigationState is active.
	 */
	final Lazy<MyLocationHost> myLocationProvider;

	private final ExecutorProvider uiExecutor;

	private final Lazy<LocationProvider> locationProvider;

	public final MapController mapView;

	public final AccountManager2 navigationState;

	private final BaseFragmentActivity activity;

	public MapIntentLauncher(Intent intent, @Nullable String extra,
			BaseFragmentActivity activity, ApplicationHelper clock, UrlBuilder mapState,
			AccountManager2 navigationState, MapController mapView,
			Lazy<LocationProvider> locationProvider, ExecutorProvider uiExecutor,
			Lazy<MyLocationHost> myLocationProvider, Lazy<LayersController> layerProvider) {

		// The superclass takes navigationState before clock, unlike the parameter order of this
		// constructor.
		super(intent, extra, activity, navigationState, clock, mapState, layerProvider);
		this.activity = activity;
		this.navigationState = navigationState;
		this.mapView = mapView;
		this.locationProvider = locationProvider;
		this.uiExecutor = uiExecutor;
		this.myLocationProvider = myLocationProvider;

	}

	@Override
	public final void handleRoute(NavigationRequest request, String extra) {
		// Target and zoom are both computed on the calling thread, locationProvider.get() is
		// called once for each of them, and the zoom is narrowed to float for centerZoom.
		CameraUpdate cameraUpdate = CameraUpdateFactory.centerZoom(IntentViewportController.resolveTargetLatLng(request, mapView,
				locationProvider.get()), (float) IntentViewportController.computeZoom(request, mapView, activity.getResources(),
				locationProvider.get()));
		// Only the camera change itself runs on the UI thread.
		uiExecutor.execute(new MapModeUpdateTask(this, cameraUpdate), ThreadType.UI_THREAD);
	}

}
