package com.google.android.apps.gmm.ugc.module;

import com.google.android.apps.gmm.ugc.offerings.OfferingDetailsFragment;
import dagger.android.AndroidInjector;

/** Injector builder for {@link OfferingDetailsFragment}. */
public abstract class OfferingDetailsFragmentModule
    extends AndroidInjector.Builder<OfferingDetailsFragment> {}
