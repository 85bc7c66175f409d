package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails;

/** Dagger factory for {@link DayDetailsFragment}. */
public abstract class DayDetailsFragmentFactory extends dagger.a.c_2<DayDetailsFragment> {}
