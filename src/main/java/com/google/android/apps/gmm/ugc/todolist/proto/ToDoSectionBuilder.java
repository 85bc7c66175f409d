package com.google.android.apps.gmm.ugc.todolist.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/** A builder for {@link ToDoSection}. */
public final class ToDoSectionBuilder extends bl<ToDoSection, ToDoSectionBuilder> 
    implements dh {
  ToDoSectionBuilder() {
    super(ToDoSection.DEFAULT_INSTANCE);
  }
}
