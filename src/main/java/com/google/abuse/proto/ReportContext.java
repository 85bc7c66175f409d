/*
 * ReportContext carries a type, an enabled flag, three strings and a repeated choices_ list of
 * Choice messages. a(int, Object) takes a 1-based method number: method 1 maps to index 0 and
 * returns the byte 1, while an unknown number such as 8 falls to default and throws
 * UnsupportedOperationException. The du array it builds ends with Choice.class, the element type
 * of choices_.
 */
package com.google.abuse.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class ReportContext extends bk<ReportContext, ReportContextBuilder> implements dh {
  private static volatile dp<ReportContext> PARSER;
  public static final ReportContext DEFAULT_INSTANCE = new ReportContext();
  public int type_;
  public boolean enabled_;
  public String label_ = "";
  public String name_ = "";
  public String locale_ = "";
  /**
   * Starts as the shared dt.b reference, so every new ReportContext points at the same object here
   * until the field is replaced.
   */
  public ce<Choice> choices_ = (ce<Choice>) (ce) dt.b;

  // Registers the default instance with the message base class.
  static {
    bk.ag_2.put(ReportContext.class, DEFAULT_INSTANCE);
  }

  private ReportContext() {
  }

  // Generated-message operations, selected by a 1-based index.
  @java.lang.Override
  protected final Object a(int method, Object arg) {
    Object result = null;
    int index = method - 1;
    // throw null raises NullPointerException, so method 0 never reaches the switch.
    if (method == 0) {
      throw null;
    }
    switch (index) {
      case 0:
        result = (byte) 1;
        break;
      case 1:
        break;
      case 2: {
        Object[] objects = {"", "", "", "", "", "", Choice.class};
        result = new du(DEFAULT_INSTANCE, "", objects);
        break;
      }
      case 3:
        result = new ReportContext();
        break;
      case 4:
        result = new ReportContextBuilder();
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        result = PARSER;
        if (result == null) {
          synchronized (ReportContext.class) {
            result = PARSER;
            if (result == null) {
              bm newParser = new bm<>(DEFAULT_INSTANCE);
              result = newParser;
              PARSER = newParser;
            }
          }
        }
        break;
      default:
        throw new UnsupportedOperationException();
    }
    return result;
  }
}
