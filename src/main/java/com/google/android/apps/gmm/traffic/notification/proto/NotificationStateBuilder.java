/*
 * Builder for NotificationState; its package-private constructor hands
 * NotificationState.DEFAULT_INSTANCE to the bl base, with no methods added.
 */
package com.google.android.apps.gmm.traffic.notification.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class NotificationStateBuilder extends bl<NotificationState, NotificationStateBuilder> implements dh {
    NotificationStateBuilder() {
        super(NotificationState.DEFAULT_INSTANCE);
    }
}
