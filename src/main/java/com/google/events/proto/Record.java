/*
 * Defines a message with an untyped body, an int type, an int recordId and a
 * String-to-EventMessage attributes map. Its descriptor refers to
 * RecordDefinitions.ENTRY_DEFINITION, whose type arguments match attributes.
 */
package com.google.events.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.cz;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Record extends bk<Record, RecordBuilder>
    implements dh {
  public Object body;
  public int type = 0;
  /**
   * Declared after the instance fields, but instance initializers still run for it, so the default
   * instance also gets type 0 and attributes cz.a.
   */
  public static final Record DEFAULT_INSTANCE = new Record();
  public int recordId;
  public cz<String, EventMessage> attributes = cz.a;
  private static volatile dp<Record> PARSER;

  private Record() {
  }

  @Override
  @SuppressWarnings("unchecked")
  protected final Object a(int methodToInvoke, Object arg0)
    {
      switch (methodToInvoke - 1) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2:
            return new du(
                DEFAULT_INSTANCE,
                "",
                new Object[] {
                  "",
                  "",
                  "",
                  "",
                  RecordDefinitions.ENTRY_DEFINITION,
                });
        case 3:
          return new Record();
        case 4:
          return new RecordBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          // Reads the volatile PARSER once; the lock and the second check run only while it is
          // still null.
          dp<Record> parser = PARSER;
          if (parser == null) {
            synchronized (Record.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new bm<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        default:
          throw new UnsupportedOperationException();
      }
    }

  static {
    bk.ag_2.put(Record.class, DEFAULT_INSTANCE);
  }
}
