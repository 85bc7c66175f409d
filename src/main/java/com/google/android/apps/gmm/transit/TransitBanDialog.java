/*
 * Shows a two-button dialog about transit notifications, either for a whole-network ban or for one
 * station, and acts on the click. The fragment's arguments, read through TransitArguments, pick
 * the mode, the station name and the feature id, and the same default decides the message, the
 * logged element type and the click handling. A click logs an event, queues one of four
 * state-store tasks on the injected executor, and then closes the dialog. The dialog builder
 * registers this fragment as the listener for both buttons, so every click lands in onClick. The
 * injected fields stay null until injectDependencies has run.
 */
package com.google.android.apps.gmm.transit;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.apps.gmm.base.fragments.ManagedDialogFragment;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.maps.R;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;

import javax.inject.Inject;

import java.util.concurrent.Executor;

public class TransitBanDialog extends ManagedDialogFragment implements DialogInterface.OnClickListener {
    /**
     * Each state-store change caused by a click goes through this executor rather than being made
     * inside the click callback.
     */
    @Inject
    public Executor executor;
    @Inject
    public TransitStateStore stateStore;
    @Inject
    public TransitLogger transitLogger;
    @Inject
    public PreferenceStore preferences;
    @Inject
    public TransitBanLogger banLogger;

    @Override
    public final void injectDependencies() {
        ((TransitBanDialogComponent) FragmentInjectUtil.getComponent(this)).inject(this);
    }

    /**
     * Tells the buttons apart only by the button value, because both buttons share this listener.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        boolean alertInfoAvailable = false;
        TransitArguments transitArguments = new TransitArguments(this.k);
        // Missing arguments are treated as a global ban.
        boolean isGlobalBan = transitArguments.extras == null || transitArguments.extras.getBoolean("BUNDLE_IS_GLOBAL_BAN_KEY", true);
        if (isGlobalBan) {
            // -1 is DialogInterface.BUTTON_POSITIVE. Any other button takes this branch: it logs
            // keep-on, stores false for the station-notification setting and resets the store.
            if (i != -1) {
                this.transitLogger.logEvent(TransitEventCodes.GLOBAL_BAN_KEEP_ON);
                this.preferences.setBoolean(SettingKey.transitStationNotification, false);
                this.executor.execute(new GlobalBanTurnOffTask(this));
            } else {
                this.transitLogger.logEvent(TransitEventCodes.GLOBAL_BAN_TURN_OFF);
                this.executor.execute(new BanTurnOffTask(this));
            }
        } else {
            // Missing extras or a missing key give an empty feature id, and that empty id is still
            // passed to the store task.
            String string = transitArguments.extras != null ? transitArguments.extras.getString("BUNDLE_FEATURE_ID_KEY", "") : "";
            if (i != -1) {
                this.executor.execute(new StationBanTurnOnTask(this, string));
                TransitBanLogger banLogger = this.banLogger;
                // Both availability flags default to false when extras or keys are missing. Only
                // one branch runs, so the shared alertInfoAvailable local is set at most once.
                boolean realtimeInfoAvailable = transitArguments.extras != null && transitArguments.extras.getBoolean("BUNDLE_IS_REALTIME_INFO_AVAILABLE_KEY", false);
                if (transitArguments.extras != null && transitArguments.extras.getBoolean("BUNDLE_IS_ALERT_INFO_AVAILABLE_KEY", false)) {
                    alertInfoAvailable = true;
                }
                banLogger.logCommuteState(realtimeInfoAvailable, alertInfoAvailable);
            } else {
                this.executor.execute(new StationBanTurnOffTask(this, string));
                TransitBanLogger banLogger2 = this.banLogger;
                boolean realtimeInfoAvailable = transitArguments.extras != null && transitArguments.extras.getBoolean("BUNDLE_IS_REALTIME_INFO_AVAILABLE_KEY", false);
                if (transitArguments.extras != null && transitArguments.extras.getBoolean("BUNDLE_IS_ALERT_INFO_AVAILABLE_KEY", false)) {
                    alertInfoAvailable = true;
                }
                // Same flags as the other branch, but logged as notification state rather than
                // commute state.
                banLogger2.logNotificationState(realtimeInfoAvailable, alertInfoAvailable);
            }
        }
        // Runs after every branch, so the dialog closes whichever button was clicked.
        dismissWith((Object) null);
    }

    /**
     * Finishes the activity that hosts this fragment once the dialog has been dismissed.
     */
    @Override
    protected final void onDismissed() {
        android.support.v4.app.y host = this.z_3;
        (host == null ? null : (android.support.v4.app.s) host.a).finish();
    }

    /**
     * Uses the same default-true rule as onClick, so a dialog with no arguments is logged as the
     * global-ban dialog.
     */
    @Override
    public final EventCode getVisualElementType() {
        Bundle extras = new TransitArguments(this.k).extras;
        return extras == null || extras.getBoolean("BUNDLE_IS_GLOBAL_BAN_KEY", true) ? EventCode.GLOBAL_BAN_DIALOG : EventCode.STATION_BAN_DIALOG;
    }

    /**
     * Builds the message from the arguments, sets the turn-off and keep-on labels with this
     * fragment as the listener for each, then shows the dialog before returning it.
     */
    @Override
    public final Dialog a(Bundle bundle) {
        android.support.v4.app.s activity2;
        android.support.v4.app.s activity3;
        android.support.v7.app.o dialogBuilder = new android.support.v7.app.o(this.z_3 == null ? null : (android.support.v4.app.s) this.z_3.a);
        TransitArguments transitArguments = new TransitArguments(this.k);
        if (transitArguments.extras == null || transitArguments.extras.getBoolean("BUNDLE_IS_GLOBAL_BAN_KEY", true)) {
            android.support.v4.app.y host = this.z_3;
            dialogBuilder.a.l = (host == null ? null : (android.support.v4.app.s) host.a).getString(R.string.TRANSIT_GLOBAL_BAN_NOTIFICATION);
        } else {
            android.support.v4.app.y host2 = this.z_3;
            String title = (host2 == null ? null : (android.support.v4.app.s) host2.a).getString(R.string.TRANSIT_PER_STATION_BAN_NOTIFICATION_TITLE);
            android.support.v4.app.y host3 = this.z_3;
            android.support.v4.app.s activity = host3 == null ? null : (android.support.v4.app.s) host3.a;
            int i = R.string.TRANSIT_PER_STATION_BAN_NOTIFICATION_TEXT;
            Object[] objArr = new Object[1];
            objArr[0] = transitArguments.extras != null ? transitArguments.extras.getString("BUNDLE_STATION_NAME_KEY", "") : "";
            String text = activity.getString(i, objArr);
            // For a station the message is the title, one blank line, then the text formatted with
            // the station name. Missing extras format an empty name into the text.
            dialogBuilder.a.l = title + "\n\n" + text;
        }
        android.support.v4.app.y host4 = this.z_3;
        android.support.v7.app.h_2 builder = dialogBuilder.a;
        if (host4 == null) {
            activity2 = null;
        } else {
            activity2 = (android.support.v4.app.s) host4.a;
        }
        String turnOffText = activity2.getString(R.string.TRANSIT_NOTIFICATION_TURN_OFF);
        builder.n = turnOffText;
        builder.m = this;
        android.support.v4.app.y host5 = this.z_3;
        android.support.v7.app.h_2 builder2 = dialogBuilder.a;
        if (host5 == null) {
            activity3 = null;
        } else {
            activity3 = (android.support.v4.app.s) host5.a;
        }
        String keepOnText = activity3.getString(R.string.TRANSIT_NOTIFICATION_KEEEP_ON);
        builder2.u = keepOnText;
        // This is the second button wired to this fragment, so both clicks reach onClick.
        builder2.t = this;
        android.support.v7.app.n dialog = dialogBuilder.a();
        dialog.show();
        return dialog;
    }

    /**
     * Reports the same element as getVisualElementType, so the logged and the visual types always
     * match.
     */
    @Override
    public final UiElementValue getLoggingVisualElement() {
        return getVisualElementType();
    }
}
