package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails;

import com.google.android.apps.gmm.mapsactivity.summary.SummaryFragment;

/** Dagger factory for {@link SummaryFragment}. */
public abstract class SummaryFactory
    extends dagger.a.c_2<SummaryFragment> {}
