package com.google.android.apps.gmm.ugc.todolist.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/** Builder for {@link ToDoMarker}. */
public final class ToDoMarkerBuilder
    extends bl<ToDoMarker, ToDoMarkerBuilder> implements dh {

  ToDoMarkerBuilder() {
    super(ToDoMarker.DEFAULT_INSTANCE);
  }
}
