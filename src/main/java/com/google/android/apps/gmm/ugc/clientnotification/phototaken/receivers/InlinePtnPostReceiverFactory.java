/*
 * Adds no members; it binds c_2 from the dagger package to InlinePtnPostReceiver.
 */
package com.google.android.apps.gmm.ugc.clientnotification.phototaken.receivers;

import com.google.android.apps.gmm.ugc.clientnotification.phototaken.InlinePtnPostReceiver;

import dagger.a.c_2;

public abstract class InlinePtnPostReceiverFactory extends c_2<InlinePtnPostReceiver> {
}
