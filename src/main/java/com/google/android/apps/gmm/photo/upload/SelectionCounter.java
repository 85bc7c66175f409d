package com.google.android.apps.gmm.photo.upload;

/**
 * A shared counter between presenters in the same flow, to ensure proper accessibility labeling.
 */
public final class SelectionCounter {

  /**
   * Starts at zero; each ThumbnailItemPresenter constructor takes this value and then increments
   * it.
   */
  public int count;

  public SelectionCounter() {
    this.count = 0;
  }

}
