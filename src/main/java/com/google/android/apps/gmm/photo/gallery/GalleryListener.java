package com.google.android.apps.gmm.photo.gallery;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.Listener;
import com.google.android.libraries.curvular.ed;

/**
 * Listener the gallery will use to update its own place reference.
 */
final class GalleryListener implements Listener {

  /**
   * The fragment that owns the photo gallery.
   */
  private final PhotoGalleryFragment fragment;

  /**
   * Determines if the gallery should listen for updates to the place or not.
   */
  public boolean ready;

  /**
   * Constructor.
   *
   * @param fragment The fragment that owns the gallery.
   */
  GalleryListener(PhotoGalleryFragment fragment) {
    this.fragment = fragment;
    ready = false;
  }

  @Override
  public void onResult(@f.a.a_2 Object object) {
    // A non-null object that is not a Place throws ClassCastException here.
    Place place = (Place) object;
    // Events are dropped while the fragment is not resumed, before ready is set, or for a null
    // place; nothing is kept for later.
    if (fragment.resumed && place != null && ready) {
      fragment.galleryHolder.setSelectedLocation(place);
      ed.a(fragment.galleryHolder);
    }
  }
}
