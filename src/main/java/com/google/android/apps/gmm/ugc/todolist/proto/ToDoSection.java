package com.google.android.apps.gmm.ugc.todolist.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ToDoSection extends bk<ToDoSection, ToDoSectionBuilder> implements dh {

  public static final ToDoSection DEFAULT_INSTANCE;
  public ToDoMarker marker;
  public int sectionId;
  
  @Override
  protected final Object a(int i, Object obj2) {
    // Code 0 reaches throw null, which raises NullPointerException. Codes 1 through 7 map to cases
    // 0 through 6, so a(6) returns DEFAULT_INSTANCE.
    if (i == 0) {
      throw null;
    }
    switch (i - 1) {
      case 0: return (byte) 1;
      case 1: return null;
      case 2: return new du(DEFAULT_INSTANCE, "", new Object[] { "", "" });
      case 3: return new ToDoSection();
      case 4: return new ToDoSectionBuilder();
      case 5: return DEFAULT_INSTANCE;
      case 6:
        obj2 = PARSER;
        if (obj2 == null) {
          synchronized (ToDoSection.class) {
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

  private ToDoSection() {}
  
  private static volatile dp<ToDoSection> PARSER;
  
  static {
    bk.ag_2.put(ToDoSection.class, DEFAULT_INSTANCE = new ToDoSection());
  }
}
