/*
 * Checks the device's location settings through Google Play services and reports the outcome as a
 * LocationMode to one pending listener. requestLocationSettings records a PendingState, sends a
 * settings check with this object as the result callback, and calls e() on the API client when j()
 * is false. The result callback picks a mode. For status code 6 it may instead log impressions and
 * a dialog-shown count, then launch the resolution intent carried by the status. Connection
 * callbacks end a request that is still in the requested stage with SYSTEM_FAILURE. finish
 * notifies the listener and clears the pending state.
 */
package com.google.android.apps.gmm.mylocation;

import android.app.PendingIntent;
import android.content.IntentSender;
import android.os.Bundle;

import com.google.android.apps.gmm.activityresult.request.ActivityRequestType;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.mylocation.api.LocationMode;
import com.google.android.apps.gmm.navigation.ui.freenav2.NavigationUi;
import com.google.android.apps.gmm.playservices.api.ApiClientBuilder;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.api.MetricsRegistry;
import com.google.android.apps.gmm.util.metrics.codes.DialogMetricsCodes;
import com.google.android.apps.gmm.util.metrics.LocationEnableDialogMetrics;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.common.a.bf;
import com.google.common.logging.aq;

public class LocationSettingsController implements LocationSettingsRequester, com.google.android.gms.common.api.aa, com.google.android.gms.common.api.r, com.google.android.gms.common.api.s {

    private static final com.google.common.h.c_2 logger = com.google.common.h.c_2.a("com/google/android/apps/gmm/mylocation/v");

    /**
     * Null when no request is outstanding. It is set by requestLocationSettings, replaced with a
     * resolving copy by startResolution and cleared by finish. A new request overwrites an earlier
     * one without notifying that one's listener.
     */
    public PendingState pendingState;

    private final com.google.android.gms.location.v settingsApi = com.google.android.gms.location.q.d;

    private final BaseFragmentActivity activity;

    private final EventLogger eventLogger;

    public final ClearcutHolder clearcutHolder;

    private final NavigationUi navigationUi;

    private final com.google.android.gms.common.api.p apiClient;

    LocationSettingsController(BaseFragmentActivity baseFragmentActivity, EventLogger eventLogger, MetricsRegistry metricsRegistry, NavigationUi navigationUi) {
        this.activity = baseFragmentActivity;
        this.eventLogger = eventLogger;
        this.clearcutHolder = new ClearcutHolder(metricsRegistry);
        this.navigationUi = navigationUi;
        // This object is registered both as the connection-callbacks listener and as the
        // connection-failed listener.
        ApiClientBuilder builder = new ApiClientBuilder(baseFragmentActivity)
                .addApi(com.google.android.gms.location.q.a)
                .addConnectionCallbacks((com.google.android.gms.common.api.r) this)
                .addOnConnectionFailedListener((com.google.android.gms.common.api.s) this);
        // Reuses a client already set on the builder and creates one from its delegate only when
        // none exists.
        if (builder.client == null) {
            builder.client = builder.delegate.b();
        }
        this.apiClient = builder.client;
    }

    /**
     * Any int cause is treated the same as a ConnectionResult: both defer to onConnectionProblem.
     */
    @Override
    public final void a(int cause) {
        onConnectionProblem();
    }

    @Override
    public final void a(ConnectionResult connectionResult) {
        onConnectionProblem();
    }

    /**
     * Acts only while the request is still in STATE_REQUESTED with a listener. Once
     * startResolution moves it to STATE_RESOLVING, connection trouble no longer ends it.
     */
    private final void onConnectionProblem() {
        PendingState state = this.pendingState;
        if (state != null && state.listener != null && state.state == RequestState.STATE_REQUESTED) {
            finish(LocationMode.SYSTEM_FAILURE);
        }
    }

    /**
     * Notifies at most once per request, because the pending state is cleared after the callback;
     * later calls do nothing until a new request is made. Needs a non-null listener whenever a
     * state is pending.
     */
    private final void finish(LocationMode locationMode) {
        PendingState state = this.pendingState;
        if (state != null) {
            state.listener.onComplete(locationMode);
            this.pendingState = null;
        }
    }

    /**
     * Called only from the result callback, after pendingState is known to be non-null. It copies
     * the pending flags and listener into a new state at stage 2 (STATE_RESOLVING) and logs two
     * impressions. It adds 1 to the dialog-shown counter when the registry and its logger exist.
     * It then starts the status's PendingIntent for a result, using the LOCATION_DIALOG ordinal as
     * the request code.
     */
    private final void startResolution(Status status) {
        try {
            PendingState previous = this.pendingState;
            this.pendingState = new PendingState(previous.recentlyShown, previous.alwaysShow, previous.locationRequired, previous.listener, 2);
            EventLogger impressionLogger = this.eventLogger;
            ParamsBuilder2 shownBuilder = Ue3LoggingParams.builder();
            shownBuilder.clientLeafVe = aq.vs;
            Ue3LoggingParams shownParams = shownBuilder.build();
            // The error is only logged; the params are still passed to logImpression.
            if (bf.a(shownParams.serverEi) && bf.a(shownParams.serverVed) && shownParams.clientLeafVe == null) {
                Logger.error("Attempted to build invalid UE3 params.");
            }
            impressionLogger.logImpression(shownParams);
            EventLogger secondLogger = this.eventLogger;
            ParamsBuilder2 dialogBuilder = Ue3LoggingParams.builder();
            dialogBuilder.clientLeafVe = aq.vr;
            Ue3LoggingParams dialogParams = dialogBuilder.build();
            if (bf.a(dialogParams.serverEi) && bf.a(dialogParams.serverVed) && dialogParams.clientLeafVe == null) {
                Logger.error("Attempted to build invalid UE3 params.");
            }
            secondLogger.logImpression(dialogParams);
            MetricsRegistry registry = this.clearcutHolder.registry;
            if (registry != null) {
                ClearcutCounter counter = (ClearcutCounter) registry.get(LocationEnableDialogMetrics.COUNTER);
                int code = DialogMetricsCodes.toNumber(DialogMetricsCodes.DIALOG_SHOWN);
                com.google.android.gms.clearcut.i_2 clearcutLogger = counter.logger;
                if (clearcutLogger != null) {
                    clearcutLogger.a(code, 1L);
                }
            }
            BaseFragmentActivity hostActivity = this.activity;
            int requestCode = ActivityRequestType.LOCATION_DIALOG.ordinal();
            hostActivity.prepareForActivityResult();
            PendingIntent resolution = status.h;
            // With no resolution intent nothing is launched, and the request stays in
            // STATE_RESOLVING without its listener being notified.
            if (resolution != null) {
                hostActivity.startIntentSenderForResult(resolution.getIntentSender(), requestCode, null, 0, 0, 0);
            }
        } catch (IntentSender.SendIntentException e) {
            // A failed send is only logged; the pending state keeps its resolving stage and its
            // listener is not called here.
            Logger.error("failed to send intent %s", e);
        }
    }

    /**
     * Must run on the UI thread, which is enforced before the new state is stored. alwaysShow is
     * true whenever alwaysShowRequested or locationRequired is true. For example, (false, true,
     * false) gives alwaysShow false, while (false, false, true) gives alwaysShow true.
     */
    @Override
    public final void requestLocationSettings(boolean alwaysShowRequested, boolean recentlyShown, boolean locationRequired, @f.a.a_2 RenderEngine renderEngine) {
        PendingState state = new PendingState(recentlyShown, alwaysShowRequested ? true : locationRequired, locationRequired, renderEngine, RequestState.STATE_REQUESTED);
        ThreadType.UI_THREAD.enforce(true);
        this.pendingState = state;
        com.google.android.gms.location.s settingsBuilder = new com.google.android.gms.location.s();
        LocationRequest request = new LocationRequest().a(100);
        settingsBuilder.a.add(request);
        // The pending alwaysShow flag is copied into the settings request as its b flag.
        settingsBuilder.b = this.pendingState.alwaysShow;
        // The result comes back to a(z) on this object, which decides the LocationMode.
        this.settingsApi.a(this.apiClient, new LocationSettingsRequest(settingsBuilder.a, settingsBuilder.b, false, null)).a(this);
        if (!this.apiClient.j()) {
            this.apiClient.e();
        }
    }

    /**
     * Builds UE3 params for the given visual element and sends them through logParams, whereas
     * startResolution uses logImpression. An invalid build is logged but still sent.
     */
    final void logInteraction(aq eventType) {
        EventLogger clickLogger = this.eventLogger;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventType;
        Ue3LoggingParams params = builder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        clickLogger.logParams(params);
    }

    /**
     * Handles the settings result in a fixed order. A usable location wins first, then active
     * navigation forces CANNOT_BE_SHOWN, and only after that does statusCode choose the mode. g()
     * is called on the client before any of this, even when no request is pending.
     */
    @Override
    public final void a(com.google.android.gms.common.api.z result) {
        boolean locationUsable;
        LocationSettingsResult settingsResult = (LocationSettingsResult) result;
        com.google.android.gms.common.api.p client = this.apiClient;
        if (client != null) {
            client.g();
        }
        PendingState state = this.pendingState;
        if (state != null) {
            LocationSettingsStates locationSettingsStates = settingsResult.b;
            Status status = settingsResult.a;
            int statusCode = status.f;
            // Counts as usable only when the request required location and the returned states
            // exist with their a flag set; a request without locationRequired never takes this
            // shortcut.
            if (state.locationRequired && locationSettingsStates != null && locationSettingsStates.a) {
                locationUsable = true;
            } else {
                locationUsable = false;
            }
            if (locationUsable) {
                finish(LocationMode.OPTIMIZED);
            } else if (this.navigationUi.isNavigating()) {
                finish(LocationMode.CANNOT_BE_SHOWN);
            } else {
                // Code 0 ends with OPTIMIZED, code 6 may start a resolution, and any other code
                // ends with NO_LOCATION_DEVICE.
                switch (statusCode) {
                    case 0:
                        finish(LocationMode.OPTIMIZED);
                        return;
                    case 6:
                        PendingState current = this.pendingState;
                        if (current.locationRequired) {
                            startResolution(status);
                            return;
                        } else if (current.alwaysShow) {
                            startResolution(status);
                            return;
                        } else if (current.recentlyShown) {
                            finish(LocationMode.RECENTLY_SHOWN);
                            return;
                        } else {
                            startResolution(status);
                            return;
                        }
                    default:
                        finish(LocationMode.NO_LOCATION_DEVICE);
                        return;
                }
            }
        }
    }

    /**
     * Does nothing; the settings check is issued from requestLocationSettings without waiting for
     * this callback.
     */
    @Override
    public final void a(@f.a.a_2 Bundle bundle) {
    }
}
