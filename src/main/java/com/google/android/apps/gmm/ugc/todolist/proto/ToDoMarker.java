package com.google.android.apps.gmm.ugc.todolist.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ToDoMarker
    extends bk<ToDoMarker, ToDoMarkerBuilder> implements dh {

  public static final ToDoMarker DEFAULT_INSTANCE;
  
  @Override
  protected final Object a(int i, Object obj2) {
    if (i == 0) {
      throw null;
    }
    switch (i - 1) {
      case 0: return (byte) 1;
      case 1: return null;
      // du receives null here rather than an array of strings, the one such case among these four
      // classes.
      case 2: return new du(DEFAULT_INSTANCE, "", null);
      case 3: return new ToDoMarker();
      case 4: return new ToDoMarkerBuilder();
      case 5: return DEFAULT_INSTANCE;
      case 6:
        obj2 = PARSER;
        if (obj2 == null) {
          synchronized (ToDoMarker.class) {
            obj2 = PARSER;
            if (obj2 == null) {
              bm parser = new bm<>(DEFAULT_INSTANCE);
              obj2 = parser;
              PARSER = parser;
            }
          }
        }
        return obj2;
    }
    throw new UnsupportedOperationException();
  }

  private ToDoMarker() {}
  
  private static volatile dp<ToDoMarker> PARSER;
  
  static {
    bk.ag_2.put(ToDoMarker.class, DEFAULT_INSTANCE = new ToDoMarker());
  }
}
