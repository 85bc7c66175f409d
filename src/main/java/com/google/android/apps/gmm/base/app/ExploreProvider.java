/*
 * Builds the objects behind ExploreMembersInjector's three cached providers, choosing by the
 * providerId fixed at construction: 0 gives an ExploreActionsViewModel, 1 an ExploreHelper and 2
 * an ExploreListViewModelFactory. Each call to a() constructs a new object. Any other id throws
 * AssertionError carrying the id.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.base.fragments.api.FragmentHost;
import com.google.android.apps.gmm.explore.viewmodels.ExploreActionsViewModel;
import com.google.android.apps.gmm.explore.viewmodels.ExploreHelper;
import com.google.android.apps.gmm.explore.viewmodels.ExploreItemDecoration;
import com.google.android.apps.gmm.explore.viewmodels.ExploreLayoutManagerFactory;
import com.google.android.apps.gmm.explore.viewmodels.ExploreListViewModelFactory;
import com.google.android.apps.gmm.explore.viewmodels.ExploreViewPool;
import com.google.android.libraries.curvular.az;

final class ExploreProvider<T> implements f.b.b_2<T> {
 private final ExploreMembersInjector injector;
 private final int providerId;

 @Override
 @SuppressWarnings("unchecked")
 public final T a() {
  Object obj;
  ExploreMembersInjector exploreMembersInjector = injector;
  switch (providerId) {
  default:
   throw new AssertionError(providerId);

  case 0:
   android.support.v7.app.p activity = exploreMembersInjector.appComponent.activity;
   // The activity is cast to FragmentHost, so it must implement that type or a ClassCastException
   // follows. The same activity is passed both as itself and as the host.
   FragmentHost host = (FragmentHost) exploreMembersInjector.appComponent.activity;
   // A null activity passes the cast and is caught here as a null host.
   if (host != null) {
    obj = new ExploreActionsViewModel(activity, host);
   } else {
    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
   }
   break;

  case 1:
   az layouter = new az();
   ExploreItemDecoration dec = new ExploreItemDecoration();
   ActivityComponent activityComponent = exploreMembersInjector.appComponent;
   android.support.v7.app.p exploreActivity = activityComponent.activity;
   // The layout helper provider is stored on the ActivityComponent with id 56 the first time any
   // caller needs it.
   if (activityComponent.layoutHelperProvider == null) {
    activityComponent.layoutHelperProvider = new ActivitySwitchingProvider(activityComponent, 56);
   }
   dagger.b_2 layoutHelper = dagger.internal.a_2.a(activityComponent.layoutHelperProvider);
   ExploreLayoutManagerFactory p = new ExploreLayoutManagerFactory(exploreActivity, layoutHelper);
   com.google.common.util.a.cg listeningExecutor = exploreMembersInjector.appComponent.applicationComponent.coreComponent.listeningExecutor();
   if (listeningExecutor == null) {
    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
   }
   ExploreViewPool viewPool = new ExploreViewPool();
   // The layouter, decoration and view pool are new on each call, so two ExploreHelper results
   // never share them.
   obj = new ExploreHelper(layouter, dec, p, listeningExecutor, viewPool);
   break;

  case 2:
   // The list-item provider is requested from the ActivityComponent on every call.
   f.b.b_2 listItemProvider = exploreMembersInjector.appComponent.exploreListItemViewModelProvider();
   obj = new ExploreListViewModelFactory(listItemProvider);
   break;
  }
  return (T) obj;
 }

 ExploreProvider(ExploreMembersInjector injector, int providerId) {
  this.injector = injector;
  this.providerId = providerId;
 }
}
