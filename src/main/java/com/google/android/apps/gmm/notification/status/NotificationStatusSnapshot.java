/*
 * Holds the list of statuses saved to and loaded from the store as one Serializable object. The
 * list is kept as passed, not copied.
 */
package com.google.android.apps.gmm.notification.status;

import com.google.android.apps.gmm.notification.status2.Status2;

import java.io.Serializable;
import java.util.ArrayList;

class NotificationStatusSnapshot implements Serializable {

    public final ArrayList<Status2> notifications;

    public NotificationStatusSnapshot(ArrayList<Status2> notifications) {
        super();
        this.notifications = notifications;
    }
}
