/*
 * Builder for NotificationEntry; its package-private constructor hands the shared
 * NotificationEntry.DEFAULT_INSTANCE to the bl base, and it adds no methods.
 */
package com.google.android.apps.gmm.traffic.notification.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class NotificationEntryBuilder extends bl<NotificationEntry, NotificationEntryBuilder> implements dh {
    NotificationEntryBuilder() {
        super(NotificationEntry.DEFAULT_INSTANCE);
    }
}
