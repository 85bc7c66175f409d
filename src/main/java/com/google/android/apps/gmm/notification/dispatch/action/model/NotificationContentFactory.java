/*
 * Creates NotificationContent objects. The application, preferences, icon mapper and intent
 * factory come from injected providers on every call, and each argument is null-checked. A failure
 * names the argument's 1-based position, so a missing binding or null input can be traced.
 */
package com.google.android.apps.gmm.notification.dispatch.action.model;

import android.app.Application;

import com.google.android.apps.gmm.notification.api.data.IntentFactory;
import com.google.android.apps.gmm.notification.delivery.filter.NotificationIconMapper;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.maps.gmm.proto2.Marker;
import com.google.d.b.records.CompositeRecord;

import javax.inject.Inject;
import javax.inject.Provider;

public class NotificationContentFactory {

  private final Provider<Application> applicationProvider;

  private final Provider<PreferenceStore> configProvider;

  private final Provider<NotificationIconMapper> contentFactoryProvider;

  private final Provider<IntentFactory> notificationBuilderProvider;

  @Inject
  public NotificationContentFactory(Provider<Application> provider, Provider<PreferenceStore> provider2, Provider<NotificationIconMapper> provider3, Provider<IntentFactory> provider4) {
    // The providers themselves are checked once, using indexes 1 to 4 in parameter order.
    this.applicationProvider = checkNotNullArgument(provider, 1);
    this.configProvider = checkNotNullArgument(provider2, 2);
    this.contentFactoryProvider = checkNotNullArgument(provider3, 3);
    this.notificationBuilderProvider = checkNotNullArgument(provider4, 4);
  }

  public final NotificationContent createNotificationContent(CompositeRecord compositeRecord, Marker marker) {
    // Each provider's get() runs on every call, so each content gets whatever the providers supply
    // at that moment. The record and marker are checked as indexes 5 and 6.
    return new NotificationContent(checkNotNullArgument(this.applicationProvider.get(), 1), checkNotNullArgument(this.configProvider.get(), 2), checkNotNullArgument(this.contentFactoryProvider.get(), 3), checkNotNullArgument(this.notificationBuilderProvider.get(), 4), checkNotNullArgument(compositeRecord, 5), checkNotNullArgument(marker, 6));
  }

  /**
   * Returns t unchanged or throws NullPointerException; for example, a null marker gives
   * "...Argument index: 6". The 93 is only the message builder's initial capacity.
   */
  private static <T> T checkNotNullArgument(T t, int i) {
    if (t != null) {
      return t;
    }
    StringBuilder sb = new StringBuilder(93);
    sb.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
    sb.append(i);
    throw new NullPointerException(sb.toString());
  }
}
