package com.google.android.apps.gmm.ugc.todolist.ui;

import com.google.android.apps.gmm.ugc.todolist.ui.card.TodoCardModel;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/**
 * The view model for {@link ToDoListLayout}.
 */
public interface ToDoListViewModel extends ViewModel {

  /**
   * Gets the list of {@link TodoCardModel} shown in this {@link ToDoListViewModel}.
   */
  List<TodoCardModel> getCards();
}
