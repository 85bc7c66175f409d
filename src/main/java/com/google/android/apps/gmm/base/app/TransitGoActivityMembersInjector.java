/*
 * Gives a TransitGoActivity its controller from the AppComponentImpl and its executorService from
 * the parent component.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.transit.go.activity.TransitGoActivity;
import com.google.common.util.a.cg;

final class TransitGoActivityMembersInjector implements dagger.a.b_2 {
  private final AppComponentImpl component;

  @Override
  public final void a(Object paramObject) {
    TransitGoActivity activity = (TransitGoActivity) paramObject;
    activity.controller = this.component.getTransitGoController();

    cg localExecutorService = this.component.parentComponent.getExecutorService();
    // The controller is already assigned when this check runs, so a null executor service leaves
    // the activity with a controller but no executor service.
    if (localExecutorService == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    activity.executorService = localExecutorService;
  }

  TransitGoActivityMembersInjector(AppComponentImpl paramAppComponentImpl) {
    this.component = paramAppComponentImpl;
  }
}
