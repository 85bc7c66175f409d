/*
 * Declares one factory method that turns a list of transit routes, an icon value, a
 * PrefetchScheduler provider and a HomeStateListener into an ExploreSectionViewModel.
 */
package com.google.android.apps.gmm.explore.library.ui;

import com.google.android.apps.gmm.home.HomeStateListener;
import com.google.android.apps.gmm.home.prefetch.PrefetchScheduler;
import com.google.maps.entity.TransitRoute;

import java.util.List;

/** Factory to create ExploreSectionViewModels */
public interface ExploreLibraryModelFactory {
  ExploreSectionViewModel createModel(List<TransitRoute> items, com.google.common.logging.aq exploreIcon, @f.a.a_2 dagger.b_2<PrefetchScheduler> prefetchSchedulerProvider, @f.a.a_2 HomeStateListener homeStateListener);
}
