/*
 * On send, walks every gallery group in the presenter's thumbnails at click time and collects each
 * thumbnail whose isEnabled is true. The result is a map from the thumbnail's url to its image
 * model's url, handed to resultListener.onResult. A selected thumbnail with either URL null stops
 * the click with a NullPointerException before any result is delivered.
 */
package com.google.android.apps.gmm.photo.placephotopicker.impl;

import android.view.View;

import com.google.android.apps.gmm.photo.gallery.core.model.PhotoGalleryModel;
import com.google.android.apps.gmm.photo.gallery.core.model.PhotoThumbnailModel;
import com.google.android.apps.gmm.photo.placephotopicker.model.PhotoPickerResultListener;
import com.google.common.c.ex;

final class SubmitClickListener implements View.OnClickListener {
  private final PhotoPickerPresenter presenter;
  SubmitClickListener(PhotoPickerPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onClick(View v) {
    PhotoPickerResultListener listener = this.presenter.resultListener;
    ex builder = new ex();
    for (PhotoGalleryModel gallery : this.presenter.thumbnails) {
      for (PhotoThumbnailModel thumbnail : gallery.getThumbnails()) {
        if (thumbnail.isEnabled()) {
          String url = thumbnail.getUrl();
          if (url == null) {
            throw new NullPointerException();
          }
          String id = thumbnail.getImage().url;
          if (id == null) {
            throw new NullPointerException();
          }
          builder.a(url, id);
        }
      }
    }
    listener.onResult(builder.a());
  }
}
