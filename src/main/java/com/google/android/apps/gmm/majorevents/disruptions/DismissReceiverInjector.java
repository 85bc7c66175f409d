/*
 * Abstract dagger.a.c_2 subclass typed to DismissEventNotificationBroadcastReceiver; it declares
 * no members of its own.
 */
package com.google.android.apps.gmm.majorevents.disruptions;

import com.google.android.apps.gmm.majorevents.notification.dismissreceiver.DismissEventNotificationBroadcastReceiver;

public abstract class DismissReceiverInjector extends dagger.a.c_2<DismissEventNotificationBroadcastReceiver> {
}
