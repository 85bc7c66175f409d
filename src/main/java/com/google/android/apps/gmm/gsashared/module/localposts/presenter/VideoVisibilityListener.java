/*
 * Watches a video post's view being attached and detached and keeps the playback registry in step.
 * On either event it updates the stored view and the shared visiblePosts set, then checks isReady.
 * If the item is not ready it is removed from the registry and playback is reset; if it is ready
 * it is registered once and the overlay is shown. The overlay controller is created lazily on the
 * first attach, and other classes reach it through the controller field.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.presenter;

import android.graphics.Rect;
import android.view.View;

import com.google.android.apps.gmm.gsashared.module.localposts.layout.LocalPostsLayout;
import com.google.android.apps.gmm.util.HeaderFooterAnimator;
import com.google.android.apps.gmm.video.playback.PlayerRegistryListener;

import javax.annotation.Nullable;

final class VideoVisibilityListener implements View.OnAttachStateChangeListener {
    @Nullable
    public PostVisibilityTracker controller;
    @Nullable
    public View view;
    public final VideoPostItem item;
    public final Rect visibleRect;
    /**
     * Keeps onPlayerAdded from firing again while the item stays ready; it is cleared whenever the
     * item is removed.
     */
    public boolean registered;
    @Nullable
    public PlayerRegistryListener listener;

    VideoVisibilityListener(VideoPostItem videoPostItem) {
        this.item = videoPostItem;
        this.visibleRect = new Rect();
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        this.view = view;
        if (this.controller == null) {
            View view2 = view;
            // The tracker needs the activity at the top of the fragment stack, and a null there
            // throws.
            android.support.v4.app.k_2 activity = this.item.fragment.fragmentStack.a();
            if (activity == null) {
                throw new NullPointerException();
            }
            this.controller = this.item.visibilityTrackerFactory.create(activity, null, view2, LocalPostsLayout.controlsKey);
        }
        this.item.visiblePosts.add(this.item);
        // A not-ready item is removed on every event, even if it was never registered, as long as
        // a listener is set.
        if (!this.item.isReady().booleanValue()) {
            if (this.listener != null) {
                this.registered = false;
                this.listener.onPlayerRemoved(this.item);
                this.item.controls.resetPlayback();
            }
        } else if (this.listener != null) {
            if (!this.registered) {
                this.registered = true;
                this.listener.onPlayerAdded(this.item);
                HeaderFooterAnimator headerFooterAnimator = this.controller;
                if (headerFooterAnimator != null) {
                    headerFooterAnimator.show(true);
                }
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // The view is cleared first, so isReady is false below and every detach removes the item
        // and resets playback whenever a listener is set.
        this.view = null;
        this.item.visiblePosts.remove(this.item);
        if (!this.item.isReady().booleanValue()) {
            if (this.listener != null) {
                this.registered = false;
                this.listener.onPlayerRemoved(this.item);
                this.item.controls.resetPlayback();
            }
        } else if (this.listener != null) {
            if (!this.registered) {
                this.registered = true;
                this.listener.onPlayerAdded(this.item);
                HeaderFooterAnimator headerFooterAnimator = this.controller;
                if (headerFooterAnimator != null) {
                    headerFooterAnimator.show(true);
                }
            }
        }
    }
}
