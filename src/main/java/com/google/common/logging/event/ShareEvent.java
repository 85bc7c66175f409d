/*
 * Describes a share record with an int count_ and a boolean muted_. a(int, Object) answers coded
 * requests with a du object, an instance, a builder, the default or the parser.
 */
package com.google.common.logging.event;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ShareEvent
    extends bk<ShareEvent, ShareEventBuilder>
    implements dh {
  public static final ShareEvent DEFAULT_INSTANCE = new ShareEvent();
  private static volatile dp<ShareEvent> PARSER;
  public int count_;
  public boolean muted_;

  private ShareEvent() {
  }

  @Override
  protected final Object a(int i, Object obj) {
    // Code 3 yields a du object over a two-entry array with no verifier. Code 7 yields the cached
    // parser, creating it on first use.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return
            new du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
      case 3:
        return new ShareEvent();
      case 4:
        return new ShareEventBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<ShareEvent> parser = PARSER;
        if (parser == null) {
          // Locks on the class object, the same monitor a static synchronized method of ShareEvent
          // would use.
          synchronized (ShareEvent.class) {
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
    bk.ag_2.put(ShareEvent.class, DEFAULT_INSTANCE);
  }

}
