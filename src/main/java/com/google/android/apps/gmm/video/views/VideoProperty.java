/*
 * Lists the binding keys that VideoPropertyBinder dispatches on by ordinal, so reordering the
 * constants changes which handler each key reaches.
 */
package com.google.android.apps.gmm.video.views;

import com.google.android.libraries.curvular.ViewToken;

public enum VideoProperty implements ViewToken {
  VIDEO_ASPECT_RATIO_HINT, VIDEO_DEBUG, VIDEO_END_POSITION_IN_MILLIS, VIDEO_EVENT_LISTENER, VIDEO_LOGGING_ID, VIDEO_PLAY, VIDEO_PLAYBACK_CONTROLLER, VIDEO_SCALING_MODE, VIDEO_SOUND, VIDEO_THUMBNAIL_URL, VIDEO_URL
}
