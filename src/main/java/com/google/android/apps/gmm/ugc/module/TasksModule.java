package com.google.android.apps.gmm.ugc.module;

import com.google.android.apps.gmm.ugc.tasks.ShareLocationFragment;
import dagger.android.AndroidInjector;

/** Injector builder for {@link ShareLocationFragment}. */
public abstract class TasksModule extends AndroidInjector.Builder<ShareLocationFragment> {}
