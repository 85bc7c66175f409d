/*
 * An injectable holder whose constructor keeps four providers as given, matching the activity,
 * server parameters, preference store and reminder factory arguments of the task constructor.
 * Callers read the public fields and pull values from the providers when they need them.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import android.app.Activity;

import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.ugc.tasks.reminders.ReminderTaskFactory;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Holds injected providers for the dependencies of {@link FactualModerationTask}.
 */
public final class TaskFactory2  {
  public final Provider<Activity> activityProvider;
  public final Provider<ServerParameters> netClientProvider;
  public final Provider<PreferenceStore> settingsProvider;
  public final Provider<ReminderTaskFactory> taskSourceProvider;

  /**
   * The injector fills this. No provider is invoked here, so nothing is created until a caller
   * asks for it.
   */
  @Inject
  public TaskFactory2(Provider<Activity> activityProvider, Provider<ServerParameters> netClient,
      Provider<PreferenceStore> settings, Provider<ReminderTaskFactory> taskSourceProvider) {
    this.activityProvider = activityProvider;
    this.netClientProvider = netClient;
    this.settingsProvider = settings;
    this.taskSourceProvider = taskSourceProvider;
  }
}
