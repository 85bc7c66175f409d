/*
 * Snapshot of notification settings derived from one set of server parameters and the notification
 * registry, built entirely in the constructor and only read afterwards. Policies are keyed by
 * their travelMode, each registered notification's logging event becomes a channel, and a channel
 * maps to a Schedule2 taken from its action's response map. The query methods look a logging event
 * up in that channel map; getPolicyForChannel chains two lookups, using the channel's platform
 * value as the policy key.
 */
package com.google.android.apps.gmm.notification.ranking;

import com.google.android.apps.gmm.notification.channel.ChannelLogging;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationRegistry;
import com.google.android.apps.gmm.notification.ranking.api.NotificationData;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.common.c.ef;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.ev;
import com.google.common.c.ex;
import com.google.common.logging.proto.ej;
import com.google.au.proto.Preferences;
import com.google.au.proto.Route3;
import com.google.au.proto.Schedule2;
import com.google.au.proto.SessionState;
import com.google.protos.gmm.client.TabResponses;

import javax.annotation.Nullable;

public final class NotificationPolicy implements NotificationData {
  private final boolean enabled;
  private final ev<Integer, Preferences> policiesById;
  private final en<ej> channels;
  private final ev<ej, Schedule2> channelSettings;

  NotificationPolicy(ServerParameters parameters, NotificationRegistry registry) {
    SessionState notificationsParameters = parameters.getNotificationsParameters();
    boolean notificationsParametersEnabled = false;
    if (notificationsParameters != null) {
      // Enabled needs the 2 bit of mode plus isAccessible on the footer, with a missing footer
      // counting as the default instance; e.g. mode 3 gives 3 & 2 = 2 and reads isAccessible,
      // while mode 1 leaves it false.
      if ((notificationsParameters.mode & 2) == 2) {
        notificationsParametersEnabled =
            (notificationsParameters.footer == null
                    ? Route3.DEFAULT_INSTANCE
                    : notificationsParameters.footer)
                .isAccessible;
      }
    }
    enabled = notificationsParametersEnabled;
    Route3 config = parameters.getNotificationsParameters().footer;
    if (config == null) {
      config = Route3.DEFAULT_INSTANCE;
    }
    ex builder = new ex();
    // Each policy is stored under its travelMode, which getPolicyForChannel later matches against
    // a channel's platform value.
    for (Preferences policy : config.preferences) {
      builder.a(
          policy.travelMode,
          policy);
    }
    policiesById = (ev) builder.a();

    ChannelLogging channelLoggings;
    ej destination;
    Schedule2 publicProxy;
    eh channelsBuilder = en.g();
    // Only notifications whose action exists and yields a non-null logging event become channels.
    for (NotificationPreferenceBase notification : registry.getAllNotifications().values()) {
      channelLoggings = notification.getAction();
      destination =
          channelLoggings != null ? channelLoggings.getLoggingEvent() : null;
      if (destination != null) {
        channelsBuilder.b(destination);
      }
    }
    channels = (en) channelsBuilder.a();

    ex<
         ej, Schedule2> channelSettingsBuilder = new ex<>();
    // Second pass over the registry: a channel gets settings only when its action's response map
    // returns a non-null value for config; channels without one stay in channels but answer null
    // or false below.
    for (NotificationPreferenceBase notification : registry.getAllNotifications().values()) {
      channelLoggings = notification.getAction();
      if (channelLoggings != null) {
        destination = channelLoggings.getLoggingEvent();
      } else {
        destination = null;
      }
      if (destination != null) {
        ChannelLogging channelLoggings2 = notification.getAction();
        if (channelLoggings2 != null) {
          publicProxy = (Schedule2) channelLoggings2.getResponseMap().a(config);
        } else {
          publicProxy = null;
        }
        if (publicProxy != null) {
          channelSettingsBuilder.a(
              destination,
              publicProxy);
        }
      }
    }
    channelSettings =
        (ev)
            channelSettingsBuilder.a();
  }

  @Override
  public boolean isEnabled() {
    return enabled;
  }

  @Override
  @Nullable
  public Integer getNotificationId(ej loggingEvent) {
    // An unknown event, or settings whose platform equals the value derived from TRIGGERED_N_A,
    // yields null, so callers see no id.
    Schedule2 channelSettings = (Schedule2) this.channelSettings.get(loggingEvent);
    return (channelSettings == null
               || channelSettings.platform == TabResponses.TRIGGERED_N_A.a() - 1)
               ? null
               : Integer.valueOf(channelSettings.platform);
  }

  @Override
  public Iterable<Preferences> getAllPolicies() {
    return (ef) policiesById.values();
  }

  @Override
  @Nullable
  public Preferences getPolicyForChannel(ej loggingEvent) {
    // A null id short-circuits to null without touching the policy map.
    Integer id = getNotificationId(loggingEvent);
    return id != null ? (Preferences) policiesById.get(id) : null;
  }

  @Override
  public en<ej> getChannels() {
    return channels;
  }

  @Override
  public boolean isChannelEnabled(ej loggingEvent) {
    Schedule2 channelSettings = (Schedule2) this.channelSettings.get(loggingEvent);
    // Unknown events count as disabled; otherwise the isDelayed flag decides.
    return channelSettings != null && channelSettings.isDelayed;
  }

  @Override
  public boolean isChannelSilent(ej loggingEvent) {
    Schedule2 channelSettings = (Schedule2) this.channelSettings.get(loggingEvent);
    if (channelSettings != null) {
      // The isCancelled flag decides silence; events without settings are not silent.
      return channelSettings.isCancelled;
    } else {
      return false;
    }
  }

  @Override
  @Nullable
  public Schedule2 getChannelSettings(ej loggingEvent) {
    return (Schedule2) channelSettings.get(loggingEvent);
  }
}
