/*
 * Forwards each call of a to TaskFormLayout.animateIn with the stored task card view model and the
 * view, ignoring the boolean argument.
 */
package com.google.android.apps.gmm.ugc.tasks.layout;

import android.view.View;

import com.google.android.apps.gmm.ugc.tasks.card.TaskCardBase;

final class TaskViewAttachListener implements com.google.android.libraries.curvular.c_2 {
  private final TaskCardBase viewModel;

  TaskViewAttachListener(TaskCardBase viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void a(View view, boolean visibility) {
    TaskFormLayout.animateIn(viewModel, view);
  }
}
