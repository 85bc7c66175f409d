/*
 * Stores twelve injected arguments used to build task set components, and rejects any null
 * argument at construction. The arguments are exposed as public final fields, so they cannot be
 * swapped later. Each check passes the argument's one-based position into the error message. For
 * example, a null netProvider reports index 8 and a null aiProvider reports index 12.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import android.app.Activity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.support.ActionPopupMenuFactory;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.ugc.tasks.store.TaskHistory;
import com.google.android.apps.gmm.ugc.tasks.store.TaskIndex;

public final class TaskSetComponentFactory {
  public final f.b.b_2<Activity> activityProvider;
  public final f.b.b_2<UgcTaskCardFactory> taskCardFactoryProvider;
  public final f.b.b_2<TaskFactoryProviders> factoryProvidersProvider;
  public final f.b.b_2<TaskSetFactory> taskSetFactoryProvider;
  public final f.b.b_2<TaskCardDependencies> formProvider;
  public final f.b.b_2<TaskHistory> taskDataProvider;
  public final f.b.b_2<TaskIndex> taskHelperProvider;
  public final f.b.b_2<ServerParameters> netProvider;
  public final f.b.b_2<MapController> mapProvider;
  public final f.b.b_2<ActionPopupMenuFactory> supportProvider;
  public final f.b.b_2<LocationProvider> locationProvider;
  public final f.b.b_2<EventLogger> aiProvider;

  @f.b.a_2
  public TaskSetComponentFactory(
      f.b.b_2<Activity> activityProvider,
      f.b.b_2<UgcTaskCardFactory> taskCardFactoryProvider,
      f.b.b_2<TaskFactoryProviders> factoryProvidersProvider,
      f.b.b_2<TaskSetFactory> taskSetFactoryProvider,
      f.b.b_2<TaskCardDependencies> formProvider,
      f.b.b_2<TaskHistory> taskDataProvider,
      f.b.b_2<TaskIndex> taskHelperProvider,
      f.b.b_2<ServerParameters> netProvider,
      f.b.b_2<MapController> mapProvider,
      f.b.b_2<ActionPopupMenuFactory> supportProvider,
      f.b.b_2<LocationProvider> locationProvider,
      f.b.b_2<EventLogger> aiProvider) {
    // Checks run in argument order, so when several arguments are null, only the first one's index
    // is reported.
    this.activityProvider = checkNotNull(activityProvider, 1);
    this.taskCardFactoryProvider = checkNotNull(taskCardFactoryProvider, 2);
    this.factoryProvidersProvider = checkNotNull(factoryProvidersProvider, 3);
    this.taskSetFactoryProvider = checkNotNull(taskSetFactoryProvider, 4);
    this.formProvider = checkNotNull(formProvider, 5);
    this.taskDataProvider = checkNotNull(taskDataProvider, 6);
    this.taskHelperProvider = checkNotNull(taskHelperProvider, 7);
    this.netProvider = checkNotNull(netProvider, 8);
    this.mapProvider = checkNotNull(mapProvider, 9);
    this.supportProvider = checkNotNull(supportProvider, 10);
    this.locationProvider = checkNotNull(locationProvider, 11);
    this.aiProvider = checkNotNull(aiProvider, 12);
  }

  /**
   * Returns its argument unchanged so each check can sit inside an assignment; index appears only
   * in the exception message, counting from 1.
   */
  public static <T> T checkNotNull(T instance, int index) {
    if (instance == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return instance;
  }
}
