/*
 * Click listener that toggles the video overlay on every click by passing its
 * PostVisibilityTracker to PostVideoCard.toggleOverlay. It keeps no state of its own.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.presenter;

import android.view.View;

/** Shows or hides the video overlay on click. */
final class PlaybackClickListener implements View.OnClickListener {
  private final PostVisibilityTracker playerState;

  PlaybackClickListener(PostVisibilityTracker playerState) {
    this.playerState = playerState;
  }

  @Override public final void onClick(View v) {
    PostVideoCard.toggleOverlay(playerState);
  }
}
