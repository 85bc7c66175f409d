package com.google.android.apps.gmm.ugc.todolist.manager;

import com.google.android.apps.gmm.ugc.todolist.proto.ToDoItem;

/** Modifies the items of the todo list. */
public interface ToDoListController {

  /** Remove the item from the todo list. */
  void removeItem(ToDoItem item);

  /** Update the value of an certain item. */
  void updateItem(ToDoItem item);
}
