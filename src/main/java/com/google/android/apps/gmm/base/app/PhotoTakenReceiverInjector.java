/*
 * Gives a StartPhotoTakenNotifierServiceReceiver, passed in as a plain Object, its analyticsLogger
 * from parentComponent.getLogger(). A null logger throws NullPointerException and leaves the field
 * unset. An argument of another type fails at the cast with ClassCastException.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ugc.phototaken.StartPhotoTakenNotifierServiceReceiver;
import com.google.android.apps.gmm.util.analytics.api.AnalyticsLogger;

final class PhotoTakenReceiverInjector implements dagger.a.b_2 {
    private final AppComponentImpl component;

    PhotoTakenReceiverInjector(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
    }

    @Override
    public final void a(Object o) {
        StartPhotoTakenNotifierServiceReceiver startPhotoTakenNotifierServiceReceiver = (StartPhotoTakenNotifierServiceReceiver) o;
        AnalyticsLogger analyticsLogger = this.component.parentComponent.getLogger();
        if (analyticsLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        startPhotoTakenNotifierServiceReceiver.analyticsLogger = analyticsLogger;
    }
}
