/*
 * Entry carries a name, an integer kind, a q value and a long time, and answers integer codes in a
 * the same way as the other message classes here. The constructor gives name an empty string and
 * value q.a, so every fresh Entry and the default one start with non-null values in those fields.
 * Batch lists Entry.class in its objects array.
 */
package com.google.android.apps.gmm.locationsharing.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ag.q;

public final class Entry extends bk<Entry, EntryBuilder>
    implements dh {
  private Entry() {
    name = "";
    value = q.a;
  }

  public String name;
  public int kind;
  public q value;
  public long time;

  @Override
  protected final Object a(int method, Object arg0) {
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 3: { // new mutable instance
        return new Entry();
      }
      case 4: { // new builder
        return new EntryBuilder();
      }
      case 2: { // message info
          Object[] objects = new Object[] {
            "",
            "",
            "",
            "",
          };
          String info =
              "";
          return new du(DEFAULT_INSTANCE, info, objects);
      }
      case 5: { // default instance
        return DEFAULT_INSTANCE;
      }
      case 6: { // parser
        // The volatile PARSER is read once without the lock and then read again under the class
        // lock, so at most one parser is ever built. Because the field is volatile, any thread
        // that later reads it sees the fully built object.
        dp<Entry> parser = PARSER;
        if (parser == null) {
          synchronized (Entry.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new bm<Entry>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case 0: { // memoized initialization state
        return (byte) 1;
      }
      case 1: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  public static final Entry
      DEFAULT_INSTANCE = new Entry();
  private static volatile dp<Entry>
      PARSER;

  static {
    bk.ag_2.put(Entry.class, DEFAULT_INSTANCE);
  }
}
