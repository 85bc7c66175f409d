package com.google.android.apps.gmm.ugc.phototaken.di;

import com.google.android.apps.gmm.ugc.clientnotification.phototaken.PhotoMetadataDatabaseScheduledCleanerService;

/** Dagger injector for {@link PhotoMetadataDatabaseScheduledCleanerService}. */
public abstract class PhotoMetadataCleanerServiceInjector
    extends dagger.a.c_2<PhotoMetadataDatabaseScheduledCleanerService> {}
