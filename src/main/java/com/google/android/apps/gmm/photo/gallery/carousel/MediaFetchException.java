/*
 * Thrown when a cover's previous fetch is still running.
 */
package com.google.android.apps.gmm.photo.gallery.carousel;

public final class MediaFetchException extends Exception {
  public MediaFetchException() {
    super("Earlier media fetch is still in progress.");
  }
}
