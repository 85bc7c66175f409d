package com.google.android.apps.gmm.photo.media;

import com.google.maps.entity.ViewportSize;
import javax.annotation.Nullable;

/**
 * The photos of one gallery, fetched page by page through a requester of type T, with the
 * position the user has reached and the mute state of its videos. It survives in a bundle.
 */
public abstract class PhotoGalleryState<T> extends ObservableModel {
  private static final long serialVersionUID = 1L;

  public final MuteStore muteStore = new InMemoryMuteStore();

  /** The index of the photo shown. */
  public int currentIndex;

  /** The largest width and height asked of photo urls. */
  public int maxWidth;
  public int maxHeight;

  public final void setPosition(int index) {
    currentIndex = index;
  }

  public final void setMaxSize(int width, int height) {
    maxWidth = width;
    maxHeight = height;
  }

  /** Whether the user can page beyond the photo shown. */
  public abstract boolean canScroll();

  /** Asks the requester for the next page of photos. */
  public abstract void fetchMore(T requester);

  /** The vote state of the photo with the given id, or null when it has none. */
  @Nullable
  public abstract ViewportSize getVoteInfo(String photoId);
}
