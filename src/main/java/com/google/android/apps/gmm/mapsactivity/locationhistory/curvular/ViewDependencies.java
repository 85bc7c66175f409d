/*
 * Injectable bundle of the application and the event logger, shared by the menu binder and the
 * click listeners to create icon drawables and log menu clicks.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.curvular;

import android.app.Application;

import com.google.android.apps.gmm.ai.events.EventLogger;

import javax.inject.Inject;

/** Dependencies shared by the location history views. */
public final class ViewDependencies {

  public final Application application;
  public final EventLogger actionDispatcher;

  @Inject
  public ViewDependencies(Application application, EventLogger actionDispatcher) {
    this.application = application;
    this.actionDispatcher = actionDispatcher;
  }
}
