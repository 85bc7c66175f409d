/*
 * Bodiless abstract subclass of dagger.a.c_2 typed to ActivityRecognitionBroadcastReceiver; it
 * declares no members.
 */
package com.google.android.apps.gmm.locationsharing;

import com.google.android.apps.gmm.locationsharing.reporting.ActivityRecognitionBroadcastReceiver;

public abstract class ActivityRecognitionReceiverSubcomponent extends dagger.a.c_2<ActivityRecognitionBroadcastReceiver> {
}
