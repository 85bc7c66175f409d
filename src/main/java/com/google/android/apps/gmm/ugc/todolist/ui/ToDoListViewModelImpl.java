package com.google.android.apps.gmm.ugc.todolist.ui;

import com.google.android.apps.gmm.ugc.todolist.manager.ToDoListController;
import com.google.android.apps.gmm.ugc.todolist.data.ToDoListHolder;
import com.google.android.apps.gmm.ugc.todolist.ui.card.ToDoCardFactory;
import com.google.android.apps.gmm.ugc.todolist.ui.card.TodoCardModel;
import com.google.android.libraries.concurrent.result.ResultFuture;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.c.en;

import java.util.List;
import java.util.concurrent.Executor;

public final class ToDoListViewModelImpl implements ToDoListViewModel {

  /**
   * getCards reads this field directly; it stays at en.c() until the callback assigns the built
   * list.
   */
  public en<TodoCardModel> cards = en.c();

  public ToDoListViewModelImpl(
      Executor executor,
      DefaultBase viewFactory,
      ToDoCardFactory cardFactory,
      ToDoListController toDoListStore,
      ResultFuture<ToDoListHolder> loadedToDoList) {
    loadedToDoList.addCallback(
        new ToDoListLoadCallback(this, cardFactory, toDoListStore, viewFactory),
        executor);
  }

  @Override
  public final List<TodoCardModel> getCards() {
    return cards;
  }
}
