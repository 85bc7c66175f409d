package com.google.android.apps.gmm.cloudmessage;

import dagger.android.AndroidInjector;

/**
 * Builds the injector for {@link CloudMessageBroadcastReceiver}.
 */
public abstract class CloudMessageReceiverInjector
    extends AndroidInjector.Builder<CloudMessageBroadcastReceiver> {}
