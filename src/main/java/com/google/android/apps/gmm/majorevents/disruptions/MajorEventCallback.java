/*
 * Callback with two notifications: a selected event, which may be null, and a parameterless
 * update.
 */
package com.google.android.apps.gmm.majorevents.disruptions;

import com.google.android.apps.gmm.majorevents.events.MajorEvent;

import javax.annotation.Nullable;

public interface MajorEventCallback {
    void onEventSelected(@Nullable MajorEvent majorEvent);

    void onUpdate();
}
