package com.google.android.apps.gmm.ugc.todolist.ui.card;

import com.google.android.apps.gmm.ugc.todolist.manager.ToDoListController;
import com.google.android.apps.gmm.ugc.todolist.proto.ToDoItem;
import com.google.android.apps.gmm.ugc.todolist.proto.ToDoList;
import com.google.android.libraries.curvular.dk;

import javax.annotation.Nullable;

public final class TodoCardViewModel implements TodoCardModel {

  private final ToDoItem details;
  private final ToDoListController controller;
  private final ToDoList item;

  public TodoCardViewModel(ToDoListController controller, ToDoList item) {
    this.details = (item.item == null ? ToDoItem.DEFAULT_INSTANCE : item.item);
    this.controller = controller;
    this.item = item;
  }

  @Override
  public final String getTitle() {
    return this.item.title;
  }

  @Override
  public final String getRatingLabel() {
    // The bit value 2 of itemCount selects the rated text. For example, itemCount 3 with position
    // 4 gives "You rated 4", while itemCount 1 gives "Rate this place".
    return (item.itemCount & 2) == 2 ? String.format("You rated %d", Integer.valueOf(this.item.position)) : "Rate this place";
  }

  @Override
  public final dk getRateAction() {
    // Calling this getter is what invokes controller.rate; dk.a is returned whatever that call
    // does.
    controller.rate(this.item.item == null ? ToDoItem.DEFAULT_INSTANCE : this.item.item);
    return dk.a;
  }

  @Override
  public final dk getDismissAction() {
    controller.dismiss(this.item.item == null ? ToDoItem.DEFAULT_INSTANCE : this.item.item);
    return dk.a;
  }

  @Override
  public final int hashCode() {
    return this.details.hashCode();
  }

  @Override
  public final boolean equals(@Nullable Object obj) {
    return obj instanceof TodoCardViewModel ? this.item.equals(((TodoCardViewModel) obj).item) : false;
  }
}
