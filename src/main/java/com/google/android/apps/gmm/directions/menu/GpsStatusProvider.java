/*
 * Produces a trip-card status line about missing GPS signal from GuidanceManager state.
 * setActive(true) clears old text, registers updateStatus through WeakCallback.register on the
 * guidance manager with the given executor, and computes the status at once; setActive(false)
 * cancels that registration. updateStatus picks one of two strings, or null when no no-GPS
 * duration is reported, and passes this to ed.a only when the text changes. isVisible always
 * answers false.
 */
package com.google.android.apps.gmm.directions.menu;

import android.app.Application;

import com.google.android.apps.gmm.directions.model.InfoSheetState;
import com.google.android.apps.gmm.directions.model.TripCardModel;
import com.google.android.apps.gmm.shared.util.time.DayCodes;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.gmm.transit.go.GuidanceManager;
import com.google.android.apps.gmm.transit.go.screenstate.CancelableList;
import com.google.android.apps.gmm.transit.go.screenstate.WeakCallback;
import com.google.android.apps.maps.R;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class GpsStatusProvider implements TripCardModel {
    private final Application application;
    /**
     * cancelAll is called on this list before each new registration and on deactivation.
     */
    private final CancelableList cancelables = new CancelableList();
    /**
     * Created once, so the same callback object is registered on every activation.
     */
    private final com.google.android.apps.gmm.transit.go.screenstate.EventCallback callback = this::updateStatus;
    private final GuidanceManager guidanceManager;
    private final Executor executor;
    
    private boolean active;
    @Nullable
    private String statusText = null;
    private boolean expanded;
    public InfoSheetState tripCardState;

    @Inject
    public GpsStatusProvider(Application application, com.google.android.libraries.curvular.az provider2, GuidanceManager guidanceManager,
                             Executor executor) {
        this.active = false;
        this.expanded = false;
        this.application = application;
        this.guidanceManager = guidanceManager;
        this.executor = executor;
        this.tripCardState = InfoSheetState.CARDUI_DIRECTIONS_SUMMARY_COMPACT;
    }

    @Override
    @Nullable
    public final String getTitle() {
        return this.statusText;
    }

    @Override
    public final InfoSheetState getInfoSheetState() {
        return this.tripCardState;
    }

    @Override
    public final Boolean isExpanded() {
        return Boolean.valueOf(this.expanded);
    }

    @Override
    public final Boolean isVisible() {
        return false;
    }

    public final void setActive(boolean active) {
        // Calls with the current value are ignored, so registration happens only on a
        // false-to-true change.
        if (this.active != active) {
            this.active = active;
            if (!this.active) {
                this.cancelables.cancelAll();
            } else {
                this.statusText = null;
                this.expanded = false;
                this.cancelables.cancelAll();
                WeakCallback.register(this.callback, this.guidanceManager, this.cancelables, this.executor);
                // Runs immediately so the text reflects the current state without waiting for the
                // first callback.
                this.updateStatus();
            }
        }

    }

    final void updateStatus() {
        String statusText = null;
        org.b.a.n noGpsDuration = this.guidanceManager.getState().getNoGpsDuration();
        if (noGpsDuration != null) {
            // The duration is compared against n.c(1L); a result of 0 or more picks the duration
            // string, otherwise the just-now string is used.
            org.b.a.n threshold = org.b.a.n.c(1L);
            if (noGpsDuration.c(threshold == null ? org.b.a.n.a : threshold) >= 0) {
                Application application = this.application;
                // b / 1000 is cast to int before formatting, e.g. a b of 90500 gives 90, with the
                // remainder dropped.
                statusText = application.getString(R.string.GPS_SIGNAL_STATUS_NO_GPS_DURATION,
                        TimeFormatter.formatDurationSpanned(application.getResources(), (int) (noGpsDuration.b / 1000L), DayCodes.DAY_2));
            } else {
                statusText = this.application.getString(R.string.GPS_SIGNAL_STATUS_NO_GPS_JUST_NOW);
            }
        }

        if (!com.google.common.a.ba.a(this.statusText, statusText)) {
            this.statusText = statusText;
            // expanded is true only when there is no status text, and both fields are updated
            // together only when the text differs.
            this.expanded = statusText == null;
            com.google.android.libraries.curvular.ed.a(this);
        }

    }
}
