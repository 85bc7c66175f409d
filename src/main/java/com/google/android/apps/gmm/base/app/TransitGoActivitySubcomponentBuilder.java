/*
 * Keeps the TransitGoActivity passed to a(Object), after which a() returns a new
 * TransitGoActivityMembersInjector over the same AppComponentImpl. a() throws
 * IllegalStateException until an activity has been kept.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.transit.go.activity.TransitGoActivity;
import com.google.android.apps.gmm.transit.go.service.TransitGoService2;

final class TransitGoActivitySubcomponentBuilder extends TransitGoService2 {
  private TransitGoActivity activity;
  private final AppComponentImpl component;

  @Override
  public final dagger.a.b_2 a() {
    if (this.activity == null) {
      String className = String.valueOf(TransitGoActivity.class.getCanonicalName());
      // The StringBuilder capacity is the canonical name's length plus 18, which fits the " must
      // be set" suffix.
      throw new IllegalStateException(new StringBuilder(String.valueOf(className).length() + 18).append(className).append(" must be set").toString());
    }
    return new TransitGoActivityMembersInjector(this.component);
  }

  @Override
  public final void a(Object paramObject) {
    // The cast precedes the null test, so a null reaches the NullPointerException below.
    TransitGoActivity localTransitGoActivity = (TransitGoActivity)paramObject;
    if (localTransitGoActivity == null)
      throw new NullPointerException();
    this.activity = localTransitGoActivity;
  }

  TransitGoActivitySubcomponentBuilder(AppComponentImpl paramAppComponentImpl) {
    this.component = paramAppComponentImpl;
  }
}
