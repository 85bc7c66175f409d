/*
 * Mutable loaded flag shared by a thumbnail model and its image listener, starting false.
 */
package com.google.android.apps.gmm.streetview.thumbnail.impl;

import com.google.android.apps.gmm.streetview.thumbnail.api.ThumbnailState;

final class VisibilityState implements ThumbnailState {
  public Boolean visible = false;
}
