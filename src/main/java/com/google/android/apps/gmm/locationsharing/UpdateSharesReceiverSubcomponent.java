/*
 * Bodiless abstract subclass of dagger.a.c_2 typed to UpdateSharesBroadcastReceiver.
 */
package com.google.android.apps.gmm.locationsharing;

import com.google.android.apps.gmm.locationsharing.intent.UpdateSharesBroadcastReceiver;

public abstract class UpdateSharesReceiverSubcomponent extends dagger.a.c_2<UpdateSharesBroadcastReceiver> {
}
