/*
 * Status2 pairs an int severity with a message string and answers the seven integer codes through
 * a. Case 2's array carries UploadStatus.internalGetValueMap() as its third entry. The default
 * instance is made once and registered in bk.ag_2 when the class loads, and the parser is created
 * at most once.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Status2 extends bk<Status2, StatusBuilder> implements dh {
  private Status2() {
    // message_ starts non-null, while severity_ keeps the Java default 0.
    message_ = "";
  }
  public int bitField0_;
  public int severity_;
  public String message_;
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
        return new du(
            DEFAULT_INSTANCE,
            "",
            new Object[] { "", "", UploadStatus.internalGetValueMap(), "" });
      }
      case 3: {
        return new Status2();
      }
      case 4: {
        return new StatusBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        dp<Status2> parser = PARSER;
        // Re-checked under the class lock so only one bm is stored.
        if (parser == null) {
          synchronized (Status2.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new bm<Status2>(DEFAULT_INSTANCE);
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
  public static final Status2 DEFAULT_INSTANCE;
  static {
    Status2 defaultInstance = new Status2();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(Status2.class, defaultInstance);
  }
  private static volatile dp<Status2> PARSER;
}
