package com.google.android.apps.gmm.photo.upload;

/**
 * An item that holds a photo with a Uri.
 */
public interface PhotoItemUri extends PhotoItemWithAction {
  /** The URI of the photo item. */
  String getUri();
}
