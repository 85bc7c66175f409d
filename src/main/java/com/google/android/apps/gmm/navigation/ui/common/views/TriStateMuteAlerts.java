/*
 * Value holder that pairs a current mute level with an array of levels and a change callback, and
 * compares by value. Hashing and equality both read the array by its contents, so they agree with
 * each other.
 */
package com.google.android.apps.gmm.navigation.ui.common.views;

import com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteLevel;

import java.util.Arrays;

public final class TriStateMuteAlerts {
    public final AlertMuteLevel alert;
    public final AlertMuteLevel[] alerts;
    public final TriStateMuteAlertCallback callback;

    /** Creates an empty instance with no alert, alert list or callback. */
    public TriStateMuteAlerts() {
        this.alert = null;
        this.alerts = null;
        this.callback = null;
    }

    /**
     * All three arguments are required, and they are checked in order, so the first null throws
     * NullPointerException. The array is stored as passed.
     */
    public TriStateMuteAlerts(AlertMuteLevel alertMuteLevel, AlertMuteLevel[] alertMuteLevelArr, TriStateMuteAlertCallback triStateMuteAlertCallback) {
        if (alertMuteLevel == null) {
            throw new NullPointerException();
        }
        this.alert = alertMuteLevel;
        if (alertMuteLevelArr == null) {
            throw new NullPointerException();
        }
        this.alerts = alertMuteLevelArr;
        if (triStateMuteAlertCallback == null) {
            throw new NullPointerException();
        }
        this.callback = triStateMuteAlertCallback;
    }

    @Override
    public final int hashCode() {
        // The array's content hash is boxed as one element, so two instances whose arrays hold the
        // same levels in the same order hash alike, matching Arrays.equals in equals.
        return Arrays.hashCode(new Object[]{this.alert, Integer.valueOf(Arrays.hashCode(this.alerts)), this.callback});
    }

    @Override
    public final boolean equals(@f.a.a_2 Object other) {
        boolean z = true;
        if (this != other) {
            if (other == null || getClass() != other.getClass()) {
                z = false;
            } else {
                TriStateMuteAlerts tristatemutealerts = (TriStateMuteAlerts) other;
                // The level is compared by identity and the callback by its own equals. The arrays
                // must match element by element and in order.
                if (this.alert != tristatemutealerts.alert || !this.callback.equals(tristatemutealerts.callback) || !Arrays.equals(this.alerts, tristatemutealerts.alerts)) {
                    z = false;
                }
            }
        }
        return z;
    }
}
