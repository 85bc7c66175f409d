package com.google.android.apps.gmm.ugc.module;

import com.google.android.apps.gmm.ugc.todolist.TodoListFragment;
import dagger.android.AndroidInjector;

/**
 * Injector builder for {@link TodoListFragment}.
 */
public abstract class TodoListModule extends AndroidInjector.Builder<TodoListFragment> {}
