package com.google.android.apps.gmm.ugc.todolist.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/** A builder for {@link ToDoItem}. */
public final class ToDoItemBuilder extends bl<ToDoItem, ToDoItemBuilder>
    implements dh {

  ToDoItemBuilder() {
    super(ToDoItem.DEFAULT_INSTANCE);
  }
}
