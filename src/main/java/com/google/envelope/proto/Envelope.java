/*
 * Defines a message type whose one method a answers integer codes, returning the shared default
 * instance, new instances and builders, a parser created once, or an info object built from an
 * array that ends with Batch.class. Unlike the records types, it keeps no initialization memo:
 * code 1 always returns 1, and code 2 stores nothing.
 */
package com.google.envelope.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ah.search.result.Batch;

public final class Envelope extends bk<Envelope, EnvelopeBuilder> implements dh {
  private Envelope() {}

  public int flags_;
  public int level_ = 0;
  public Object payload_;
  public String label_ = "";

  public static final Envelope DEFAULT_INSTANCE = new Envelope();

  private static volatile dp<Envelope> PARSER;

  static {
    // Static initializers run in textual order, so DEFAULT_INSTANCE already exists here; moving
    // this block above that field would register null.
    bk.ag_2.put(Envelope.class, DEFAULT_INSTANCE);
  }

  @Override
  protected final Object a(final int method_, final Object arg1) {
    if (method_ == 0) {
      // Code 0 has no case, and throw null raises a NullPointerException.
      throw null;
    }
    switch (method_ - 1) {
      case 5: // GET_DEFAULT_INSTANCE
        return DEFAULT_INSTANCE;

      case 2: // BUILD_MESSAGE_INFO
        {
          final Object[] objects = {
            "", "", "", "", Batch.class,
          };
          return new du(DEFAULT_INSTANCE, "", objects);
        }

      case 6: // GET_PARSER
        {
          // Reading the volatile field once into a local lets the common path skip the lock.
          dp<Envelope> parser = PARSER;
          if (parser == null) {
            synchronized (Envelope.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new bm<>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }

      case 0: // GET_MEMOIZED_IS_INITIALIZED, always initialized
        return (byte) 1;

      case 1: // SET_MEMOIZED_IS_INITIALIZED, nothing to store
        return null;

      case 3: // NEW_MUTABLE_INSTANCE
        return new Envelope();

      case 4: // NEW_BUILDER
        return new EnvelopeBuilder();

      default:
        throw new UnsupportedOperationException();
    }
  }
}
