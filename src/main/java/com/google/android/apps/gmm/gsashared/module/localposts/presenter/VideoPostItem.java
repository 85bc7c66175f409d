/*
 * Presents one video post and acts as a managed player for the shared PlaybackManager. The
 * constructor creates a visibility listener, a controls presenter and a controls listener, all
 * holding back references to this item. It also sets the controls to start muted with a static
 * progress bar and builds the logging params once. The manager drives the item through setActive,
 * setReleaseAction, release and isReady, while the view layer reads the URL, caption, controls and
 * listeners. The visiblePosts set is shared by all items and is updated by the visibility
 * listener.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.presenter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParams;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParamsBuilder;
import com.google.android.apps.gmm.gsashared.module.localposts.api.LocalPostsActionListener;
import com.google.android.apps.gmm.gsashared.module.localposts.model.VideoPostModel;
import com.google.android.apps.gmm.video.controls.VideoControlsViewModel;
import com.google.android.apps.gmm.video.player.Player;
import com.google.android.apps.gmm.video.playback.ManagedPlayer;
import com.google.android.apps.gmm.video.playback.PlaybackManager;
import com.google.android.apps.gmm.video.playback.PlayerRegistryListener;
import com.google.android.apps.gmm.video.format.TimeFormatter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.LocalPost;
import com.google.maps.fuel.PostMedia;

import java.util.HashSet;

import javax.annotation.Nullable;

public final class VideoPostItem implements VideoPostModel, ManagedPlayer {
    /**
     * These fields are public so the helper classes in this package can read them.
     */
    public final LocalPost post;
    public final Context context;
    public final BaseFragmentActivity fragment;
    public final PostVisibilityTrackerFactory visibilityTrackerFactory;
    public final PlaybackManager playbackManager;
    public final int position;
    public final HashSet<VideoPostItem> visiblePosts;
    public final VideoPostControls controls;
    public final VideoVisibilityListener visibilityListener;
    public final LocalPostsActionListener actionListener;
    @Nullable
    public Runnable releaseAction;
    private final PostMedia media;
    private final VideoPostControlsListener controlsListener;
    private final LoggingParams loggingParams;
    /**
     * Set only through setActive and reported by isPlaying.
     */
    private boolean active;

    VideoPostItem(Activity activity, DefaultBase curvular, TimeFormatter videoConfig,
            EventLogger accessibility, BaseFragmentActivity fragment, PostVisibilityTrackerFactory view,
            LocalPost post, int position, PlaybackManager videoManager, HashSet<VideoPostItem> visiblePosts,
            LocalPostsActionListener actionListener) {
        // Created before the controls, because the controls listener and the click handler reach
        // the overlay controller through it.
        this.visibilityListener = new VideoVisibilityListener(this);
        this.context = activity;
        this.fragment = fragment;
        this.visibilityTrackerFactory = view;
        this.post = post;
        // Takes the first media entry; the card creates a video item only when media is non-empty,
        // since get(0) on an empty list throws.
        this.media = post.media.get(0);
        this.position = position;
        this.playbackManager = videoManager;
        this.visiblePosts = visiblePosts;
        this.actionListener = actionListener;
        this.controls = new VideoPostControls(this, activity, curvular, videoConfig, accessibility);
        this.controlsListener = new VideoPostControlsListener(this);
        VideoPostControls videoPostControls = this.controls;
        // The controls are configured before any binding: static progress bar, this item's
        // listener, and muted from the start.
        videoPostControls.staticProgressBar = true;
        videoPostControls.listener = this.controlsListener;
        videoPostControls.setMuted(true);
        LoggingParamsBuilder loggingParamsBuilder = new LoggingParamsBuilder();
        loggingParamsBuilder.visualElement = EventCode.LOCAL_POST_VIDEO;
        loggingParamsBuilder.sourceName = post.ei;
        loggingParamsBuilder.sourceId = post.ved;
        this.loggingParams = new LoggingParams(loggingParamsBuilder);
    }

    @Override
    public final String getUrl() {
        return this.media.url;
    }

    @Override
    public final Boolean isPlaying() {
        return Boolean.valueOf(this.active);
    }

    @Override
    public final VideoControlsViewModel getVideoControls() {
        return this.controls;
    }

    @Override
    public final LoggingParams getUserProfile() {
        return this.loggingParams;
    }

    @Override
    public final CharSequence getCaption() {
        // Caption uses the 1-based position, for example "1" for the first post.
        return this.context.getString(R.string.VIDEO_FOR_POST, Integer.valueOf(this.position + 1));
    }

    @Override
    public final String getTrackingId() {
        return this.media.trackingId;
    }

    @Override
    public final View.OnClickListener getClickListener() {
        // A new click handler is created on each call; all of them act on this item's shared
        // overlay controller.
        return new PlayButtonClickListener(this);
    }

    @Override
    public final View.OnAttachStateChangeListener getAttachListener() {
        return this.visibilityListener;
    }

    @Override
    public final int getPriority() {
        // Priority is simply the list position.
        return this.position;
    }

    @Override
    public final void setReleaseAction(@Nullable Runnable runnable) {
        this.releaseAction = runnable;
    }

    @Override
    public final void setActive(boolean active) {
        this.active = active;
        // Unbinds so the view is rebound and shows the new active state.
        CurvularViews.unbind(this);
    }

    @Override
    public final void release() {
        VideoPostControls videoPostControls = this.controls;
        // autoPlay is set true first. If a player exists, it is rewound to 0 and autoPlay is
        // cleared; with no player, autoPlay stays true.
        videoPostControls.autoPlay = true;
        if (videoPostControls.autoPlay) {
            Player player = videoPostControls.player;
            if (player != null) {
                player.setPosition(0L);
                videoPostControls.autoPlay = false;
            }
        }
    }

    @Override
    public final Boolean isReady() {
        VideoVisibilityListener videoVisibilityListener = this.visibilityListener;
        // Ready means the view is attached, has a nonzero height and is partly on screen, with its
        // visible part more than half its height. For example, a view 400 high needs more than 200
        // visible, and integer division makes a 401-high view need 201.
        return Boolean.valueOf(videoVisibilityListener.view != null
                && videoVisibilityListener.view.getHeight() != 0 && videoVisibilityListener.view.getGlobalVisibleRect(videoVisibilityListener.visibleRect)
                && videoVisibilityListener.visibleRect.height() > videoVisibilityListener.view.getHeight() / 2);
    }

    @Override
    public final void setListener(@Nullable PlayerRegistryListener registryListener) {
        // Stored on the visibility listener, which calls onPlayerAdded and onPlayerRemoved on it.
        this.visibilityListener.listener = registryListener;
    }
}
