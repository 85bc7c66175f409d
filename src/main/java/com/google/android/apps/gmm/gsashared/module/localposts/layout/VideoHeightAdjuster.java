/*
 * Runs as a callback for LocalPostsLayout. From the view it receives, it finds the video and
 * container views through LocalPostsLayout's static keys. If the video is shorter than the
 * threshold, it sets the container's height to the video's height.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.layout;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.apps.gmm.video.views.GmmVideoView;
import com.google.android.libraries.curvular.ed;

import java.math.RoundingMode;

/**
 * Shrinks the container of LocalPostsLayout to the video's height when the video is shorter
 * than 300dp.
 */
final class VideoHeightAdjuster implements com.google.android.libraries.curvular.c_2 {

  private final LocalPostsLayout owner;
  private final Context context;

  VideoHeightAdjuster(LocalPostsLayout owner, Context context) {
    this.owner = owner;
    this.context = context;
  }

  @Override
  public final void a(View view, boolean visible) {
    Context ctx = context;
    GmmVideoView videoView =
      ed.a(view, LocalPostsLayout.videoKey, GmmVideoView.class);
    RelativeLayout containerView =
      ed.a(view, LocalPostsLayout.containerKey, RelativeLayout.class);
    // If either key lookup fails, the method returns without touching any layout.
    if (videoView != null && containerView != null) {
      ViewGroup.LayoutParams layoutParams = containerView.getLayoutParams();
      // The threshold is the same packed value used for LocalPostsLayout's container, converted to
      // pixels with the current display metrics. For example, if it converts to 600 px, a 450 px
      // video makes the container 450 px tall, while a 700 px one leaves it unchanged.
      if (videoView.getHeight()
          < TypedValue.complexToDimensionPixelSize(
              new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(300.0)
                  ? (com.google.common.o.a_2.a(38400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                  : 76801).a,
              ctx.getResources().getDisplayMetrics())) {
        // Only shrinks the container; nothing here sets the height back. Reassigning the params
        // makes Android lay the view out again.
        layoutParams.height = videoView.getHeight();
        containerView.setLayoutParams(layoutParams);
      }
    }
  }
}
