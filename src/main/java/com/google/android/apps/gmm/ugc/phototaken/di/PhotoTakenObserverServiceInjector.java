package com.google.android.apps.gmm.ugc.phototaken.di;

import com.google.android.apps.gmm.ugc.phototaken.PhotoTakenObserverService;

/** Dagger injector for {@link PhotoTakenObserverService}. */
public abstract class PhotoTakenObserverServiceInjector extends dagger.a.c_2<PhotoTakenObserverService> {}
