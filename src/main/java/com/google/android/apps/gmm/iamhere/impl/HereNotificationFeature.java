/*
 * IamHereController for the Here notification setting. It is active when the hereNotifications
 * preference is true, exposes the Nearby message filters held by NotificationFilters as its
 * headers, and reparses them when new server parameters arrive. HereNotificationManager ORs
 * isActive over its controllers and collects getHeaders into the subscription filter. When the
 * manager moves to background it calls stop, which cancels the iAmHere notification.
 */
package com.google.android.apps.gmm.iamhere.impl;

import android.app.Application;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.iamhere.requests.IamHereRequestModule;
import com.google.android.apps.gmm.notification.api.NotificationBuilderFactory;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.common.a.be;

import java.util.Set;

import javax.inject.Inject;

/**
 * IamHereController for Here notifications.
 */
public class HereNotificationFeature implements IamHereController {
  static {
    new Bundle().putString("referer", "com.google.android.apps.gmm.iamhere.notification.HereNotification");
  }

  private final PreferenceStore preferences;
  private final NotificationManager3 notificationManager;
  private final NotificationFilters filters;

  @Inject
  public HereNotificationFeature(Application application,
                                 PreferenceStore preferences,
                                 ExecutorProvider executorProvider,
                                 IamHereRequestModule module,
                                 NotificationManager3 notificationManager,
                                 EventLogger logger,
                                 Resources resources,
                                 NotificationFilters filters,
                                 NotificationBuilderFactory factory) {
    this.preferences = preferences;
    this.notificationManager = notificationManager;
    this.filters = filters;
  }

  @Override
  public final Set<be<String, String>> getHeaders() {
    // Returns whatever set filters holds at call time; setRequestConfig replaces that set, so
    // later calls see the newly parsed one.
    return filters.filters;
  }

  @Override
  public final boolean isExperimentEnabled(String preferenceKey) {
    // True only for the hereNotifications key, so PreferenceChangeListener refreshes the
    // subscription when that preference changes.
    return SettingKey.hereNotifications.toString().equals(preferenceKey);
  }

  @Override
  public final boolean isActive() {
    // Defaults to false when the preference was never set.
    return preferences.getBoolean(SettingKey.hereNotifications, false);
  }

  @Override
  public final void setRequestConfig(ServerParameters config) {
    filters.parseParameters(config);
  }

  @Override
  public final void stop() {
    // Runs from onBackground and cancels any posted notification of the iAmHere type.
    notificationManager.cancel(NotificationTypeIds.iAmHere);
  }

  @Override
  public final void start() {}
}
