/*
 * Fills the fields of an ActivityRecognitionBroadcastReceiver from the shared AppComponentImpl.
 * Its dispatcher comes from the component's location reporter, and its uiExecutor comes from the
 * parent component's TaskScheduler. The injector holds only the component reference, so one
 * instance can be applied to many receivers.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.locationsharing.reporting.ActivityRecognitionBroadcastReceiver;
import com.google.android.apps.gmm.shared.util.threading.TaskScheduler;

final class ActivityRecognitionReceiverMembersInjector implements dagger.a.b_2 {
    private final AppComponentImpl component;

    @Override
    public final void a(Object obj) {
        ActivityRecognitionBroadcastReceiver instance = (ActivityRecognitionBroadcastReceiver) obj;
        this.component.getLocationSharingNotifier();
        instance.reporter = null;
        instance.dispatcher = this.component.getLocationReporter();
        TaskScheduler uiExecutor = this.component.parentComponent.getTaskScheduler();
        // A null scheduler throws NullPointerException before uiExecutor is assigned, so injection
        // never finishes with a null uiExecutor.
        if (uiExecutor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.uiExecutor = uiExecutor;
    }

    ActivityRecognitionReceiverMembersInjector(AppComponentImpl component) {
        this.component = component;
    }
}
