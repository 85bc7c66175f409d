/*
 * Wraps an Activity together with a mode field that the only constructor always sets to 0.
 */
package com.google.android.apps.gmm.droppedpin.impl;

import android.app.Activity;

public final class ActivityHolder {
    public final Activity activity;
    public final int mode;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
        this.mode = 0;
    }
}
