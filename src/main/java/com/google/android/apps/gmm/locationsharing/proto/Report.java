/*
 * Report pairs an int sequence with a q payload and answers integer codes in a like the other
 * messages here. Update names Report.class in its objects array, and ReportBuilder starts from
 * DEFAULT_INSTANCE, which is registered in bk.ag_2 when the class loads.
 */
package com.google.android.apps.gmm.locationsharing.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ag.q;

public final class Report extends bk<Report, ReportBuilder>
    implements dh {
  private Report() {
    // Payload starts as q.a instead of null, so the default instance and each new Report expose a
    // non-null payload until it is reassigned.
    payload = q.a;
  }

  public int sequence;
  public q payload;

  @Override
  protected final Object a(int method, Object arg0) {
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 3: { // new mutable instance
        return new Report();
      }
      case 4: { // new builder
        return new ReportBuilder();
      }
      case 2: { // message info
          Object[] objects = new Object[] {
            "", "",
          };
          String info =
              "";
          return new du(DEFAULT_INSTANCE, info, objects);
      }
      case 5: { // default instance
        return DEFAULT_INSTANCE;
      }
      case 6: { // parser
        dp<Report> parser = PARSER;
        if (parser == null) {
          synchronized (Report.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new bm<Report>(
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
        // Code 2 returns null without reading arg0; no case in this method reads arg0.
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  public static final Report
      DEFAULT_INSTANCE = new Report();
  private static volatile dp<Report>
      PARSER;

  static {
    bk.ag_2.put(Report.class, DEFAULT_INSTANCE);
  }
}
