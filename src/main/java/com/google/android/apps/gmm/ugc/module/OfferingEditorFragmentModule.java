package com.google.android.apps.gmm.ugc.module;

import com.google.android.apps.gmm.ugc.offerings.OfferingEditorFragment;
import dagger.android.AndroidInjector;

/** Injector builder for {@link OfferingEditorFragment}. */
public abstract class OfferingEditorFragmentModule
    extends AndroidInjector.Builder<OfferingEditorFragment> {}
