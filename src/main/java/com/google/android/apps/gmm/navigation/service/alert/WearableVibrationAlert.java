/*
 * Represents a Wear vibration alert that serializes its pattern to bytes once, at construction. On
 * addListener it sends those bytes to the path "/navigation_alert" through the WearableApi,
 * reporting playback started before the send and finished right after it. Nothing plays on the
 * phone, so stop and setStreamType do nothing, isPlayable always returns true, and getDuration
 * returns -1.
 */
package com.google.android.apps.gmm.navigation.service.alert;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.android.apps.data.proto.ItemList;
import com.google.android.apps.data.proto.ItemListBuilder;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertEvent;
import com.google.android.apps.gmm.wearable.api.WearableApi;

/**
 * Representation of a vibration alert that will be played on a paired Wear device.
 */
public final class WearableVibrationAlert extends Alert {

  private final WearableApi wearableApi;
  private final byte[] patternBytes;

  public WearableVibrationAlert(WearableApi wearableApi, long[] pattern) {
    if (wearableApi == null) {
      throw new NullPointerException();
    }
    this.wearableApi = wearableApi;
    ItemListBuilder builder = (ItemListBuilder) ItemList.DEFAULT_INSTANCE.a(br.e, null);
    // Each duration is written into the builder's list in pattern order.
    for (long duration : pattern) {
      builder.G();
      ItemList list = (ItemList) builder.b_3;
      if (!list.values.a()) {
        list.values = bk.a(list.values);
      }
      list.values.a(duration);
    }
    patternBytes = ((ItemList) builder.L()).G();
  }

  @Override
  public void addListener(AlertPlaybackListener listener) {
    // A null listener is allowed; the pattern is still sent.
    if (listener != null) {
      listener.onPlaybackStarted(this);
    }
    wearableApi.sendData("/navigation_alert", patternBytes);
    if (listener != null) {
      listener.onPlaybackFinished(this);
    }
  }

  @Override
  public void stop() {
  }

  @Override
  public void setStreamType(AlertEvent event) {
  }

  @Override
  public boolean isPlayable() {
    return true;
  }

  @Override
  public long getDuration() {
    // The duration is not known on the phone.
    return -1L;
  }
}
