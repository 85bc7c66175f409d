/*
 * Implements CommuteCallback with a constructor that discards its injected arguments and a
 * synchronized start that does nothing; loading the class calls n.a(14L) once.
 */
package com.google.android.apps.gmm.directions.commute.service;

import android.app.Application;

import com.google.android.apps.gmm.directions.commute.service.api.CommuteCallback;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.libraries.time.Clock;

import org.b.a.n;

public class CommuteModule implements CommuteCallback {
  static {
    n.a(14L);
  }

  @f.b.a_2
  public CommuteModule(Application application, Clock clock, PreferenceStore store) {
  }

  @Override
  public final synchronized void start() {
  }
}
