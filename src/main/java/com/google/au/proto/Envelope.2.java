/*
 * Envelope pairs a ResponseHeader2 header and an Address3 address with a q payload, and answers
 * the seven integer codes through a. Its default instance is created and registered in bk.ag_2 at
 * class load, and its parser is built lazily under the class lock.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ag.q;

public final class Envelope extends
    bk<Envelope, EnvelopeBuilder2> implements dh {
  private Envelope() {
    // payload_ starts as the shared q.a, while header_ and address_ keep the Java default null
    // until set, so readers must check them before use.
    payload_ = q.a;
  }
  public int bitField0_;
  public ResponseHeader2 header_;
  public Address3 address_;
  public q payload_;
  @Override
  protected final Object a(int method, Object arg) {
    int index = method - 1;
    if (method == 0) {
      throw null;
    }
    switch (index) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        return new du(DEFAULT_INSTANCE, "",
            new Object[] { "", "", "", "", });
      }
      case 3: {
        return new Envelope();
      }
      case 4: {
        return new EnvelopeBuilder2();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        dp<Envelope> parser = PARSER;
        if (parser == null) {
          synchronized (Envelope.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new bm<Envelope>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }
  public static final Envelope DEFAULT_INSTANCE;
  static {
    Envelope defaultInstance = new Envelope();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(Envelope.class, defaultInstance);
  }
  private static volatile dp<Envelope> PARSER;

}
