/*
 * Hands each activity a new AliasSettingCallback bound to the schedule data given at construction.
 */
package com.google.android.apps.gmm.directions.commute.setup;

import android.app.Activity;

import com.google.android.apps.gmm.directions.commute.setup.schedule.ScheduleData;
import com.google.android.apps.gmm.personalplaces.aliassetting.api.AliasSettingListener;
import com.google.android.apps.gmm.personalplaces.aliassetting.api.AliasSettingListenerFactory;

final class AliasSettingCallbackFactory implements AliasSettingListenerFactory {
    private final ScheduleData setupState;

    AliasSettingCallbackFactory(ScheduleData scheduleData) {
        this.setupState = scheduleData;
    }

    @Override
    public final AliasSettingListener createListener(Activity activity) {
        // Each call builds a fresh callback, so each one gets its own view model built for this
        // activity.
        return new AliasSettingCallback(activity, this.setupState);
    }
}
