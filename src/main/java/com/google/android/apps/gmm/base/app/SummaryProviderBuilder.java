/*
 * Holds a SummaryFragment passed to a(Object), which rejects null, and a() then returns a new
 * SummaryFragmentInjector built from the activity component alone. a() throws
 * IllegalStateException until an instance has been set, so the set call must come first.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.mapsactivity.summary.SummaryFragment;

final class SummaryProviderBuilder
  extends com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.SummaryFactory
{
  private SummaryFragment summary;
  private final ActivityComponentImpl module;
  
  SummaryProviderBuilder(ActivityComponentImpl activityComponent)
  {
    module = activityComponent;
  }
  
  @Override
  public final dagger.a.b_2 a()
  {
    if (summary == null) {
      throw new IllegalStateException(String.valueOf(SummaryFragment.class.getCanonicalName()).concat(" must be set"));
    }
    return new SummaryFragmentInjector(module);
  }
  
  @Override
  public final void a(Object instance)
  {
    SummaryFragment summaryFragment = (SummaryFragment) instance;
    if (summaryFragment == null) {
      throw new NullPointerException();
    }
    summary = summaryFragment;
  }
}
