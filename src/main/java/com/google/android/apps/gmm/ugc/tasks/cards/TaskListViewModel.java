/*
 * Turns each option in the source's b list into a TaskOptionViewModel, keeping source order, and
 * binds itself with TaskListItemsLayout, which reads those rows through getItems.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import android.app.Activity;

import com.google.android.apps.gmm.ugc.tasks.layout.TaskListItemsLayout;
import com.google.android.apps.gmm.ugc.tasks.card.TaskListItem;
import com.google.android.apps.gmm.ugc.tasks.card.TaskListModel;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.v;
import com.google.maps.proto.aol;
import com.google.maps.proto.ht;

import java.util.ArrayList;
import java.util.List;

/**
 * View model for options for task.
 */
public final class TaskListViewModel implements TaskListModel {

  /**
   * Filled once in the constructor, and getItems hands out this same list, so changes made through
   * it alter what later getItems calls return. An empty source list yields an empty list.
   */
  private final List<TaskListItem> items;

  /**
   * Creates view model.
   *
   * @param activity to start links from
   * @param source Task-source
   */
  public TaskListViewModel(
      Activity activity,
      ht source) {
    this.items = new ArrayList<>();
    for (aol option : source.b) {
      TaskOptionViewModel itemModel = new TaskOptionViewModel(activity, option);
      items.add(itemModel);
    }
  }

  @Override
  public List<TaskListItem> getItems() {
    return items;
  }

  @Override
  public void bindTo(by bindingContext) {
    ca block = v.a(
        new TaskListItemsLayout(), this);
    bindingContext.b.add(block);
  }
}
