package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails;

/** Dagger factory for {@link DayDetailsPageFragment}. */
public abstract class DayDetailsPageFragmentFactory extends dagger.a.c_2<DayDetailsPageFragment> {}
