/*
 * Records the AreaTrafficFragment to inject and, once one is recorded, builds a
 * TrafficNotificationMembersInjector from the activity component. Calling build before
 * seedInstance is an error.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.traffic.notification.AreaTrafficFragment;
import com.google.android.apps.gmm.traffic.notification.injection.TrafficNotificationInjector;

import dagger.android.AndroidInjector;

final class TrafficNotificationComponentBuilder extends TrafficNotificationInjector {
    private final ActivityComponentImpl component;
    private AreaTrafficFragment trafficNotificationInstance;

    TrafficNotificationComponentBuilder(ActivityComponentImpl component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector build() {
        if (trafficNotificationInstance == null) {
            // The message is the fragment's canonical class name followed by " must be set".
            throw new IllegalStateException((new StringBuilder(String.valueOf(AreaTrafficFragment.class.getCanonicalName())).append(" must be set").toString()));
        }
        return new TrafficNotificationMembersInjector(component);
    }

    @Override
    public final void seedInstance(Object fragment) {
        // A null argument passes the cast and reaches the NullPointerException, while an object of
        // another type fails the cast.
        AreaTrafficFragment trafficFragment = (AreaTrafficFragment)fragment;

        if (trafficFragment == null) {
            throw new NullPointerException();
        }
        trafficNotificationInstance = trafficFragment;
    }
}
