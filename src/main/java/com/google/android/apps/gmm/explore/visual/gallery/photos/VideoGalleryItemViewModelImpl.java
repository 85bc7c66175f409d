package com.google.android.apps.gmm.explore.visual.gallery.photos;

import android.app.Application;
import android.view.View;

import com.google.android.apps.gmm.explore.visual.gallery.api.VideoGalleryItemViewModel;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.photo.PhotoProtoConverter;
import com.google.android.apps.gmm.video.player.Player;
import com.google.android.apps.gmm.video.player.PlayerSelectionListener;
import com.google.android.apps.gmm.video.player.VideoEventListener;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.maps.fuel.VideoInfo;
import com.google.au.proto.PlaceEntity2;
import javax.annotation.Nullable;

/**
 * View model for the contents of a single video item. This class also acts as the listener that
 * receives the selected player.
 */
public final class VideoGalleryItemViewModelImpl extends GalleryItemViewModelBase
    implements VideoGalleryItemViewModel, PlayerSelectionListener {

  /** Icon to display over video items. */
  private static final DrawableValue playIcon =
      AndroidResource.tintedDrawableSrcIn(
          R.drawable.quantum_ic_play_circle_outline_white_24,
          AndroidResource.cachedColor(R.color.qu_white_alpha_66));

  /** The video photo entity. */
  private final PlaceEntity2 photo;

  /** The selected player, or null if none is selected. */
  @Nullable public Player player;

  /**
   * The aspect ratio (width / height) of this view. Set to 1 if no video item is available.
   */
  private final Float aspectRatio;

  /** The video player listener. */
  private final VideoEventListener playerListener;

  VideoGalleryItemViewModelImpl(
      PlaceEntity2 photo,
      View.OnClickListener clickListener,
      Application application,
      String title,
      String description) {
    // The base constructor runs first; a non-video entity then throws IllegalArgumentException.
    super(photo, clickListener, application, title, description);

    // Only videos are accepted.
    if (!PhotoProtoConverter.isVideo(photo)) {
      throw new IllegalArgumentException();
    }

    VideoInfo videoInfo = photo.context == null ? VideoInfo.DEFAULT_INSTANCE : photo.context;
    // Only the first video item is used, and the ratio is 1 when there are none. For example,
    // width 1920 and height 1080 give about 1.78. A zero height yields infinity or NaN rather than
    // throwing.
    aspectRatio =
        videoInfo.items.size() > 0
            ? videoInfo.items.get(0).width / (float) videoInfo.items.get(0).height
            : Float.valueOf(1f);
    this.photo = photo;
    // The listener holds this item and reads its player field whenever playback ends.
    playerListener = new VideoPlayerListener(this);
  }

  @Override
  public final Float getAspectRatio() {
    return aspectRatio;
  }

  @Override
  @Nullable
  public final DrawableValue getOverlayIcon() {
    return playIcon;
  }

  @Override
  public final VideoEventListener getPlayerListener() {
    return playerListener;
  }

  @Override
  public final String getVideoUrl() {
    // UI thread only. Returns an empty string when there is no video context or it has no items.
    ThreadType.UI_THREAD.enforce(true);
    return photo.context == null || photo.context.items.size() == 0
        ? ""
        : photo.context.items.get(0).url;
  }

  @Override
  public final String getVideoTitle() {
    ThreadType.UI_THREAD.enforce(true);
    return photo.locale;
  }

  @Override
  public final Boolean isAutoPlayEnabled() {
    return true;
  }

  @Override
  public final void onPlayerSelected(@Nullable Player newPlayer) {
    // A null player clears the selection. Any new player is set to play when ready, in line with
    // isAutoPlayEnabled returning true.
    player = newPlayer;
    if (player != null) {
      player.setPlayWhenReady(true);
    }
  }

  @Override
  public final PlayerSelectionListener getVideoPlayable() {
    // This item is its own selection listener, so the chosen player ends up in its player field.
    return this;
  }
}
