/*
 * Represents one video in the upload list. It passes the wrapped photo and the player conditions
 * to AbstractPhotoUploadItem. It supplies a capped duration label, the selection state from the
 * shared PhotoSelectionContext, an accessibility description and its own binder.
 */
package com.google.android.apps.gmm.photo.upload;

import android.app.Activity;

import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.photo.media.PhotoFactory;
import com.google.android.apps.gmm.photo.selection.PhotoSelectionContext;
import com.google.android.apps.gmm.video.player.PlayerConditions;
import com.google.android.apps.gmm.video.format.TimeFormatter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.common.base.Optional;

import dagger.Lazy;

public final class VideoPhotoItem extends AbstractPhotoUploadItem implements VideoPhotoItemModel {
  public VideoPhotoItem(PhotoUploadListener listener, Photo photo,
      PhotoSelectionContext photoSelectionContext, Activity activity, PhotoFactory photoFactory,
      TimeFormatter timeFormatter, Lazy<PlayerConditions> playerConditions) {
    super(listener, photoFactory.create(photo), playerConditions);

    this.activity = activity;
    this.photoSelectionContext = photoSelectionContext;
    this.timeFormatter = timeFormatter;
  }

  private final Activity activity;
  private final PhotoSelectionContext photoSelectionContext;
  private final TimeFormatter timeFormatter;

  @Override
  public CharSequence getDurationText() {
    // A missing duration gives an empty label rather than a formatted zero.
    Optional<Long> duration = photo.getVideoMetadata().getDuration();
    if (!duration.isPresent()) {
      return "";
    }

    long durationMillis = duration.get();
    // The displayed duration is capped at 30 seconds.
    if (durationMillis > 30000L) {
      // For example, 45000 ms becomes 30000 before formatting, while 12000 ms passes through
      // unchanged.
      durationMillis = 30000L;
    }
    return timeFormatter.formatLive(durationMillis);
  }

  @Override
  public Boolean isSelected() {
    // Delegates to the selection context, so the answer follows that context's current selection.
    return photoSelectionContext.isPhotoSelected(photo);
  }

  @Override
  public Integer getIndex() {
    return 1;
  }

  @Override
  public String getContentDescription() {
      // position must be set first. It is shown 1-based, so position 2 reads as item 3.
      if (position == null) {
        throw new NullPointerException();
      }
      return activity.getResources().getString(
          R.string.UGC_MEDIA_ACCESSIBILITY_VIDEO_SELECTED_FOR_UPLOAD, Integer.valueOf(position.intValue() + 1));
  }

  @Override
  public ViewModelBinder<? extends PhotoUploadItem> getItemViewModel() {
    // A new binder per call.
    return new VideoPhotoItemBinder();
  }
}
