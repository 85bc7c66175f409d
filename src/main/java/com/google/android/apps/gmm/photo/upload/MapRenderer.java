/*
 * Stages of one permission request, advanced by RenderState and its permission callback.
 */
package com.google.android.apps.gmm.photo.upload;

public enum MapRenderer {
  NOT_STARTED,

  STARTED_NOT_RESPONDED,

  RESPONDED_GRANTED,

  RESPONDED_DENIED,
}
