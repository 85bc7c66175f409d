/*
 * Defines LabelEntry, a message with an int flags value, a title, a ce of strings and a ce of
 * Response values. The static initializer makes and registers the single default instance before
 * a() can hand it out or pass it to du and bm. The a() method picks one action for each operation
 * number: a new instance, a new LabelEntryBuilder, the default instance, a du description, or a
 * lazily built shared parser.
 */
package com.google.ac.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class LabelEntry
    extends bk<LabelEntry, LabelEntryBuilder>
    implements dh {

  public static final LabelEntry DEFAULT_INSTANCE;
  static {
    LabelEntry defaultInstance = new LabelEntry();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(LabelEntry.class, defaultInstance);
  }

  private LabelEntry() {
  }

  public int flags;
  /**
   * Starts non-null, so a fresh instance never exposes a null title.
   */
  public String title = "";
  public ce<String> tags = (ce<String>) (ce) dt.b;
  /**
   * Like tags, this starts as the shared static dt.b reference rather than a per-instance object.
   */
  public ce<Response> attributes = (ce<Response>) (ce) dt.b;

  @Override
  protected final Object a(int method, Object arg0) {
    Object result = null;
    int operation = method - 1;
    // operation codes start at 1
    if (method == 0) {
      throw null;
    }
    switch (operation) {
      case 3:
        return new LabelEntry();
      case 4:
        return new LabelEntryBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 1:
        break;
      case 2:
        // Four string entries followed by Response.class, the element type of attributes.
        Object[] objects = new Object[] {
            "",
            "",
            "",
            "",
            Response.class
          };
        String info = "";
        result = new du(DEFAULT_INSTANCE, info, objects);
        break;
      case 0:
        result = (byte) 1;
        break;
      case 6:
        dp<LabelEntry> parser = PARSER;
        if (parser == null) {
          synchronized (LabelEntry.class) {
            parser = PARSER;
            if (parser == null) {
              dp<LabelEntry> instanceParser =
                  new bm<LabelEntry>(DEFAULT_INSTANCE);
              PARSER = parser = instanceParser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
    return result;
  }

  private static volatile dp<LabelEntry> PARSER;
}
