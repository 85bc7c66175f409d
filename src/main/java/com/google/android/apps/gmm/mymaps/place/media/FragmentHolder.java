package com.google.android.apps.gmm.mymaps.place.media;

/** Holds the gallery fragment so that event handlers can reach it. */
final class FragmentHolder {
  /**
   * Set once at construction; PhotoGalleryFragment creates one holder per fragment.
   */
  public final PhotoGalleryFragment fragment;

  FragmentHolder(PhotoGalleryFragment fragment) {
    this.fragment = fragment;
  }
}
