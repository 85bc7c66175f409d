/*
 * Lays out a TaskPageModel by letting each of its TaskBinder objects bind itself into the shared
 * binding context. a() builds a five-slot parent: the value -1 twice, v.J(1), v.k(48), then
 * v.l(new bx(this, 0)). The override forwards bindingContext to every binder in getBinders()
 * order.
 */
package com.google.android.apps.gmm.ugc.tasks.layout;

import android.content.Context;

import com.google.android.apps.gmm.ugc.tasks.card.TaskBinder;
import com.google.android.apps.gmm.ugc.tasks.card.TaskPageModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.di;

/** Vertical layout that binds each of the page's task binders. */
public class TaskListLayout extends bs {

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    com.google.android.libraries.curvular.f.m[] ms = new com.google.android.libraries.curvular.f.m[5];
    Integer integer = -1;
    ms[0] = com.google.android.libraries.curvular.v.B(integer);
    ms[1] = com.google.android.libraries.curvular.v.r(integer);
    ms[2] = com.google.android.libraries.curvular.v.J(Integer.valueOf(1));
    ms[3] = com.google.android.libraries.curvular.v.k(Integer.valueOf(48));
    ms[4] = com.google.android.libraries.curvular.v.l(new bx(this, 0));
    return com.google.android.libraries.curvular.v.j(ms);
  }

  @Override
  protected final void a(int groupId, di viewModel, Context context, by bindingContext) {
    // viewModel must be a TaskPageModel; unlike TaskListItemsLayout there is no null check, so a
    // null binder fails at bindTo.
    for (TaskBinder binding : ((TaskPageModel) viewModel).getBinders()) {
      binding.bindTo(bindingContext);
    }
  }
}
