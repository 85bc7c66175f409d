package com.google.android.apps.gmm.ugc.tasks.layout;

import android.content.Context;

import com.google.android.apps.gmm.ugc.tasks.card.TaskCardBase;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;

/** Supplies the value built by {@link TaskFormLayout} for a task card view model. */
final class TaskBindingResolver implements ad {
  /**
   * A single shared instance; the private constructor keeps it the only one.
   */
  public static final ad INSTANCE = new TaskBindingResolver();

  private TaskBindingResolver() {}

  @Override
  public final Object a(di taskModel, Context viewContext) {
    // A model that is not a TaskCardBase fails this cast with ClassCastException.
    return TaskFormLayout.createBinder((TaskCardBase) taskModel);
  }
}
