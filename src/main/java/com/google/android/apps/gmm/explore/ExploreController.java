/*
 * Opens the explore screens by adding fragments to the host activity, each tagged with the
 * fragment's own type. openExplore adds a fresh ExploreFragment, and openCategory adds a results
 * fragment built from a category index, place types and segment info.
 */
package com.google.android.apps.gmm.explore;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.veneer.api.VeneerBase;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.explore.api.ExploreListener;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.entity.PlaceType;

import java.util.List;

public final class ExploreController
  extends VeneerBase
  implements ExploreListener
{
  private final BaseFragmentActivity activity;
  
  /**
   * The clock provider is accepted for injection, but only the activity is kept.
   */
  @f.b.a_2
  public ExploreController(BaseFragmentActivity activity, ClockProvider clockProvider)
  {
    this.activity = activity;
  }
  
  @Override
  public final void openExplore()
  {
    ExploreFragment localExploreFragment = new ExploreFragment();
    activity.addFragment(localExploreFragment, localExploreFragment.getFragmentType());
  }
  
  @Override
  public final void openCategory(int paramInt, List<PlaceType> paramList, SegmentInfo paramSegmentInfo)
  {
    // A null result from newInstance stops here with a NullPointerException, so no fragment is
    // added.
    ExploreResultsFragment localResultsFragment = ExploreResultsFragment.newInstance(paramInt, paramList, paramSegmentInfo);
    if (localResultsFragment == null) {
      throw new NullPointerException();
    }
    activity.addFragment(localResultsFragment, localResultsFragment.getFragmentType());
  }
}
