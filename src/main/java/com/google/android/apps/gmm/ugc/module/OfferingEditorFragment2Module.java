package com.google.android.apps.gmm.ugc.module;

import com.google.android.apps.gmm.ugc.offerings.OfferingEditorFragment2;
import dagger.android.AndroidInjector;

/** Injector builder for {@link OfferingEditorFragment2}. */
public abstract class OfferingEditorFragment2Module
    extends AndroidInjector.Builder<OfferingEditorFragment2> {}
