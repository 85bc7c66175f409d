/*
 * Bundles the application, commute settings, navigator and executor that the last step of commute
 * setup reads. SyncCallback uses the application, settings and navigator to react to the outcome
 * of a settings sync.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.app.Application;

import com.google.android.apps.gmm.directions.commute.api.CommuteSettings;
import com.google.android.apps.gmm.directions.commute.setup.data.ScheduleData;

import java.util.concurrent.Executor;

/**
 * Holds the dependencies used when finishing commute setup.
 */
public class CommuteSetupController {
  public final Application application;
  public final CommuteSettings settings;
  public final CommuteSetupNavigator presenter;
  public final Executor executor;

  public CommuteSetupController(
      Application application,
      CommuteSetupNavigatorFactory navigatorFactory,
      CommuteSettings settings,
      Executor executor,
      ScheduleData dataLookup) {
    this.application = application;
    // The navigator is created here from the given schedule data, so each controller gets its own
    // navigator bound to that data.
    this.presenter = navigatorFactory.create(dataLookup);
    this.settings = settings;
    this.executor = executor;
  }
}
