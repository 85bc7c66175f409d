/*
 * Lays out a model's task list items by binding each to its own TaskListItemLayout. a() builds a
 * four-slot parent whose last slot is v.l(new bx(this, 0)). The binding override walks
 * TaskListModel.getItems() in order and adds one spec per item to bindingContext.b.
 */
package com.google.android.apps.gmm.ugc.tasks.layout;

import android.content.Context;

import com.google.android.apps.gmm.ugc.tasks.card.TaskListItem;
import com.google.android.apps.gmm.ugc.tasks.card.TaskListModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.di;

/** The layout definition for a list of task items. */
public class TaskListItemsLayout extends bs {

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    com.google.android.libraries.curvular.f.m[] ms = new com.google.android.libraries.curvular.f.m[4];
    Integer integer = -2;
    ms[0] = com.google.android.libraries.curvular.v.B(integer);
    ms[1] = com.google.android.libraries.curvular.v.r(integer);
    ms[2] = com.google.android.libraries.curvular.v.J(Integer.valueOf(1));
    ms[3] = com.google.android.libraries.curvular.v.l(new bx(this, 0));
    return com.google.android.libraries.curvular.v.j(ms);
  }

  @Override
  protected final void a(int groupId, di viewModel, Context context, by bindingContext) {
    // viewModel must be a TaskListModel or the cast throws; groupId and context are not used.
    for (TaskListItem item : ((TaskListModel) viewModel).getItems()) {
      // A fresh binder is created for each item, so no binder state is shared between items.
      TaskListItemLayout binder = new TaskListItemLayout();
      // A null item throws, but the specs for earlier items have already been added to
      // bindingContext.b.
      if (item == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      } else {
        ca bindingSpec = com.google.android.libraries.curvular.v.a(binder, item);
        bindingContext.b.add(bindingSpec);
      }
    }
  }
}
