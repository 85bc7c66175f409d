/*
 * Builder that yields a NotificationMembersInjector bound to the activity component passed at
 * construction. It needs a(Object) to store a non-null TrafficNotificationFragment first, and a()
 * then returns a new injector on each call.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.traffic.notification.TrafficNotificationFragment;
import com.google.android.apps.gmm.traffic.notification.inject.NotificationProvider;

final class NotificationInjectorBuilder extends NotificationProvider {
    private TrafficNotificationFragment fragment;
    private final ActivityComponentImpl activityComponent;

    @Override
    public final dagger.a.b_2 a() {
        // With no fragment stored yet, a() throws IllegalStateException whose message names the
        // TrafficNotificationFragment class.
        if (fragment==null) {
            throw new IllegalStateException(TrafficNotificationFragment.class.getCanonicalName() + " must be set");
        }
        return new NotificationMembersInjector(activityComponent);
    }

    @Override
    public final void a(Object arg) {
        // A null passes the cast and is rejected on the next step, so fragment is never set to
        // null here.
        TrafficNotificationFragment notificationFragment=(TrafficNotificationFragment)arg;
        if(notificationFragment==null) {
            throw new NullPointerException();
        }
        fragment=notificationFragment;
        return;
    }

    NotificationInjectorBuilder(ActivityComponentImpl activityComp) {

        super();
        activityComponent=activityComp;
        return;
    }
}
