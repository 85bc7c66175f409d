/*
 * Invoked by a fetching cover when its media fetch finishes or fails.
 */
package com.google.android.apps.gmm.photo.gallery.carousel;

public interface MediaFetchCallback {
  public void onComplete();
}
