/*
 * Opens the commute setup screen when a view is clicked. It walks the view's context chain to find
 * the hosting BaseFragmentActivity and, if that activity has started, shows a new
 * CommuteSetupFragment whose arguments carry the schedule data given at construction.
 */
package com.google.android.apps.gmm.directions.commute.setup;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.directions.commute.setup.layout.ClickableSerializableListener;
import com.google.android.apps.gmm.directions.commute.setup.schedule.ScheduleData;
import com.google.android.apps.gmm.shared.util.LogUtil;

public final class CommuteSetupClickListener implements ClickableSerializableListener {
    private final ScheduleData setupState;

    CommuteSetupClickListener(ScheduleData scheduleData) {
        this.setupState = scheduleData;
    }

    @Override
    public final void onClick(View view) {
        BaseFragmentActivity baseFragmentActivity;
        Context context = view.getContext();
        // Unwrap the context until the hosting activity is found
        while (true) {
            // Wrapper contexts are peeled with getBaseContext until an activity or a non-wrapper
            // context is reached; a non-wrapper context only logs, and the click then does
            // nothing.
            if (context instanceof BaseFragmentActivity) {
                baseFragmentActivity = (BaseFragmentActivity) context;
                break;
            } else if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            } else {
                LogUtil.logMessage("Can't find GmmFragmentActivity");
                baseFragmentActivity = null;
                break;
            }
        }
        // Nothing is shown when no activity was found or the activity has not started.
        if (baseFragmentActivity != null && baseFragmentActivity.started) {
            ScheduleData scheduleData = this.setupState;
            CommuteSetupFragment commuteSetupFragment = new CommuteSetupFragment();
            // The schedule data travels to the fragment as a Bundle in its arguments.
            commuteSetupFragment.setArguments(scheduleData.toBundle());
            baseFragmentActivity.showFragment(commuteSetupFragment, commuteSetupFragment.getFragmentType());
        }
    }
}
