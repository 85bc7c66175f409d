package com.google.android.apps.gmm.video.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.apps.gmm.shared.inject.api.ComponentFinder;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.video.VideoCacheManager;
import com.google.android.apps.gmm.video.VideoPlayerPool;
import com.google.android.apps.gmm.video.player.Player;
import com.google.android.apps.gmm.video.player.PlayerSelectionListener;
import com.google.android.apps.gmm.video.player.VideoEventListener;
import com.google.android.apps.gmm.video.source.PlayerFilter;
import com.google.android.apps.gmm.video.stats.PlaybackStats;
import com.google.android.b.ao;

import f.meta.a_2;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * A view that plays one video from a URL. Its properties (see {@link VideoProperty}) are set
 * through {@link VideoPropertyBinder}; every change sends message 0 to {@link #handler}, which
 * calls {@link #refresh} once for all changes pending. A player is taken from the shared
 * {@link VideoPlayerPool} while the view is attached and has a URL, and handed back on detach.
 */
public class GmmVideoView extends FrameLayout implements Player, PlayerFilter {
  /** How often the position is checked against the end position while playing. */
  private static final long END_POSITION_CHECK_MILLIS = 100;

  public f.b.b_2<VideoPlayerPool> videoPlayerPool;
  public f.b.b_2<VideoCacheManager> videoCacheManager;
  public ExecutorProvider executorProvider;

  final Handler handler = new Handler(Looper.getMainLooper(), new WeakHandlerCallback(this));
  final VideoSurface videoSurface;
  private final PlayerEventListener playerListener = new PlayerEventListener(this);
  private final ImageView placeholderView;
  private final Queue<Runnable> pendingUpdates = new ArrayDeque<>();
  final PlaybackStats playbackStats = new PlaybackStats();

  @a_2 VideoEventListener eventListener;
  /** The still shown until the first frame is rendered. */
  @a_2 Drawable placeholder;
  boolean firstFrameRendered;
  /** The aspect ratio of the video being played, once its size is known. */
  @a_2 Float videoAspectRatio;
  /** The aspect ratio to assume until the video's own is known. */
  @a_2 Float aspectRatioHint;
  ScalingMode scalingMode = ScalingMode.FILL;
  boolean debug;
  boolean play;
  boolean sound;
  /** Where playback pauses, or null to play to the end. */
  @a_2 Long endPositionMillis;
  @a_2 String loggingId;
  @a_2 String videoUrl;
  @a_2 String thumbnailUrl;
  @a_2 private PlayerSelectionListener playbackController;
  @a_2 private ao player;
  private boolean playerRequested;
  /** The position to start from when a player is attached; Long.MIN_VALUE after the video ended. */
  private long positionMillis;

  public GmmVideoView(Context context) {
    this(context, null);
  }

  public GmmVideoView(Context context, @a_2 AttributeSet attrs) {
    super(context, attrs);
    videoSurface = new TextureVideoSurface(context);
    videoSurface.attachTo(this);
    placeholderView = new ImageView(context);
    placeholderView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    addView(placeholderView, new FrameLayout.LayoutParams(-1, -1));
    if (!isInEditMode()) {
      ComponentFinder.findComponent(VideoViewBinder.class, context).bindVideoView(this);
    }
  }

  /** Runs the update on the next refresh, on the UI thread. */
  final void enqueueUpdate(Runnable update) {
    pendingUpdates.add(update);
    handler.removeMessages(0);
    handler.sendEmptyMessage(0);
  }

  /** Records where playback stands; Long.MIN_VALUE marks the end of the video. */
  final void updatePosition(long positionMs) {
    positionMillis = positionMs;
  }

  /** Applies pending updates and brings the player in line with the properties. */
  final void refresh() {
    Runnable update;
    while ((update = pendingUpdates.poll()) != null) {
      update.run();
    }

    placeholderView.setImageDrawable(placeholder);
    placeholderView.setVisibility(
        placeholder != null && !firstFrameRendered ? View.VISIBLE : View.GONE);

    if (videoUrl == null || !isAttachedToWindow()) {
      releasePlayer();
      return;
    }
    if (player == null) {
      if (!playerRequested && videoPlayerPool != null) {
        playerRequested = true;
        videoPlayerPool.a().setPlayerFilter(this);
      }
      return;
    }

    player.a(sound ? 1f : 0f);
    boolean atEnd = endPositionMillis != null && player.h() >= endPositionMillis;
    player.b(play && !atEnd);
    if (play && !atEnd && endPositionMillis != null) {
      handler.sendEmptyMessageDelayed(0, END_POSITION_CHECK_MILLIS);
    }
  }

  /** Takes an offered player while this view still wants one. */
  @Override
  public final boolean accepts(ao offered) {
    playerRequested = false;
    if (player != null || videoUrl == null || !isAttachedToWindow()) {
      return false;
    }
    player = offered;
    videoSurface.attachPlayer(offered);
    offered.c(playerListener);
    offered.e(playerListener);
    com.google.android.b.k.l source =
        videoCacheManager != null ? videoCacheManager.a().getVideoSource().a() : null;
    offered.j(Uri.parse(videoUrl), source);
    if (positionMillis > 0) {
      offered.a(positionMillis);
    }
    handler.removeMessages(0);
    handler.sendEmptyMessage(0);
    return true;
  }

  /** Hands the player back to the pool, keeping the position to resume from. */
  final void releasePlayer() {
    ao released = player;
    if (released == null) {
      return;
    }
    player = null;
    if (positionMillis != Long.MIN_VALUE) {
      positionMillis = released.h();
    }
    released.b(false);
    released.d(playerListener);
    released.f(playerListener);
    released.k();
    videoSurface.detachPlayer(released);
    if (videoPlayerPool != null) {
      videoPlayerPool.a().setPlayer(released);
    }
  }

  final void setVideoPlaybackController(@a_2 PlayerSelectionListener controller) {
    playbackController = controller;
    if (controller != null) {
      controller.onPlayerSelected(this);
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    handler.removeMessages(0);
    handler.sendEmptyMessage(0);
  }

  @Override
  protected void onDetachedFromWindow() {
    releasePlayer();
    handler.removeMessages(0);
    super.onDetachedFromWindow();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    Float ratio = videoAspectRatio != null ? videoAspectRatio : aspectRatioHint;
    if (scalingMode == ScalingMode.SHRINK_CONTAINER && ratio != null && ratio > 0
        && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
      int width = MeasureSpec.getSize(widthMeasureSpec);
      int height = Math.round(width / ratio);
      if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
        height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
      }
      heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  @Override
  public final long getBufferedPosition() {
    // Nothing is loaded ahead by the player, so what is buffered ends at the position.
    return getPosition();
  }

  @Override
  public final long getDuration() {
    return player != null ? player.m() : ao.TIME_UNSET;
  }

  @Override
  public final long getPosition() {
    if (player != null) {
      return player.h();
    }
    return Math.max(positionMillis, 0);
  }

  @Override
  public final void setPlayWhenReady(boolean playWhenReady) {
    play = playWhenReady;
    handler.removeMessages(0);
    handler.sendEmptyMessage(0);
  }

  @Override
  public final void setPosition(long positionMs) {
    positionMillis = positionMs;
    if (player != null) {
      player.a(positionMs);
    }
    handler.removeMessages(0);
    handler.sendEmptyMessage(0);
  }

  @Override
  public final void setVideoEventListener(@a_2 VideoEventListener listener) {
    eventListener = listener;
  }

  @Override
  public final void setVideoSound(boolean enabled) {
    sound = enabled;
    handler.removeMessages(0);
    handler.sendEmptyMessage(0);
  }
}
