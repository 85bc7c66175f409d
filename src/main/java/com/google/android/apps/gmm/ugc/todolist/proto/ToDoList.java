package com.google.android.apps.gmm.ugc.todolist.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

/** A single item in the ToDo list */
public final class ToDoList extends bk<ToDoList, ToDoListBuilder> implements dh {

  public static final ToDoList DEFAULT_INSTANCE;
  public String title;
  public ToDoItem item;
  public int itemCount;
  public int position;
  
  @Override
  protected final Object a(int i, Object obj2) {
    if (i == 0) {
      throw null;
    }
    switch (i - 1) {
      case 0: return (byte) 1;
      case 1: return null;
      case 2: return new du(DEFAULT_INSTANCE, "", new Object[] { "", "", "", "" });
      case 3: return new ToDoList();
      case 4: return new ToDoListBuilder();
      case 5: return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking: the volatile read skips the lock once PARSER is set, and the
        // second read inside the lock stops two threads from each building a parser.
        obj2 = PARSER;
        if (obj2 == null) {
          synchronized (ToDoList.class) {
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

  private ToDoList() {
    // title starts as an empty string rather than null, while item stays null and the int fields
    // stay 0.
    String text = "";
    this.title = text;
  }
  
  private static volatile dp<ToDoList> PARSER;
  
  static {
    bk.ag_2.put(ToDoList.class, DEFAULT_INSTANCE = new ToDoList());
  }
}
