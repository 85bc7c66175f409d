package com.google.android.apps.gmm.ugc.module;

import com.google.android.apps.gmm.ugc.posttrip.PostTripFragment;
import dagger.android.AndroidInjector;

/**
 * Injector builder for {@link PostTripFragment}.
 */
public abstract class PostTripModule extends AndroidInjector.Builder<PostTripFragment> {}
