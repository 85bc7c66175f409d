/*
 * Record-then-build pattern for a TrafficNotificationDialogFragment: a(Object) stores the
 * fragment, and a() then returns a TrafficNotificationMembersInjector2 over the same
 * ActivityComponentImpl.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.traffic.notification.TrafficNotificationDialogFragment;
import com.google.android.apps.gmm.traffic.notification.injection.NotificationServiceInjector;

final class TrafficNotificationSubcomponentBuilder extends NotificationServiceInjector {

  /**
   * Stays null until a(Object) succeeds; a() only checks that it is set and does not pass it on to
   * the injector it builds.
   */
  private TrafficNotificationDialogFragment fragment;
  private final ActivityComponentImpl component;

  TrafficNotificationSubcomponentBuilder(ActivityComponentImpl activityComponentimpl)
  {
    super();
    component = activityComponentimpl;
  }

  @Override
  public final dagger.a.b_2 a()
  {
    if (fragment == null)
    {
      // For example, the message reads
      // com.google.android.apps.gmm.traffic.notification.TrafficNotificationDialogFragment must be
      // set.
      throw new IllegalStateException(String.valueOf(TrafficNotificationDialogFragment.class.getCanonicalName()).concat(" must be set"));
    }
    return new TrafficNotificationMembersInjector2(component);
  }

  @Override
  public final void a(Object paramObject)
  {
    // A wrong type fails the cast with ClassCastException; null passes the cast and is rejected by
    // the next check.
    paramObject = (TrafficNotificationDialogFragment)paramObject;
    if (paramObject == null)
    {
      throw new NullPointerException();
    }
    fragment = ((TrafficNotificationDialogFragment)paramObject);
  }
}
