/*
 * Bundles the application context and a TransitItemFactory so callers reach both through one
 * injected object; the constructor throws NullPointerException for a null application but accepts
 * a null factory.
 */
package com.google.android.apps.gmm.directions.commute.fetch;

import android.app.Application;
import android.content.Context;

import com.google.android.apps.gmm.directions.station.departures.TransitItemFactory;

/**
 * Items of interest for getting transit information.
 */
public class CommuteAppContext {
  public final Context context;
  public final TransitItemFactory timetable;

  @f.b.a_2
  public CommuteAppContext(Application application, TransitItemFactory timetable) {
    if (application == null) {
      throw new NullPointerException();
    }
    this.context = application;
    this.timetable = timetable;
  }
}
