/*
 * Represents one still photo in the upload list. It passes the wrapped photo and the player
 * conditions to AbstractPhotoUploadItem, and adds an accessibility description and its own layout
 * binder.
 */
package com.google.android.apps.gmm.photo.upload;

import android.app.Activity;

import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.photo.media.PhotoFactory;
import com.google.android.apps.gmm.video.player.PlayerConditions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModelBinder;

import dagger.Lazy;

public final class ImagePhotoItem extends AbstractPhotoUploadItem implements ImagePhotoItemModel {
  public ImagePhotoItem(PhotoUploadListener listener, Photo photo, PhotoFactory photoFactory,
      Activity activity, Lazy<PlayerConditions> playerConditions) {
    super(listener, photoFactory.create(photo), playerConditions);

    this.activity = activity;
  }

  private final Activity activity;

  @Override
  public Integer getIndex() {
    return 1;
  }

  @Override
  public String getContentDescription() {
      // The inherited position must be set before this is called. The text shows it 1-based, so
      // position 0 reads as item 1.
      if (position == null) {
        throw new NullPointerException();
      }
      return activity.getResources().getString(
          R.string.UGC_MEDIA_ACCESSIBILITY_PHOTO_SELECTED_FOR_UPLOAD, Integer.valueOf(position.intValue() + 1));
  }

  @Override
  public ViewModelBinder<? extends PhotoUploadItem> getItemViewModel() {
    // Each call returns a new binder.
    return new ImagePhotoItemBinder();
  }
}
