package com.google.android.apps.gmm.photo.gallery.viewmodel;

import com.google.android.apps.gmm.photo.gallery.core.model.PhotoThumbnailModel;

/**
 * Wraps a {@link PageModel} as a page.
 */
public interface PageWrapperModel extends PhotoThumbnailModel {
  /**
   * The wrapped page; MediaPageModel may return the same type as null.
   */
  PageModel getPage();
}
