/*
 * Gates guidance starts behind a confirmation and runtime permissions, then hands them to an
 * injected GuidanceManager, and forwards every other GuidanceManager method unchanged. start and
 * startRecording go through startGuidance. When guidance is STARTED for a different route,
 * startGuidance shows a stop-existing-trip dialog; otherwise it goes straight to
 * startAfterPermissions. That method checks fine location first, then storage write permission
 * when recording. Each missing permission is requested with a listener that calls
 * startAfterPermissions again, so the chain resumes one permission at a time until the delegate's
 * start or startRecording runs.
 */
package com.google.android.apps.gmm.transit.go;

import android.app.Activity;
import android.content.DialogInterface;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.dialog.DialogBuilder;
import com.google.android.apps.gmm.base.dialog.DialogButton;
import com.google.android.apps.gmm.base.dialog.DialogContext;
import com.google.android.apps.gmm.base.dialog.TrackedAlertDialog;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.permission.api.PermissionChecker;
import com.google.android.apps.gmm.permission.api.PermissionRequester;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.transit.go.activity.DialogInfo;
import com.google.android.apps.gmm.transit.go.screenstate.EventCallback;
import com.google.android.apps.gmm.transit.go.screenstate.CancelableList;
import com.google.android.apps.gmm.transit.go.trip.GuidanceState;
import com.google.android.apps.gmm.transit.go.trip.StatusEvent;
import com.google.android.apps.gmm.transit.go.trip.TripState;
import com.google.android.apps.maps.R;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class GuidanceController
implements GuidanceManager {
	/**
	 * Public because LocationPermissionListener and TrackRecordingPermissionListener use it as
	 * their Toast context. It also supplies strings and is passed to findLegById.
	 */
	public final android.support.v4.app.s fragmentManager;
	private final PermissionRequester permissionRequester;
	private final PermissionChecker permissionChecker;
	/**
	 * Does the actual guidance work; every GuidanceManager method in this class ends in a call on
	 * it.
	 */
	public final GuidanceManager guidanceDelegate;
	private final DialogContext dialogContext;

	@Inject
	public GuidanceController(
			android.support.v4.app.s fragmentManager, PermissionRequester requester, PermissionChecker checker,
			GuidanceManager guidanceManager, DialogContext dialogContext) {
		this.fragmentManager = fragmentManager;
		this.permissionRequester = requester;
		this.permissionChecker = checker;
		this.guidanceDelegate = guidanceManager;
		this.dialogContext = dialogContext;
	}

	/**
	 * Re-entered from the permission callbacks after each grant, so every call re-checks from
	 * scratch. Location returns early after its request, so storage is only asked for once
	 * location is held. Example: recording true, location granted, storage missing leads to a
	 * storage request whose listener calls back with recording true or false.
	 */
	final void startAfterPermissions(Trip trip, int stopIndex, GuidanceSource guidanceSource, boolean recording) {
		if (!this.permissionChecker.hasPermission("android.permission.ACCESS_FINE_LOCATION")) {
			this.permissionRequester.requestLocationPermission(this.fragmentManager,
					new LocationPermissionListener(this, trip, stopIndex, guidanceSource, recording));
			return;
		}
		// Passes when not recording, or when recording and storage write permission is already
		// held.
		if (!recording || this.permissionChecker.hasPermission("android.permission.WRITE_EXTERNAL_STORAGE")) {
			if (!recording) {
				this.guidanceDelegate.start(trip, stopIndex, guidanceSource);
				return;
			}
			this.guidanceDelegate.startRecording(trip, stopIndex, guidanceSource);
			return;
		}
		// Only a recording start without storage permission reaches this request.
		this.permissionRequester.requestPermission("android.permission.WRITE_EXTERNAL_STORAGE",
				new TrackRecordingPermissionListener(this, trip, stopIndex, guidanceSource));
	}

	@Override
	public final void start(Trip trip, int stopIndex, GuidanceSource guidanceSource) {
		this.startGuidance(trip, stopIndex, guidanceSource, false);
	}

	@Override
	public final void stop() {
		this.guidanceDelegate.stop();
	}

	@Override
	public final void startRecording(Trip trip, int stopIndex, GuidanceSource guidanceSource) {
		this.startGuidance(trip, stopIndex, guidanceSource, true);
	}

	@Override
	public final GuidanceState getState() {
		return this.guidanceDelegate.getState();
	}

	@Override
	public final void setTripOptions(StatusEvent tripInfoBundle) {
		this.guidanceDelegate.setTripOptions(tripInfoBundle);
	}

	@Override
	public final void register(
			EventCallback callback2, CancelableList cancelableList, @Nullable Executor executor) {
		this.guidanceDelegate.register(callback2, cancelableList, executor);
	}

	@Override
	public final void setActivityListener(DialogInfo simpleActivityListener) {
		this.guidanceDelegate.setActivityListener(simpleActivityListener);
	}

	@Override
	public final void setTrackingEnabled(boolean enabled) {
		this.guidanceDelegate.setTrackingEnabled(enabled);
	}

	/**
	 * When not STARTED, goes straight to the permission checks. Otherwise it does nothing if no
	 * leg is found or the leg is the one already guided, and asks for confirmation for any other
	 * leg.
	 */
	public final void startGuidance(Trip route, int stopIndex, GuidanceSource guidanceSource, boolean recording) {
		GuidanceState state = this.guidanceDelegate.getState();
		if (state.getTripState() != TripState.STARTED) {
			this.startAfterPermissions(route, stopIndex, guidanceSource, recording);
			return;
		}
		// A null leg ends the call silently and starts nothing.
		Route findLegById = route.findLegById(stopIndex, this.fragmentManager);
		if (findLegById == null) {
			return;
		}
		// Asking again for the route already under guidance is ignored rather than restarting it.
		if (state.isForRoute(findLegById)) {
			return;
		}
		// Another trip is already running: ask before replacing it.
		String string = this.fragmentManager.getString(R.string.TRANSIT_GUIDANCE_STOP_EXISTING_TRIP, state.getTripName());
		DialogContext dialogContext = this.dialogContext;
		Activity activity = dialogContext.activity;
		EventLogger eventLogger = dialogContext.tracker;
		DialogBuilder onPositiveClicked = new DialogBuilder(activity, eventLogger);
		onPositiveClicked.message = string;
		EventCode eventCode = EventCode.STOP_EXISTING_TRIP_DIALOG;
		StartConfirmListener onPositiveClicked2 = new StartConfirmListener(this, route, stopIndex, guidanceSource, recording);
		// The dialog and its Yes and No buttons each get params built this way, with clientLeafVe
		// set to their EventCode. When the check below holds, a message is only logged and
		// building continues.
		ParamsBuilder2 paramsBuilder2 = Ue3LoggingParams.builder();
		paramsBuilder2.clientLeafVe = eventCode;
		Ue3LoggingParams loggingParams = paramsBuilder2.build();
		if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed) && loggingParams.clientLeafVe == null) {
			Logger.logMessage("Attempted to build invalid UE3 params.");
		}
		onPositiveClicked.loggingElement = loggingParams;
		EventCode eventCode2 = EventCode.STOP_EXISTING_TRIP_CONFIRM;
		ParamsBuilder2 confirmParamsBuilder = Ue3LoggingParams.builder();
		confirmParamsBuilder.clientLeafVe = eventCode2;
		Ue3LoggingParams confirmLoggingParams = confirmParamsBuilder.build();
		if (bf.a(confirmLoggingParams.serverEi) && bf.a(confirmLoggingParams.serverVed)
				&& confirmLoggingParams.clientLeafVe == null) {
			Logger.logMessage("Attempted to build invalid UE3 params.");
		}
		String string2 = onPositiveClicked.context.getString(R.string.YES_BUTTON);
		// Yes re-enters startAfterPermissions with the original arguments, so permission checks
		// still run after confirmation. No stop() call is made here.
		onPositiveClicked.positiveButton = new DialogButton(string2, confirmLoggingParams, onPositiveClicked2);
		EventCode eventCode3 = EventCode.STOP_EXISTING_TRIP_CANCEL;
		DialogInterface.OnClickListener onNeutralClicked = NoOpClickListener.NO_OP;
		ParamsBuilder2 paramsBuilder3 = Ue3LoggingParams.builder();
		paramsBuilder3.clientLeafVe = eventCode3;
		Ue3LoggingParams loggingParams2 = paramsBuilder3.build();
		if (bf.a(loggingParams2.serverEi) && bf.a(loggingParams2.serverVed) && loggingParams2.clientLeafVe == null) {
			Logger.logMessage("Attempted to build invalid UE3 params.");
		}
		CharSequence charSequence2 = onPositiveClicked.context.getString(R.string.NO_BUTTON);
		onPositiveClicked.negativeButton = new DialogButton(charSequence2, loggingParams2, onNeutralClicked);
		// TrackedAlertDialog needs the dialog-level params; a null here throws before anything is
		// shown.
		Ue3LoggingParams loggingParams3 = onPositiveClicked.loggingElement;
		if (loggingParams3 == null) {
			throw new NullPointerException();
		}
		TrackedAlertDialog trackedAlertDialog = new TrackedAlertDialog(onPositiveClicked, loggingParams3);
		trackedAlertDialog.show();
	}
}
