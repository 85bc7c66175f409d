/*
 * Abstract subclass binding its generic superclass's type argument to PhotoGalleryFragment.
 */
package com.google.android.apps.gmm.photo;

public abstract class GalleryControllerProvider extends dagger.a.c_2<com.google.android.apps.gmm.photo.gallery.PhotoGalleryFragment> {}
