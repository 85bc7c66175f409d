package com.google.android.apps.gmm.ugc.phototaken.di;

import com.google.android.apps.gmm.ugc.phototaken.PhotoTakenNotifierService;

/** Dagger injector for {@link PhotoTakenNotifierService}. */
public abstract class PhotoTakenNotifierServiceInjector extends dagger.a.c_2<PhotoTakenNotifierService> {}
