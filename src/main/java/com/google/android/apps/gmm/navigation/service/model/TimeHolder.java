/*
 * Wraps one TimeInfo in a public final field, which is assigned without a null check.
 */
package com.google.android.apps.gmm.navigation.service.model;

import com.google.android.apps.gmm.navigation.service.state.TimeInfo;

public class TimeHolder {
    public final TimeInfo timeInfo;

    public TimeHolder(TimeInfo timeInfo) {
        this.timeInfo = timeInfo;
    }
}
