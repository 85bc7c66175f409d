package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails;

import com.google.android.apps.gmm.mapsactivity.summary.fragment.PlaceSummaryFragment;

/** Dagger factory for {@link PlaceSummaryFragment}. */
public abstract class SummaryCardFactory
    extends dagger.a.c_2<PlaceSummaryFragment> {}
