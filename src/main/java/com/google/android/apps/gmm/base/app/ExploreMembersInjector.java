/*
 * Fills an ExploreFragment in a(Object). Core services such as the event reporter, UI executor and
 * task scheduler come from the core component, and the map container is fetched twice and stored
 * both in an Optional and bare. Three view-model factories are built around providers. The
 * ExploreProvider instances behind those factories are cached in this injector's volatile fields
 * with ids 0, 1 and 2, and each keeps this injector so it can reach the activity component when
 * queried. The explore repository provider is created on the ApplicationComponent on first need
 * and shared with any other reader of that field.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.base.views.visibility.ViewVisibilityTracker;
import com.google.android.apps.gmm.explore.ExploreFragment;
import com.google.android.apps.gmm.explore.viewmodels.ExploreActionsViewModel;
import com.google.android.apps.gmm.explore.viewmodels.ExploreActionsViewModelFactory;
import com.google.android.apps.gmm.explore.viewmodels.ExploreListViewModelFactory;
import com.google.android.apps.gmm.explore.viewmodels.ExplorePageViewModelFactory;
import com.google.android.apps.gmm.logging.api.EventReporter;
import com.google.android.apps.gmm.map.MapContainer;
import com.google.android.apps.gmm.shared.util.threading.TaskScheduler;

import java.util.concurrent.Executor;

final class ExploreMembersInjector implements dagger.a.b_2 {
 public final ActivityComponent appComponent;
 /**
  * Id 0, which yields an ExploreActionsViewModel built from the activity.
  */
 private volatile f.b.b_2<ExploreActionsViewModel> exploreProvider;
 /**
  * Id 1, untyped; its ExploreProvider case builds ExploreHelper objects.
  */
 private volatile f.b.b_2 exploreHelperProvider;
 /**
  * Id 2, which yields a new ExploreListViewModelFactory on each call.
  */
 private volatile f.b.b_2<ExploreListViewModelFactory> exploreListProvider;

 @Override
 public final void a(Object receiver) {
  ExploreFragment explore = (ExploreFragment) receiver;
  EventReporter eventReporter = appComponent.applicationComponent.coreComponent.eventReporter();
  if (eventReporter == null) {
   throw new NullPointerException("Cannot return null from a non-@Nullable component method");
  }
  explore.eventReporter = eventReporter;
  // A null container stops injection after eventReporter has already been set on the fragment.
  MapContainer optionalMapContainer = appComponent.mapComponent().mapContainer();
  if (optionalMapContainer == null) {
   throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
  }
  if (optionalMapContainer == null) {
   throw new NullPointerException();
  }
  explore.optionalMapContainer = com.google.common.base.Optional.of(optionalMapContainer);
  Executor uiExecutor = appComponent.applicationComponent.coreComponent.uiExecutor();
  if (uiExecutor == null) {
   throw new NullPointerException("Cannot return null from a non-@Nullable component method");
  }
  explore.uiExecutor = uiExecutor;
  explore.fragmentViewHelper = appComponent.fragmentViewHelper();
  explore.activityFragmentHelper = appComponent.activityFragmentHelper();
  if (exploreProvider == null) {
   exploreProvider = new ExploreProvider(this, 0);
  }
  // The factory receives the provider rather than a view model, so no ExploreActionsViewModel is
  // built during injection itself.
  explore.actionsViewModelFactory = new ExploreActionsViewModelFactory(exploreProvider);
  f.b.b_2 listItemProvider = appComponent.exploreListItemViewModelProvider();
  // This list factory is built directly here. Id 2 builds separate ones from the same list-item
  // provider for the page factory.
  explore.listViewModelFactory = new ExploreListViewModelFactory(listItemProvider);
  explore.exploreService = appComponent.applicationComponent.exploreService();
  if (appComponent.applicationComponent.exploreRepositoryProvider == null) {
   appComponent.applicationComponent.exploreRepositoryProvider = new SwitchingProvider32(appComponent.applicationComponent, 3);
  }
  explore.exploreRepository = dagger.internal.a_2.a(appComponent.applicationComponent.exploreRepositoryProvider);
  // The container is fetched again instead of reusing the earlier local, so each field holds what
  // the map component returned at that call.
  MapContainer mapContainer = appComponent.mapComponent().mapContainer();
  if (mapContainer == null) {
   throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
  }
  explore.mapContainer = mapContainer;
  // A new tracker is made for each injection and is not shared with other fragments.
  explore.viewVisibilityTracker = new ViewVisibilityTracker();
  if (exploreHelperProvider == null) {
   exploreHelperProvider = new ExploreProvider(this, 1);
  }
  if (exploreListProvider == null) {
   exploreListProvider = new ExploreProvider(this, 2);
  }
  explore.pageViewModelFactory = new ExplorePageViewModelFactory(exploreHelperProvider, exploreListProvider);
  // The task scheduler is set last; if it is null, the fragment keeps every field already assigned
  // above.
  TaskScheduler taskScheduler = appComponent.applicationComponent.coreComponent.taskScheduler();
  if (taskScheduler == null) {
   throw new NullPointerException("Cannot return null from a non-@Nullable component method");
  }
  explore.taskScheduler = taskScheduler;
 }

 ExploreMembersInjector(ActivityComponent appComponent) {
  this.appComponent = appComponent;
 }
}
