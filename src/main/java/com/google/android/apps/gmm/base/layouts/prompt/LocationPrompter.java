/*
 * Drives a two-step location prompt that ends with one boolean delivered to the PromptCallback.
 * The first step is the coarse location permission; the second is the device location mode.
 * checkPermission goes straight to checkLocationSettings when the permission is held; otherwise it
 * requests it, with a PermissionResultHandler that calls checkLocationSettings back on grant.
 * checkLocationSettings either starts a mode check, answered by LocationModeHandler, or reports
 * success at once. Event codes, logger, executor and callback are public fields, so the handlers
 * in this package can log outcomes and post PromptResultTask through the executor.
 */
package com.google.android.apps.gmm.base.layouts.prompt;

import android.support.v4.app.s;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

import java.util.concurrent.Executor;

public final class LocationPrompter {
    /**
     * Passed as the first argument of the permission request.
     */
    private final s activity;
    /**
     * deniedEvent and grantedEvent are both logged as impressions before the permission request.
     * PermissionResultHandler logs one of them again once the outcome is known.
     */
    public final EventCode deniedEvent;
    public final EventCode grantedEvent;
    public final com.google.android.apps.gmm.ai.events.EventLogger eventLogger;
    /**
     * Every PromptResultTask in this flow runs through this executor.
     */
    public final Executor executor;
    public final PromptCallback callback;
    private final com.google.android.apps.gmm.mylocation.api.MyLocationStateController locationService;
    /**
     * nonOptimizedEvent and optimizedEvent play the same role for the location-mode check and
     * LocationModeHandler.
     */
    public final EventCode nonOptimizedEvent;
    public final EventCode optimizedEvent;
    private final com.google.android.apps.gmm.permission.api.PermissionChecker permissionChecker;
    private final com.google.android.apps.gmm.permission.api.PermissionRequester permissionRequester;

    /**
     * Stores its arguments without checking them; LocationPrompterFactory null-checks each one
     * before calling this constructor.
     */
    public LocationPrompter(s activity,
                            Executor executor,
                            com.google.android.apps.gmm.ai.events.EventLogger eventLogger,
                            com.google.android.apps.gmm.permission.api.PermissionRequester permissionRequestor,
                            com.google.android.apps.gmm.mylocation.api.MyLocationStateController locationService,
                            com.google.android.apps.gmm.permission.api.PermissionChecker permissionChecker,
                            EventCode deniedEvent,
                            EventCode grantedEvent,
                            EventCode nonOptimizedEvent,
                            EventCode optimizedEvent,
                            PromptCallback callback) {
        this.activity = activity;
        this.executor = executor;
        this.eventLogger = eventLogger;
        this.permissionRequester = permissionRequestor;
        this.locationService = locationService;
        this.permissionChecker = permissionChecker;
        this.deniedEvent = deniedEvent;
        this.grantedEvent = grantedEvent;
        this.nonOptimizedEvent = nonOptimizedEvent;
        this.optimizedEvent = optimizedEvent;
        this.callback = callback;
    }

    public final void checkPermission() {
        // With coarse location already granted, no permission events are logged and the flow moves
        // straight to the mode check.
        if (this.permissionChecker.hasPermission("android.permission.ACCESS_COARSE_LOCATION")) {
            checkLocationSettings();
            return;
        }
        EventCode eventCode = this.deniedEvent;
        ParamsBuilder2 ue3EventParams = Ue3LoggingParams.builder();
        ue3EventParams.clientLeafVe = eventCode;
        Ue3LoggingParams params = ue3EventParams.build();
        if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        // Impressions for both permission outcomes are logged before the request is made. The
        // actual outcome is logged later by PermissionResultHandler through logParams.
        this.eventLogger.logImpression(params);
        eventCode = this.grantedEvent;
        ue3EventParams = Ue3LoggingParams.builder();
        ue3EventParams.clientLeafVe = eventCode;
        params = ue3EventParams.build();
        if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        this.eventLogger.logImpression(params);
        // PermissionResultHandler receives the numeric result and continues the flow on this
        // prompter.
        this.permissionRequester.requestPermission(this.activity, new PermissionResultHandler(this));
    }

    final void checkLocationSettings() {
        // When the location service asks for a mode check, impressions for both mode outcomes are
        // logged. The check then runs with true as its first argument, and its answer arrives in
        // LocationModeHandler.
        if (this.locationService.shouldCheckLocationMode()) {
            EventCode eventCode = this.nonOptimizedEvent;
            ParamsBuilder2 ue3EventParams = Ue3LoggingParams.builder();
            ue3EventParams.clientLeafVe = eventCode;
            Ue3LoggingParams params = ue3EventParams.build();
            if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
                Logger.logError("Attempted to build invalid UE3 params.");
            }
            this.eventLogger.logImpression(params);
            eventCode = this.optimizedEvent;
            ue3EventParams = Ue3LoggingParams.builder();
            ue3EventParams.clientLeafVe = eventCode;
            params = ue3EventParams.build();
            if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
                Logger.logError("Attempted to build invalid UE3 params.");
            }
            this.eventLogger.logImpression(params);
            this.locationService.checkLocationMode(true, new LocationModeHandler(this));
            return;
        }
        // When no mode check is needed, success is posted directly, so the callback receives true.
        this.executor.execute(new PromptResultTask(this, true));
    }
}
