/*
 * Parcelable description of a notification intent: its origin and whether it removes the
 * notification.
 */
package com.google.android.apps.gmm.notification.log.api;

import android.os.Parcelable;

import com.google.android.apps.gmm.notification.api.data.NotificationOrigin;

public abstract class IntentMetadata implements Parcelable {
    public abstract boolean getCausesRemoval();

    public abstract NotificationOrigin getIntentOrigin();
}
