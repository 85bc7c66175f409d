package com.google.android.apps.gmm.ugc.todolist.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/** A builder for {@link ToDoList}. */
public final class ToDoListBuilder extends bl<ToDoList, ToDoListBuilder> implements dh {

  ToDoListBuilder() {
    super(ToDoList.DEFAULT_INSTANCE);
  }
}
