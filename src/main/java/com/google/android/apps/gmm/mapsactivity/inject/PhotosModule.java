package com.google.android.apps.gmm.mapsactivity.inject;

import com.google.android.apps.gmm.mapsactivity.locationhistory.photos.dialog.PhotosDialogFragment;

import dagger.android.AndroidInjector;

/**
 * Injector builder for PhotosDialogFragment.
 */
public abstract class PhotosModule extends AndroidInjector.Builder<PhotosDialogFragment> { }
