package com.google.android.apps.gmm.ugc.phototaken.di;

import com.google.android.apps.gmm.ugc.phototaken.StartPhotoTakenNotifierServiceReceiver;

/** Dagger injector for {@link StartPhotoTakenNotifierServiceReceiver}. */
public abstract class StartNotifierReceiverInjector
    extends dagger.a.c_2<StartPhotoTakenNotifierServiceReceiver> {}
