package com.google.android.apps.gmm.navigation.service.alert;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertEvent;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import java.io.IOException;

/**
 * An alert that plays a sound file or raw resource through a media player, at the loudness of the
 * voice level setting. Adding a listener starts playback; the player is released, off the calling
 * thread, once it finishes or stops.
 */
public final class MediaAlert extends Alert {
  private final ExecutorProvider taskRunner;
  private MediaPlayer player;
  private boolean prepared;
  private AlertPlaybackListener listener;

  private MediaAlert(MediaPlayer player, boolean prepared, ExecutorProvider taskRunner) {
    this.player = player;
    this.prepared = prepared;
    this.taskRunner = taskRunner;
  }

  /** An alert for the raw resource {@code resId}, played at {@code level}. */
  public static MediaAlert createFromResource(Context context, int resId, AlertEvent level,
      ExecutorProvider taskRunner) {
    MediaPlayer player = new MediaPlayer();
    boolean prepared = false;
    try (AssetFileDescriptor file = context.getResources().openRawResourceFd(resId)) {
      if (file != null) {
        player.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
        player.setAudioAttributes(new AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_ASSISTANCE_NAVIGATION_GUIDANCE).build());
        player.prepare();
        prepared = true;
      }
    } catch (IOException | RuntimeException e) {
      prepared = false;
    }
    MediaAlert alert = new MediaAlert(player, prepared, taskRunner);
    alert.setStreamType(level);
    return alert;
  }

  /** An alert for the sound file at {@code path}. */
  public static MediaAlert createFromPath(String path, ExecutorProvider taskRunner) {
    MediaPlayer player = new MediaPlayer();
    boolean prepared = false;
    try {
      player.setDataSource(path);
      player.setAudioAttributes(new AudioAttributes.Builder()
          .setUsage(AudioAttributes.USAGE_ASSISTANCE_NAVIGATION_GUIDANCE).build());
      player.prepare();
      prepared = true;
    } catch (IOException | RuntimeException e) {
      prepared = false;
    }
    return new MediaAlert(player, prepared, taskRunner);
  }

  /** SOFTER plays at half volume, NORMAL at three quarters and LOUDER at full volume. */
  @Override
  public synchronized void setStreamType(AlertEvent alertEvent) {
    if (player == null) {
      return;
    }
    float volume = alertEvent == AlertEvent.SOFTER ? 0.5f
        : alertEvent == AlertEvent.LOUDER ? 1.0f : 0.75f;
    player.setVolume(volume, volume);
  }

  @Override
  public synchronized long getDuration() {
    return prepared && player != null ? player.getDuration() : -1L;
  }

  @Override
  public synchronized boolean isPlayable() {
    return prepared && player != null;
  }

  @Override
  public void stop() {
    finish();
  }

  /** Starts playback and tells {@code listener} of its start and, later, its end. */
  @Override
  public void addListener(AlertPlaybackListener listener) {
    synchronized (this) {
      this.listener = listener;
      if (isPlayable()) {
        player.setOnCompletionListener(mp -> finish());
        player.start();
      }
    }
    if (listener != null) {
      listener.onPlaybackStarted(this);
    }
    if (!isPlayable()) {
      finish();
    }
  }

  /** Releases the player once and tells the listener that playback finished. */
  private void finish() {
    final MediaPlayer released;
    final AlertPlaybackListener finishedListener;
    synchronized (this) {
      released = player;
      player = null;
      prepared = false;
      finishedListener = listener;
      listener = null;
    }
    if (released != null) {
      taskRunner.execute(released::release, ThreadType.BACKGROUND_THREADPOOL);
    }
    if (finishedListener != null) {
      finishedListener.onPlaybackFinished(this);
    }
  }
}
