package com.google.android.apps.gmm.ugc.todolist.manager;

import com.google.android.apps.gmm.ugc.todolist.data.ToDoListHolder;
import com.google.android.apps.gmm.ugc.todolist.proto.ToDoMarker;
import com.google.android.libraries.observable.core.Observable;

public interface ToDoListManager extends ToDoListController {

  /** Return a marker for the current todo list. */
  ToDoMarker newMarker();

  /** Fetch new todo list from the remote service. */
  void fetchList();

  /** Retrieve the holder of the todo list. */
  Observable<ToDoListHolder> getHolder();
}
