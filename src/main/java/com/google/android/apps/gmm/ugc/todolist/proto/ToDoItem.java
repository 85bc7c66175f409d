package com.google.android.apps.gmm.ugc.todolist.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ToDoItem extends bk<ToDoItem, ToDoItemBuilder> implements dh {

  public static final ToDoItem DEFAULT_INSTANCE;
  public Object payload;
  public int status;
  public int priority = 0;

  @Override
  protected final Object a(int i, Object obj2) {
    if (i == 0) {
      throw null;
    }
    switch (i - 1) {
      case 0: return (byte) 1;
      case 1: return null;
      case 2: return new du(DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
      case 3: return new ToDoItem();
      case 4: return new ToDoItemBuilder();
      case 5: return DEFAULT_INSTANCE;
      case 6:
        obj2 = PARSER;
        if (obj2 == null) {
          synchronized (ToDoItem.class) {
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

  private ToDoItem() {}

  private static volatile dp<ToDoItem> PARSER;
  
  static {
    bk.ag_2.put(ToDoItem.class, DEFAULT_INSTANCE = new ToDoItem());
  }
}
