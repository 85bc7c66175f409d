/*
 * Holds a wearable session's dependencies and state: the application, a banner factory and a
 * distance formatter, each required non-null by the constructor. It also holds a Workflow settings
 * builder obtained from the default instance, a started flag that begins false, and a route that
 * begins null.
 */
package com.google.android.apps.gmm.wearable;

import android.app.Application;

import com.google.ag.br;
import com.google.android.apps.data.proto.Workflow;
import com.google.android.apps.data.proto.WorkflowBuilder;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.navigation.banner.BannerFactory;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;

public final class WearableSession {

  public final Application application;
  public final BannerFactory navigationSession;
  public final DistanceFormatter executor;

  public final WorkflowBuilder settings;

  public boolean started;

  /**
   * May be null, and no route is set here.
   */
  @f.a.a_2
  public Route currentRoute;

  public WearableSession(
      Application application,
      DistanceFormatter executor, BannerFactory navigationSession) {
    // Assigned before the argument checks, so settings does not depend on any argument.
    settings = (WorkflowBuilder) Workflow.DEFAULT_INSTANCE.a(br.e, null);
    if (application == null) {
      throw new NullPointerException();
    }
    this.application = application;
    if (executor == null) {
      throw new NullPointerException();
    }
    this.executor = executor;
    if (navigationSession == null) {
      throw new NullPointerException();
    }
    this.navigationSession = navigationSession;
  }
}
