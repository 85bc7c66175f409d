package com.google.android.apps.gmm.ugc.todolist.data;

import com.google.android.apps.gmm.ugc.todolist.proto.ToDoList;
import com.google.common.c.en;

/**
 * Holds the user's TODO list.
 */
public final class ToDoListHolder {

  public ToDoListHolder(en<ToDoList> items) {
    this.items = items;
  }

  public final en<ToDoList> items;
}
