/*
 * Keeps the TransitCommuteNotificationBroadcastReceiver supplied through a(Object). a() returns a
 * new TransitCommuteReceiverMembersInjector tied to the same AppComponentImpl. The setter must
 * come first, because a() throws IllegalStateException while no receiver is kept.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.transit.commute.TransitCommuteNotificationBroadcastReceiver;
import com.google.android.apps.gmm.transit.commute.TransitCommuteReceiverInjector;

final class TransitCommuteReceiverSubcomponentBuilder extends TransitCommuteReceiverInjector {
  private TransitCommuteNotificationBroadcastReceiver receiver;
  private final AppComponentImpl component;

  @Override
  public final dagger.a.b_2 a() {
    if (this.receiver == null) {
      // If the class had no canonical name, String.valueOf would render it as "null". The capacity
      // is the name length plus 18.
      String className = String.valueOf(TransitCommuteNotificationBroadcastReceiver.class.getCanonicalName());
      throw new IllegalStateException(new StringBuilder(String.valueOf(className).length() + 18).append(className).append(" must be set").toString());
    }
    return new TransitCommuteReceiverMembersInjector(this.component);
  }

  @Override
  public final void a(Object paramObject) {
    // A null argument survives the cast and is rejected on the next line. A non-matching type
    // throws ClassCastException before the field is touched.
    TransitCommuteNotificationBroadcastReceiver localTransitCommuteNotificationReceiver = (TransitCommuteNotificationBroadcastReceiver) paramObject;
    if (localTransitCommuteNotificationReceiver == null)
      throw new NullPointerException();
    this.receiver = localTransitCommuteNotificationReceiver;
  }

  TransitCommuteReceiverSubcomponentBuilder(AppComponentImpl paramAppComponentImpl) {
    this.component = paramAppComponentImpl;
  }
}
