/*
 * Abstract description of one notification channel, read through getters and built via
 * builderForImportance, whose builder presets importance, vibration and sound before the caller
 * adds the id and name.
 */
package com.google.android.apps.gmm.notification.channel;

import android.annotation.TargetApi;
import android.media.RingtoneManager;
import android.net.Uri;

import com.google.common.base.Optional;

/**
 * Contains information necessary to create a notification channel.
 */
@TargetApi(26)
public abstract class ChannelInfo {

  public abstract String getChannelId();

  public abstract int getImportance();

  public abstract int getNameResourceId();

  public abstract Optional<Integer> getDescriptionResourceId();

  public abstract boolean shouldVibrate();

  @f.a.a
  public abstract Uri getSoundUri();

  public static ChannelInfoBuilder builderForImportance(int i) {
    ChannelInfoBuilder channelInfoBuilder = new ChannelInfoBuilderValue()
        .setImportance(i)
        .setShouldVibrate(false)
        .setSoundUri((Uri) null);
    // Importance 4 or 5 switches on vibration and the default ringtone URI of type 2; any other
    // value keeps no sound and no vibration.
    if (i == 4 || i == 5) {
      channelInfoBuilder.setSoundUri(RingtoneManager.getDefaultUri(2));
      channelInfoBuilder.setShouldVibrate(true);
    }
    return channelInfoBuilder;
  }
}
