package com.google.android.apps.gmm.photo.gallery.viewmodel;

import com.google.android.apps.gmm.photo.gallery.core.model.PhotoThumbnailModel;

/**
 * Wraps an {@link ElementModel} as a page.
 */
public interface VideoWrapperModel extends PhotoThumbnailModel {
  /**
   * The wrapped element, exposed as a PhotoThumbnailModel page.
   */
  ElementModel getElementModel();
}
