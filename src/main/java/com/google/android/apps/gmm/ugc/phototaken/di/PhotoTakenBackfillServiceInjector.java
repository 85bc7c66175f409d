package com.google.android.apps.gmm.ugc.phototaken.di;

import com.google.android.apps.gmm.ugc.phototaken.PhotoTakenBackfillService;

/** Dagger injector for {@link PhotoTakenBackfillService}. */
public abstract class PhotoTakenBackfillServiceInjector extends dagger.a.c_2<PhotoTakenBackfillService> {}
