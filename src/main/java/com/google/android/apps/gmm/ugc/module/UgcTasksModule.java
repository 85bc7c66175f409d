package com.google.android.apps.gmm.ugc.module;

import com.google.android.apps.gmm.ugc.tasks.UgcTasksFragment;
import dagger.android.AndroidInjector;

/** Injector builder for {@link UgcTasksFragment}. */
public abstract class UgcTasksModule extends AndroidInjector.Builder<UgcTasksFragment> {}
