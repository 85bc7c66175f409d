package app.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public  final class Entry extends
    bk<Entry, EntryBuilder> implements dh {
  private Entry() {
  }

  // Handles the message operation selected by its number; 0 is not a valid operation.
  @Override
  protected final Object a(int methodToInvoke,
      Object arg1) {
    int index = methodToInvoke - 1;
    if (methodToInvoke == 0) {
      throw null;
    }
    switch (index) {
      case 0: {
        byte isInitialized = 1;
        return (byte) isInitialized;
      }
      case 1: {
        return null;
      }
      case 2: {
        final Object[] objects = new Object[]{
        };
        String info =
            "\u0000\u0000";
        return new du(
            DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new Entry();
      }
      case 4: {
        return new EntryBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case  6: {
        dp<Entry> parser = PARSER;
        if (parser == null) {
          synchronized (Entry.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new bm<Entry>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }

  public static final Entry DEFAULT_INSTANCE;
  static {
    Entry defaultInstance = new Entry();
    DEFAULT_INSTANCE = defaultInstance;
  }

  static {
    bk.ag_2.put(Entry.class, DEFAULT_INSTANCE);
  }

  private static volatile dp<Entry> PARSER;
}
