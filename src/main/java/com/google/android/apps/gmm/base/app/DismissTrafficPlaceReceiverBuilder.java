/*
 * Requires a DismissTrafficToPlaceNotificationReceiver to be handed in through a(Object) before
 * a() will build a DismissTrafficPlaceReceiverInjector for the app component. The order matters,
 * because a() on a fresh builder throws IllegalStateException.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.traffic.notification.injection.DismissTrafficToPlaceReceiverInjector;
import com.google.android.apps.gmm.traffic.notification.service.DismissTrafficToPlaceNotificationReceiver;

final class DismissTrafficPlaceReceiverBuilder extends DismissTrafficToPlaceReceiverInjector {
    private final AppComponentImpl appComponent;
    private DismissTrafficToPlaceNotificationReceiver receiver;

    DismissTrafficPlaceReceiverBuilder(AppComponentImpl appComponentImpl) {
        this.appComponent = appComponentImpl;
    }

    @Override
    public final dagger.a.b_2 a() {
        if (this.receiver != null) {
            return new DismissTrafficPlaceReceiverInjector(this.appComponent);
        }
        String canonicalName = DismissTrafficToPlaceNotificationReceiver.class.getCanonicalName();
        // For this class the message reads
        // com.google.android.apps.gmm.traffic.notification.service.DismissTrafficToPlaceNotificationReceiver
        // must be set. The 29 added to the name length only sizes the initial buffer of the
        // StringBuilder.
        throw new IllegalStateException(new StringBuilder(String.valueOf(canonicalName).length() + 29).append(canonicalName).append(" must be set").toString());
    }

    @Override
    public final void a(Object obj) {
        if (((DismissTrafficToPlaceNotificationReceiver) obj) == null) {
            throw new NullPointerException();
        }
        this.receiver = (DismissTrafficToPlaceNotificationReceiver) obj;
    }
}
