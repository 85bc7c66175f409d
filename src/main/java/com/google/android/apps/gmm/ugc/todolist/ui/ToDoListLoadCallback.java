package com.google.android.apps.gmm.ugc.todolist.ui;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.ugc.todolist.manager.ToDoListController;
import com.google.android.apps.gmm.ugc.todolist.data.ToDoListHolder;
import com.google.android.apps.gmm.ugc.todolist.proto.ToDoList;
import com.google.android.apps.gmm.ugc.todolist.ui.card.ToDoCardFactory;
import com.google.android.apps.gmm.ugc.todolist.ui.card.TodoCardViewModel;
import com.google.android.libraries.concurrent.result.ResultCallback;
import com.google.android.libraries.concurrent.result.ResultFuture;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.eo;

/**
 * A callback that is invoked once the user's TODO list is loaded; it replaces the cards of the
 * view model so that the view can rebind with new card components.
 */
final class ToDoListLoadCallback implements ResultCallback {

  private final ToDoListViewModelImpl viewModel;

  private final ToDoCardFactory cardFactory;

  private final ToDoListController store;

  private final DefaultBase viewFactory;

  ToDoListLoadCallback(
      ToDoListViewModelImpl viewModel,
      ToDoCardFactory cardFactory,
      ToDoListController toDoListStore,
      DefaultBase viewFactory) {
    this.viewModel = viewModel;
    this.cardFactory = cardFactory;
    this.store = toDoListStore;
    this.viewFactory = viewFactory;
  }

  @Override
  public final void onResult(ResultFuture future) {
    ToDoListViewModelImpl viewModel = this.viewModel;
    ToDoCardFactory cardFactory = this.cardFactory;
    ToDoListController store = this.store;
    // Verifies that this runs on the UI thread before touching viewModel.cards, which getCards
    // reads without synchronization.
    ThreadType.UI_THREAD.verify(true);
    ToDoListHolder toDoList = (ToDoListHolder) future.getResult();
    // A null result throws NullPointerException before cards is changed, so the view model keeps
    // its previous list.
    if (toDoList == null) {
      throw new NullPointerException();
    }
    eh eoVar = new eo<>();
    for (ToDoList toDoList2 : toDoList.items) {
      ToDoCardFactory.checkNotNull(cardFactory.contextProvider.a(), 1);
      ToDoListController checkedStore = ToDoCardFactory.checkNotNull(store, 2);
      ToDoList checkedItem = ToDoCardFactory.checkNotNull(toDoList2, 3);
      eoVar.b(new TodoCardViewModel(checkedStore, checkedItem));
    }
    // The new list is assigned before CurvularViews.unbind, so anything that reads getCards after
    // the unbind sees the loaded cards.
    viewModel.cards = (en) eoVar.a();
    CurvularViews.unbind(viewModel);
  }
}
