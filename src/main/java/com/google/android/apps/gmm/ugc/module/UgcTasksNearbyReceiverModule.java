package com.google.android.apps.gmm.ugc.module;

import com.google.android.apps.gmm.ugc.tasks.nearby.UgcTasksNearbyBroadcastReceiver;
import dagger.android.AndroidInjector;

/** Injector builder for {@link UgcTasksNearbyBroadcastReceiver}. */
public abstract class UgcTasksNearbyReceiverModule
    extends AndroidInjector.Builder<UgcTasksNearbyBroadcastReceiver> {}
