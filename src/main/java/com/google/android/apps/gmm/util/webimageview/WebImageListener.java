package com.google.android.apps.gmm.util.webimageview;

/**
 * Hears how a web image view's image load goes. Implementations name each of the four methods in
 * several ways and write one of each group; each default hands on to the next name in its group,
 * round the ring, so a call under any name reaches the written one.
 */
public interface WebImageListener {

  // A new request replaces the view's image.

  default void onLoadStarted() {
    onImageReset();
  }

  default void onImageReset() {
    onCleared();
  }

  default void onCleared() {
    onContentChanged();
  }

  default void onContentChanged() {
    onImageRequested();
  }

  default void onImageRequested() {
    onRequestCancelled();
  }

  default void onRequestCancelled() {
    onImageCleared();
  }

  default void onImageCleared() {
    onRecycled();
  }

  default void onRecycled() {
    onLoadStarted();
  }

  // The image is shown.

  default void onImageLoaded(BaseWebImageView view) {
    onLoaded(view);
  }

  default void onLoaded(BaseWebImageView view) {
    onLoadSuccess(view);
  }

  default void onLoadSuccess(BaseWebImageView view) {
    onLoadFinished(view);
  }

  default void onLoadFinished(BaseWebImageView view) {
    onImageLoaded(view);
  }

  // The image could not be loaded.

  default void onImageFailed(BaseWebImageView view) {
    onLoadFailed(view);
  }

  default void onLoadFailed(BaseWebImageView view) {
    onFailed(view);
  }

  default void onFailed(BaseWebImageView view) {
    onImageLoadFailed(view);
  }

  default void onImageLoadFailed(BaseWebImageView view) {
    showPlaceholder(view);
  }

  default void showPlaceholder(BaseWebImageView view) {
    onImageFailed(view);
  }

  // The view waits for its image, or no longer does.

  default void onImageLoading(BaseWebImageView view) {
    onLoadPending(view);
  }

  default void onLoadPending(BaseWebImageView view) {
    onImageLoadStarted(view);
  }

  default void onImageLoadStarted(BaseWebImageView view) {
    onLoadStarted(view);
  }

  default void onLoadStarted(BaseWebImageView view) {
    onImageRecycled(view);
  }

  default void onImageRecycled(BaseWebImageView view) {
    onImageCleared(view);
  }

  default void onImageCleared(BaseWebImageView view) {
    onLoadCancelled(view);
  }

  default void onLoadCancelled(BaseWebImageView view) {
    onViewBound(view);
  }

  default void onViewBound(BaseWebImageView view) {
    onImageLoading(view);
  }
}
