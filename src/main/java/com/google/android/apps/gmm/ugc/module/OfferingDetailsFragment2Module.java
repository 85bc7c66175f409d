package com.google.android.apps.gmm.ugc.module;

import com.google.android.apps.gmm.ugc.offerings.OfferingDetailsFragment2;
import dagger.android.AndroidInjector;

/** Injector builder for {@link OfferingDetailsFragment2}. */
public abstract class OfferingDetailsFragment2Module
    extends AndroidInjector.Builder<OfferingDetailsFragment2> {}
