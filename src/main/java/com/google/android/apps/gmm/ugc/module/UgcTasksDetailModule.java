package com.google.android.apps.gmm.ugc.module;

import com.google.android.apps.gmm.ugc.tasks.dialog.TaskDialogFragment;
import dagger.android.AndroidInjector;

/** Injector builder for {@link TaskDialogFragment}. */
public abstract class UgcTasksDetailModule extends AndroidInjector.Builder<TaskDialogFragment> {}
