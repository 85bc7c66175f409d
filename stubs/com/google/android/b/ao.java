// Stand-in for the media player library that the app's video views play through (its obfuscated
// names kept): the player. It renders and decodes nothing; it keeps the player's state (source,
// play-when-ready, playback state, position, volume, output view) and tells its listeners of each
// change on the looper it was made with. Once prepared it is ready, and while ready and playing its
// position advances with the clock.
package com.google.android.b;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.TextureView;
import com.google.android.b.k.e_2;
import com.google.android.b.k.l;
import com.google.android.b.m.n;
import java.util.concurrent.CopyOnWriteArraySet;

public class ao {
  public static final int STATE_IDLE = 1;
  public static final int STATE_READY = 3;
  public static final int STATE_ENDED = 4;
  public static final long TIME_UNSET = Long.MIN_VALUE + 1;

  public final Context context;
  public final f_2 renderersFactory;
  public final com.google.android.b.j.e_2 trackSelector;
  public final c_2 loadControl;
  public final e_2 bandwidthMeter;
  public final com.google.android.b.a.b_2 analyticsFactory;
  private final Handler handler;
  private final CopyOnWriteArraySet<ae> listeners = new CopyOnWriteArraySet<>();
  private final CopyOnWriteArraySet<n> videoListeners = new CopyOnWriteArraySet<>();

  private TextureView textureView;
  private Uri uri;
  private l source;
  private boolean playWhenReady;
  private int playbackState = STATE_IDLE;
  private long positionMs;
  private long positionSetAtMs;
  private float volume = 1f;
  private boolean released;

  public ao(Context context, f_2 renderersFactory, com.google.android.b.j.e_2 trackSelector,
      c_2 loadControl, Object drmSessionManager, e_2 bandwidthMeter,
      com.google.android.b.a.b_2 analyticsFactory, Looper looper) {
    this.context = context;
    this.renderersFactory = renderersFactory;
    this.trackSelector = trackSelector;
    this.loadControl = loadControl;
    this.bandwidthMeter = bandwidthMeter;
    this.analyticsFactory = analyticsFactory;
    this.handler = new Handler(looper);
  }

  /** Sets the view the video is shown in, or none. */
  public final void a(TextureView view) {
    textureView = view;
  }

  /** The view the video is shown in, or null. */
  public final TextureView a() {
    return textureView;
  }

  public final void c(ae listener) {
    listeners.add(listener);
  }

  public final void d(ae listener) {
    listeners.remove(listener);
  }

  public final void e(n listener) {
    videoListeners.add(listener);
  }

  public final void f(n listener) {
    videoListeners.remove(listener);
  }

  /** Prepares the player to play the media at the URI, read through the source: it becomes ready at 0. */
  public final void j(Uri mediaUri, l mediaSource) {
    checkNotReleased();
    uri = mediaUri;
    source = mediaSource;
    positionMs = 0;
    positionSetAtMs = SystemClock.elapsedRealtime();
    setState(STATE_READY);
  }

  /** The URI being played, or null. */
  public final Uri d() {
    return uri;
  }

  /** The duration in milliseconds: unknown ({@link #TIME_UNSET}), as this stand-in decodes nothing. */
  public final long m() {
    return TIME_UNSET;
  }

  /** The source being played, or null. */
  public final l b() {
    return source;
  }

  public final void b(boolean play) {
    checkNotReleased();
    if (play == playWhenReady) {
      return;
    }
    positionMs = h();
    positionSetAtMs = SystemClock.elapsedRealtime();
    playWhenReady = play;
    notifyState();
  }

  public final boolean g() {
    return playWhenReady;
  }

  public final int i() {
    return playbackState;
  }

  /** Moves to the given position; a player that had ended becomes ready again. */
  public final void a(long positionMillis) {
    checkNotReleased();
    positionMs = Math.max(0, positionMillis);
    positionSetAtMs = SystemClock.elapsedRealtime();
    if (playbackState == STATE_ENDED) {
      setState(STATE_READY);
    }
    for (ae listener : listeners) {
      handler.post(listener::b);
    }
  }

  /** The position in milliseconds. */
  public final long h() {
    if (playbackState == STATE_READY && playWhenReady) {
      return positionMs + (SystemClock.elapsedRealtime() - positionSetAtMs);
    }
    return positionMs;
  }

  public final void a(float newVolume) {
    volume = newVolume;
  }

  public final float c() {
    return volume;
  }

  /** Stops playback and drops the source; the player is idle until prepared again. */
  public final void k() {
    positionMs = h();
    positionSetAtMs = SystemClock.elapsedRealtime();
    uri = null;
    source = null;
    setState(STATE_IDLE);
  }

  /** Releases the player; it is not used afterwards. */
  public final void l() {
    k();
    released = true;
    textureView = null;
    listeners.clear();
    videoListeners.clear();
    handler.removeCallbacksAndMessages(null);
  }

  private void setState(int state) {
    if (state == playbackState) {
      return;
    }
    if (state == STATE_READY) {
      positionSetAtMs = SystemClock.elapsedRealtime();
    }
    playbackState = state;
    notifyState();
  }

  private void notifyState() {
    final boolean play = playWhenReady;
    final int state = playbackState;
    for (ae listener : listeners) {
      handler.post(() -> listener.a(play, state));
    }
  }

  private void checkNotReleased() {
    if (released) {
      throw new IllegalStateException("The player was released");
    }
  }
}
