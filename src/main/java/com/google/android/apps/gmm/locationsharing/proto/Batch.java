/*
 * Batch holds a count, a start time and a list of Entry messages, and answers integer request
 * codes through the single method a. Instances come only from the private constructor, through
 * code 4 or the static DEFAULT_INSTANCE, and BatchBuilder starts from that default. Loading the
 * class registers DEFAULT_INSTANCE in bk.ag_2.
 */
package com.google.android.apps.gmm.locationsharing.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Batch extends bk<Batch, BatchBuilder>
    implements dh {
  private Batch() {
  }

  public int count;
  public long startTime;
  public ce<Entry>
      entries = (ce<Entry>) (ce) dt.b;

  @Override
  protected final Object a(int method, Object arg0) {
    if (method == 0) {
      // Code 0 has no case of its own: throw null raises a NullPointerException before the switch
      // is reached.
      throw null;
    }
    switch (method - 1) {
      case 3: { // new mutable instance
        return new Batch();
      }
      case 4: { // new builder
        return new BatchBuilder();
      }
      case 2: { // message info
          Object[] objects = new Object[] {
            "",
            "",
            "",
            Entry.class,
          };
          String info =
              "";
          return new du(DEFAULT_INSTANCE, info, objects);
      }
      case 5: { // default instance
        return DEFAULT_INSTANCE;
      }
      case 6: { // parser
        dp<Batch> parser = PARSER;
        if (parser == null) {
          synchronized (Batch.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new bm<Batch>(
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

  public static final Batch
      DEFAULT_INSTANCE = new Batch();
  private static volatile dp<Batch>
      PARSER;

  static {
    // This runs after the DEFAULT_INSTANCE initializer above, because static initializers execute
    // in textual order; placed before it, the block would register null.
    bk.ag_2.put(Batch.class, DEFAULT_INSTANCE);
  }
}
