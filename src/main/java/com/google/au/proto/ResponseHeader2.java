/*
 * ResponseHeader2 pairs an int code with a message string and answers the seven integer codes
 * through a. It is the element type of Batch's headers_ list and the type of Envelope's header_
 * field. A single default instance is created and registered in bk.ag_2 at class load, and the
 * parser is built at most once.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ResponseHeader2 extends bk<ResponseHeader2,
    ResponseHeaderBuilder2> implements dh {
  private ResponseHeader2() {
    // message_ starts non-null; code_ keeps the Java default 0.
    message_ = "";
  }
  public int bitField0_;
  public int code_;
  public String message_;
  @Override
  protected final Object a(int method, Object arg) {
    int index = method - 1;
    if (method == 0) {
      throw null;
    }
    switch (index) {
      case 0: {
        // Code 1 always answers 1 here, since no memoized byte is kept, unlike Event and Request.
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        return new du(DEFAULT_INSTANCE, "",
            new Object[] { "", "", "", });
      }
      case 3: {
        return new ResponseHeader2();
      }
      case 4: {
        return new ResponseHeaderBuilder2();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        dp<ResponseHeader2> parser = PARSER;
        if (parser == null) {
          synchronized (ResponseHeader2.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new bm<ResponseHeader2>(DEFAULT_INSTANCE);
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
  public static final ResponseHeader2 DEFAULT_INSTANCE;
  static {
    ResponseHeader2 defaultInstance = new ResponseHeader2();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(ResponseHeader2.class, defaultInstance);
  }
  private static volatile dp<ResponseHeader2> PARSER;

}
