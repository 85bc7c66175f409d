package com.google.android.apps.gmm.util.webimageview;

/**
 * Hears how a web image view's image load goes. Each of the four methods has one real name
 * (onLoadStarted(), onImageLoaded, onImageFailed, onLoadStarted(view)); the other names are names
 * some callers give it, and hand on to it.
 */
public interface WebImageListener {

  // A new request replaces the view's image.

  void onLoadStarted();

  default void onImageReset() {
    onLoadStarted();
  }

  default void onCleared() {
    onLoadStarted();
  }

  default void onContentChanged() {
    onLoadStarted();
  }

  default void onImageRequested() {
    onLoadStarted();
  }

  default void onRequestCancelled() {
    onLoadStarted();
  }

  default void onImageCleared() {
    onLoadStarted();
  }

  default void onRecycled() {
    onLoadStarted();
  }

  // The image is shown.

  void onImageLoaded(BaseWebImageView view);

  default void onLoaded(BaseWebImageView view) {
    onImageLoaded(view);
  }

  default void onLoadSuccess(BaseWebImageView view) {
    onImageLoaded(view);
  }

  default void onLoadFinished(BaseWebImageView view) {
    onImageLoaded(view);
  }

  // The image could not be loaded.

  void onImageFailed(BaseWebImageView view);

  default void onLoadFailed(BaseWebImageView view) {
    onImageFailed(view);
  }

  default void onFailed(BaseWebImageView view) {
    onImageFailed(view);
  }

  default void onImageLoadFailed(BaseWebImageView view) {
    onImageFailed(view);
  }

  default void showPlaceholder(BaseWebImageView view) {
    onImageFailed(view);
  }

  // The view waits for its image, or no longer does.

  void onLoadStarted(BaseWebImageView view);

  default void onImageLoading(BaseWebImageView view) {
    onLoadStarted(view);
  }

  default void onLoadPending(BaseWebImageView view) {
    onLoadStarted(view);
  }

  default void onImageLoadStarted(BaseWebImageView view) {
    onLoadStarted(view);
  }

  default void onImageRecycled(BaseWebImageView view) {
    onLoadStarted(view);
  }

  default void onImageCleared(BaseWebImageView view) {
    onLoadStarted(view);
  }

  default void onLoadCancelled(BaseWebImageView view) {
    onLoadStarted(view);
  }

  default void onViewBound(BaseWebImageView view) {
    onLoadStarted(view);
  }
}
