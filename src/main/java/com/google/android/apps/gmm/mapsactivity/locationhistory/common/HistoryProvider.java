/*
 * The constructor takes an Activity and a MapsActivityManager but keeps neither, and the class
 * declares no other members.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.common;

import android.app.Activity;

import com.google.android.apps.gmm.mapsactivity.api.MapsActivityManager;

public final class HistoryProvider {
    @f.b.a_2
    public HistoryProvider(Activity activity, MapsActivityManager manager) {
    }
}
