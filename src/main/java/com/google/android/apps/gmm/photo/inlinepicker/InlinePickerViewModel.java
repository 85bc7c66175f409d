/*
 * Contract that InlinePickerLayout binds to: toolbar config, expanded flag, carousel and uploader
 * sub-models, and an uploaded-photos check.
 */
package com.google.android.apps.gmm.photo.inlinepicker;

import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.photo.upload.PhotoUploadState;
import com.google.android.libraries.curvular.bq;

/** Root view model for the inline photo picker page. */
public interface InlinePickerViewModel extends ViewHolderItem {

  /**
   * Computed once at interface initialization and applied by InlinePickerLayout to its content
   * column.
   */
  int DEFAULT_STYLE = bq.a();

  @Override
  ToolbarConfig getToolbarConfig();

  Boolean isExpanded();

  PhotoPickerViewModel getPhotoCarousel();

  PhotoUploadState getUploader();

  Boolean hasUploadedPhotos();
}
