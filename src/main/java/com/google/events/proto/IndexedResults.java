/*
 * Defines a message combining a String-to-EventMessage index, an int version and a typed list of
 * Record entries. Its descriptor ties the index to EntryDefinitions.ENTRY_DEFINITION and the list
 * to Record.class. The dispatch method a handles instances, builders, the default instance and the
 * parser.
 */
package com.google.events.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.cz;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class IndexedResults extends
    bk<IndexedResults, IndexedResultsBuilder> implements dh {
  public static final IndexedResults DEFAULT_INSTANCE = new IndexedResults();
  /**
   * Starts as the shared cz.a value; its type arguments match EntryDefinitions.ENTRY_DEFINITION.
   */
  public cz<String, EventMessage> index = cz.a;
  public int version;
  /**
   * Starts as the shared dt.b value, cast through the raw ce type to fit Record elements.
   */
  public ce<Record> entries = (ce<Record>) (ce) dt.b;
  private static volatile dp<IndexedResults> PARSER;

  private IndexedResults() {
  }

  @Override
  @SuppressWarnings("unchecked")
  protected final Object a(int methodToInvoke, Object arg0)
    {
      // Example: a(4, null) reaches case 3 and returns a new IndexedResults, whose fields start
      // from the initializers above.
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
                  EntryDefinitions.ENTRY_DEFINITION,
                  "",
                  Record.class,
                });
        case 3:
          return new IndexedResults();
        case 4:
          return new IndexedResultsBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          dp<IndexedResults> parser = PARSER;
          if (parser == null) {
            synchronized (IndexedResults.class) {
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
    bk.ag_2.put(IndexedResults.class, DEFAULT_INSTANCE);
  }
}
