/*
 * Adds no members; it binds c_2 from the dagger package to NotificationIntentProxyReceiver.
 */
package com.google.android.apps.gmm.ugc.clientnotification.phototaken.receivers;

import com.google.android.apps.gmm.ugc.clientnotification.phototaken.NotificationIntentProxyReceiver;

import dagger.a.c_2;

public abstract class NotificationIntentProxyReceiverFactory extends c_2<NotificationIntentProxyReceiver> {
}
