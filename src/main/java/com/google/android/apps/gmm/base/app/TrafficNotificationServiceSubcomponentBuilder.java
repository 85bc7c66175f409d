/*
 * Record-then-build pattern for a TrafficNotificationService: a(Object) stores the service, and
 * a() then returns a TrafficNotificationServiceMembersInjector over the same
 * ActivityComponentImpl.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.traffic.notification.TrafficNotificationService;
import com.google.android.apps.gmm.traffic.notification.injection.NotificationSettingsInjector;

final class TrafficNotificationServiceSubcomponentBuilder extends NotificationSettingsInjector {

  /**
   * Stays null until a(Object) succeeds; a() only checks that it is set and does not pass it on to
   * the injector it builds.
   */
  private TrafficNotificationService service;
  private final ActivityComponentImpl component;

  TrafficNotificationServiceSubcomponentBuilder(ActivityComponentImpl activityComponentimpl)
  {
    super();
    component = activityComponentimpl;
  }

  @Override
  public final dagger.a.b_2 a()
  {
    if (service == null)
    {
      // For example, the message reads
      // com.google.android.apps.gmm.traffic.notification.TrafficNotificationService must be set.
      throw new IllegalStateException(String.valueOf(TrafficNotificationService.class.getCanonicalName()).concat(" must be set"));
    }
    return new TrafficNotificationServiceMembersInjector(component);
  }

  @Override
  public final void a(Object paramObject)
  {
    // A wrong type fails the cast with ClassCastException; null passes the cast and is rejected by
    // the next check.
    paramObject = (TrafficNotificationService)paramObject;
    if (paramObject == null)
    {
      throw new NullPointerException();
    }
    service = ((TrafficNotificationService)paramObject);
  }
}
