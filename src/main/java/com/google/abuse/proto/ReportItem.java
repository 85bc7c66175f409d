/*
 * ReportItem forms a tree. children_ holds more ReportItem messages, and detail_ points to a
 * ReportMetadata. The other fields are a hidden flag, several text fields and a lines_ list.
 * a(int, Object) is keyed by a 1-based method number. It returns the byte 1, null, a du whose
 * ten-entry array names ReportItem.class, a new ReportItem or builder, the default instance, or a
 * bm created once and then reused.
 */
package com.google.abuse.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class ReportItem extends bk<ReportItem, ReportItemBuilder> implements dh {
  private static volatile dp<ReportItem> PARSER;
  public static final ReportItem DEFAULT_INSTANCE = new ReportItem();
  /**
   * Has no initializer, so detail_ is null until assigned, unlike the string fields, which start
   * empty.
   */
  public ReportMetadata detail_;
  public int bitField0;
  public boolean hidden_;
  public String label_ = "";
  public ce<String> lines_ = (ce<String>) (ce) dt.b;
  public ce<ReportItem> children_ = (ce<ReportItem>) (ce) dt.b;
  public String summary_ = "";
  public String footer_ = "";
  public String key_ = "";

  // Registers the default instance with the message base class.
  static {
    bk.ag_2.put(ReportItem.class, DEFAULT_INSTANCE);
  }

  private ReportItem() {
  }

  // Generated-message operations, selected by a 1-based index.
  @java.lang.Override
  protected final Object a(int method, Object arg) {
    Object result = null;
    int index = method - 1;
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
        Object[] objects = {"", "", "", "", "", "", ReportItem.class, "", "", ""};
        result = new du(DEFAULT_INSTANCE, "", objects);
        break;
      }
      case 3:
        result = new ReportItem();
        break;
      case 4:
        result = new ReportItemBuilder();
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        result = PARSER;
        if (result == null) {
          synchronized (ReportItem.class) {
            result = PARSER;
            if (result == null) {
              // Built and published only inside the lock after a second null check, so at most one
              // bm ever reaches PARSER.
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
