package com.google.android.apps.gmm.transit.go;

import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.transit.go.activity.DialogInfo;
import com.google.android.apps.gmm.transit.go.screenstate.CallbackRegistrar;
import com.google.android.apps.gmm.transit.go.trip.GuidanceState;
import com.google.android.apps.gmm.transit.go.trip.StatusEvent;

/**
 * Guidance lifecycle contract. GuidanceController implements it by delegating to another instance
 * after its own checks.
 */
public interface GuidanceManager extends CallbackRegistrar {

	/**
	 * Starts guidance for the provided trip.
	 *
	 * @param leg The trip info.
	 * @param source The source leading to this request.
	 */
	void start(Trip leg, int stopSequence, GuidanceSource source);

	/**
	 * Starts guidance for the provided trip while recording the track.
	 *
	 * @param leg The trip info.
	 * @param source The source leading to this request.
	 */
	void startRecording(Trip leg, int stopSequence, GuidanceSource source);

	/** Stops guidance. */
	void stop();

	/**
	 * Provides the current state of guidance.
	 */
	GuidanceState getState();

	/**
	 * GuidanceController forwards this unchanged to its delegate.
	 */
	void setTripOptions(StatusEvent tripInfoBundle);

	void setActivityListener(DialogInfo l);

	void setTrackingEnabled(boolean enabled);
}
