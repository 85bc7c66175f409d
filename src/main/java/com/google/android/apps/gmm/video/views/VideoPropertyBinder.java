/*
 * Applies property values from the view-binding framework to GmmVideoView instances. handleWith
 * switches on the VideoProperty ordinal, checks that the view is a GmmVideoView and that the value
 * has the expected type, then either queues a runnable through enqueueUpdate or writes a field and
 * posts a refresh message to the view's handler. handle receives only a token and, for
 * VIDEO_PLAYBACK_CONTROLLER, clears the playback controller. Both return false for anything they
 * do not handle, leaving it to other handlers.
 */
package com.google.android.apps.gmm.video.views;

import android.view.View;

import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.ViewToken;

import f.provide.a_2;

public final class VideoPropertyBinder implements EventHandler {
  @a_2
  public VideoPropertyBinder() {}

  @Override
  public final boolean handleWith(ViewToken token, Object value, ViewProperties<?> viewProperties) {
    View view = viewProperties.view;

    if ((token instanceof VideoProperty)) {
      // Ordinals follow VideoProperty declaration order: 0 is VIDEO_ASPECT_RATIO_HINT and 10 is
      // VIDEO_URL.
      switch (((VideoProperty) token).ordinal()) {
        case 0:
          // Null is accepted and passed on to SetAspectRatioRunnable, so a hint can be cleared,
          // and the change is queued rather than applied now.
          if ((view instanceof GmmVideoView) && ((value == null) || (value instanceof Float))) {
            GmmVideoView videoView = (GmmVideoView) view;
            Float aspectRatio = (Float) value;
            videoView.enqueueUpdate(new SetAspectRatioRunnable(videoView, aspectRatio));
            return true;
          }
          // A wrong view or value type breaks out to the final return false, so another handler
          // may take the property.
          break;
        case 1:
          // Boolean-only: unlike the nullable cases, a null value is rejected and the property is
          // reported unhandled.
          if ((view instanceof GmmVideoView) && (value instanceof Boolean)) {
            GmmVideoView videoView = (GmmVideoView) view;
            videoView.debug = ((Boolean) value);
            // Clearing pending message 0 before sending it coalesces several property changes into
            // one pending refresh.
            videoView.handler.removeMessages(0);
            videoView.handler.sendEmptyMessage(0);
            return true;
          }
          break;
        case 2:
          if ((view instanceof GmmVideoView) && ((value == null) || (value instanceof Long))) {
            GmmVideoView videoView = (GmmVideoView) view;
            // A null end position is stored unchanged, with no default applied.
            videoView.endPositionMillis = (Long) value;
            videoView.handler.removeMessages(0);
            videoView.handler.sendEmptyMessage(0);
            return true;
          }
          break;
        case 3:
          if ((view instanceof GmmVideoView)
              && ((value == null)
                  || (value instanceof com.google.android.apps.gmm.video.player.VideoEventListener))) {
            GmmVideoView videoView = (GmmVideoView) view;
            videoView.eventListener = ((com.google.android.apps.gmm.video.player.VideoEventListener) value);
            videoView.handler.removeMessages(0);
            videoView.handler.sendEmptyMessage(0);
            return true;
          }
          break;
        case 4:
          if ((view instanceof GmmVideoView) && ((value == null) || (value instanceof String))) {
            ((GmmVideoView) view).loggingId = ((String) value);
            return true;
          }
          break;
        case 5:
          if ((view instanceof GmmVideoView) && (value instanceof Boolean)) {
            GmmVideoView videoView = (GmmVideoView) view;
            videoView.play = ((Boolean) value);
            videoView.handler.removeMessages(0);
            videoView.handler.sendEmptyMessage(0);
            return true;
          }
          break;
        case 6:
          if ((view instanceof GmmVideoView)
              && ((value == null)
                  || (value instanceof com.google.android.apps.gmm.video.player.PlayerSelectionListener))) {
            ((GmmVideoView) view)
                .setVideoPlaybackController(
                    (com.google.android.apps.gmm.video.player.PlayerSelectionListener) value);
            return true;
          }
          break;
        case 7:
          if ((view instanceof GmmVideoView) && ((value == null) || (value instanceof ScalingMode))) {
            GmmVideoView videoView = (GmmVideoView) view;
            ScalingMode scalingMode = (ScalingMode) value;
            // A null scaling mode falls back to FILL rather than being stored.
            videoView.scalingMode = (scalingMode == null ? ScalingMode.FILL : scalingMode);
            videoView.handler.removeMessages(0);
            videoView.handler.sendEmptyMessage(0);
            return true;
          }
          break;
        case 8:
          if ((view instanceof GmmVideoView) && (value instanceof Boolean)) {
            GmmVideoView videoView = (GmmVideoView) view;
            videoView.sound = ((Boolean) value);
            videoView.handler.removeMessages(0);
            videoView.handler.sendEmptyMessage(0);
            return true;
          }
          break;
        case 9:
          if ((view instanceof GmmVideoView) && ((value == null) || (value instanceof String))) {
            GmmVideoView videoView = (GmmVideoView) view;
            String thumbnailUrl = (String) value;
            // Thumbnail and video URLs go through enqueueUpdate like the aspect hint, not through
            // the handler refresh path.
            videoView.enqueueUpdate(new SetThumbnailUrlRunnable(videoView, thumbnailUrl));
            return true;
          }
          break;
        case 10:
          if ((view instanceof GmmVideoView) && ((value == null) || (value instanceof String))) {
            GmmVideoView videoView = (GmmVideoView) view;
            String videoUrl = (String) value;
            videoView.enqueueUpdate(new SetVideoUrlRunnable(videoView, videoUrl));
            return true;
          }
          break;
        default:
          break;
      }
    }
    return false;
  }

  @Override
  public final boolean handle(ViewToken token, ViewProperties<?> viewProperties) {
    boolean handled = false;
    android.view.View view = viewProperties.view;

    if ((token instanceof VideoProperty)) {
      switch (((VideoProperty) token).ordinal()) {
        // Only VIDEO_PLAYBACK_CONTROLLER has a value-less form here, and it detaches the
        // controller by passing null.
        case 6:
          if ((view instanceof GmmVideoView)) {
            ((GmmVideoView) view).setVideoPlaybackController(null);
            handled = true;
          }
          break;
        default:
          break;
      }
    }
    return handled;
  }
}
