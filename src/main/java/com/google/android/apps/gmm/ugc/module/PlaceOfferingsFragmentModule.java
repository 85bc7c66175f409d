package com.google.android.apps.gmm.ugc.module;

import com.google.android.apps.gmm.ugc.offerings.PlaceOfferingsFragment;
import dagger.android.AndroidInjector;

/** Injector builder for {@link PlaceOfferingsFragment}. */
public abstract class PlaceOfferingsFragmentModule
    extends AndroidInjector.Builder<PlaceOfferingsFragment> {}
