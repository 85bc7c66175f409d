/*
 * Resolves every task dependency once at construction and exposes the instances as public final
 * fields. Parameters map to fields by position, not by name; for example, preferenceStore fills
 * settings and taskProgress fills navigator.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import android.app.Activity;

import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.photo.media.PhotoFactory;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.ugc.tasks.reminders.ReminderTaskFactory;
import com.google.android.libraries.curvular.Binder2;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * A dependency container class for tasks.
 */
public final class TaskDependencies {
  public final Activity activity;
  public final ServerParameters networkClient;
  public final ExecutorProvider settings;
  public final ClockProvider navigator;
  public final Binder2 themeProvider;
  public final EventLogger eventLogger;
  /**
   * The Lazy itself is kept, so the navigator is not created until its get is called.
   */
  public final Lazy<ReportMapIssueNavigator> reportMapIssueProvider;
  public final PhotoCache photoProvider;
  public final PhotoFactory photoPicker;
  public final ReminderTaskFactory taskContributions;

  /**
   * Providers are injected but none are kept. A null returned by any get is stored as it is.
   */
  @Inject
  public TaskDependencies(
      Provider<Activity> activity,
      Provider<ServerParameters> dataService,
      Provider<ExecutorProvider> preferenceStore,
      Provider<ClockProvider> taskProgress,
      Provider<Binder2> currentPlaceCallback,
      Provider<EventLogger> rankedResults,
      Provider<Lazy<ReportMapIssueNavigator>> resultOptions,
      Provider<PhotoCache> taskController,
      Provider<PhotoFactory> photoFactory,
      Provider<ReminderTaskFactory> reminderTaskFactory) {
    // Each get runs once here, so later changes to what a provider would return are not seen by
    // this container.
    this.activity = activity.get();
    this.networkClient = dataService.get();
    this.settings = preferenceStore.get();
    this.navigator = taskProgress.get();
    this.themeProvider = currentPlaceCallback.get();
    this.eventLogger = rankedResults.get();
    this.reportMapIssueProvider = resultOptions.get();
    this.photoProvider = taskController.get();
    this.photoPicker = photoFactory.get();
    this.taskContributions = reminderTaskFactory.get();
  }
}
