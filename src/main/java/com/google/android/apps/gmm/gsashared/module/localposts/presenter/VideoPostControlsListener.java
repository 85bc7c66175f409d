/*
 * Receives control events from a video post's controls presenter and routes them to the item, the
 * playback manager and the posts action listener. Play makes the item the manager's current player
 * and fades the overlay out, while pause shows the overlay again. Fast-forward reports the current
 * playback state to the action listener, and rewind toggles mute. When buffering stops after
 * playback has ended, the item's release action runs.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.presenter;

import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.gmm.util.HeaderFooterAnimator;
import com.google.android.apps.gmm.video.controls.ControlsListener;
import com.google.android.apps.gmm.video.controls.VideoControlsPresenter;

final class VideoPostControlsListener implements ControlsListener {
    private final VideoPostItem item;

    VideoPostControlsListener(VideoPostItem videoPostItem) {
        this.item = videoPostItem;
    }

    @Override
    public final void onPlay() {
        VideoPostItem videoPostItem = this.item;
        // Activates the item only when another player is current, so repeated play events do not
        // re-activate it.
        if (videoPostItem.playbackManager.currentPlayer != videoPostItem) {
            videoPostItem.playbackManager.activate(videoPostItem);
        }
        // Overlay work is skipped while the controller is null, meaning before the view's first
        // attach.
        HeaderFooterAnimator headerFooterAnimator = this.item.visibilityListener.controller;
        if (headerFooterAnimator != null) {
            if (headerFooterAnimator.handler == null) {
                headerFooterAnimator.handler = new Handler(Looper.getMainLooper(), headerFooterAnimator);
            }
            headerFooterAnimator.handler.removeMessages(1);
            headerFooterAnimator.animateAlpha(0.0f);
            headerFooterAnimator.visible = false;
        }
    }

    @Override
    public final void onPause() {
        HeaderFooterAnimator headerFooterAnimator = this.item.visibilityListener.controller;
        if (headerFooterAnimator != null) {
            headerFooterAnimator.show(false);
        }
    }

    @Override
    public final void onFastForward() {
        VideoPostItem videoPostItem = this.item;
        // Reports the post together with the current playing flag, muted flag and playback
        // position taken from the controls.
        videoPostItem.actionListener.onPostActionChanged(videoPostItem.post, Boolean.valueOf(videoPostItem.controls.playing), Boolean.valueOf(this.item.controls.muted), this.item.controls.playbackPosition);
    }

    @Override
    public final void onRewind() {
        VideoControlsPresenter controls = this.item.controls;
        // Flips the current muted state.
        controls.setMuted(!Boolean.valueOf(controls.muted).booleanValue());
    }

    @Override
    public final void onBufferingChanged(boolean buffering) {
        VideoPostItem videoPostItem = this.item;
        Runnable runnable = videoPostItem.releaseAction;
        // The release action runs only when one has been set, buffering has just stopped and
        // playback has ended.
        if (runnable != null && !buffering && videoPostItem.controls.ended) {
            runnable.run();
        }
    }
}
