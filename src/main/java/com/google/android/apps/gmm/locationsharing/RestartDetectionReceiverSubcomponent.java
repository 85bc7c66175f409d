/*
 * Bodiless abstract subclass of dagger.a.c_2 typed to RestartDetectionBroadcastReceiver.
 */
package com.google.android.apps.gmm.locationsharing;

import com.google.android.apps.gmm.locationsharing.reporting.RestartDetectionBroadcastReceiver;

public abstract class RestartDetectionReceiverSubcomponent extends dagger.a.c_2<RestartDetectionBroadcastReceiver> {
}
