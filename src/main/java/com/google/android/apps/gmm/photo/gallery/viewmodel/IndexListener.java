package com.google.android.apps.gmm.photo.gallery.viewmodel;

/**
 * Callback that receives an index.
 */
public interface IndexListener {
  /**
   * Takes a plain int, so the index here is never null, unlike PhotoModel.getIndex.
   */
  public void setIndex(int index);
}
