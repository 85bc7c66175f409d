/*
 * Fragment component whose inject method fills ContributionStatsFragment's @Inject fields when the
 * fragment's injectFragment calls it.
 */
package com.google.android.apps.gmm.ugc.contributionstats;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

/**
 * Component for the ContributionStatsFragment.
 */
public interface StatsComponent extends FragmentComponent {
  void inject(ContributionStatsFragment fragment);
}
