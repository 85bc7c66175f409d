/*
 * Holds the shared collaborators that task card view models need, resolved once when the holder is
 * created. The constructor calls get() on each injected provider a single time and stores the
 * result in a public final field. Every card built from one holder therefore shares the same
 * instances. The place presenter is kept as a dagger Lazy, so the presenter itself is only
 * obtained when a card calls get() on it.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.apps.gmm.shared.net.v2.rpc.DismissUgcTaskCaller;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.streetview.api.StreetViewEntry;
import com.google.android.apps.gmm.ugc.tasks.api2.TaskRequestSink;
import com.google.android.apps.gmm.ugc.tasks.nearby.NearbyTaskDefaults;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Dependencies needed to create task cards.
 */
public final class TaskCardDependencies {
  public final NearbyTaskDefaults nearbyTaskManager;
  public final ReportMapIssueNavigator mapIssueReporter;
  public final EventLogger ueLogger;
  public final BaseFragmentActivity fragmentHost;
  public final ExecutorProvider uiHandler;
  public final TaskRequestSink taskStore;
  public final DismissUgcTaskCaller requestManager;
  public final dagger.Lazy<PlacePresenter> placeProvider;
  public final StreetViewEntry streetViewHelper;

  @Inject
  public TaskCardDependencies(Provider<NearbyTaskDefaults> nearbyTaskManager,
      Provider<ReportMapIssueNavigator> mapIssueReporter,
      Provider<EventLogger> ueLogger,
      Provider<BaseFragmentActivity> fragmentHost,
      Provider<ExecutorProvider> uiHandler,
      Provider<TaskRequestSink> taskStore,
      Provider<DismissUgcTaskCaller> requestManager,
      Provider<dagger.Lazy<PlacePresenter>> placeProvider,
      Provider<StreetViewEntry> streetViewHelper) {
    // Every dependency is resolved eagerly here, so an exception from any provider's get() makes
    // construction fail.
    this.nearbyTaskManager = nearbyTaskManager.get();
    this.mapIssueReporter = mapIssueReporter.get();
    this.ueLogger = ueLogger.get();
    this.fragmentHost = fragmentHost.get();
    this.uiHandler = uiHandler.get();
    this.taskStore = taskStore.get();
    this.requestManager = requestManager.get();
    this.placeProvider = placeProvider.get();
    this.streetViewHelper = streetViewHelper.get();
  }
}
