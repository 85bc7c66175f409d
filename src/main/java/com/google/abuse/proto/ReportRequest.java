/*
 * ReportRequest sits at the top of the tree. It holds four repeated lists of ReportItem, Feedback,
 * ReportContext and Action messages, and each list starts as the shared dt.b reference. a(int,
 * Object) maps 1-based method numbers to the byte 1, null, a du, a new ReportRequest or builder,
 * the default instance, or a cached bm. The du array pairs a string with each element class, in
 * the same order as the four list fields.
 */
package com.google.abuse.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class ReportRequest extends bk<ReportRequest, ReportRequestBuilder> implements dh {
  private static volatile dp<ReportRequest> PARSER;
  /**
   * Must stay above the static block so that a non-null instance is stored there; static
   * initializers run top to bottom.
   */
  public static final ReportRequest DEFAULT_INSTANCE = new ReportRequest();
  public ce<ReportItem> items_ = (ce<ReportItem>) (ce) dt.b;
  public ce<Feedback> feedback_ = (ce<Feedback>) (ce) dt.b;
  public ce<ReportContext> contexts_ = (ce<ReportContext>) (ce) dt.b;
  public ce<Action> actions_ = (ce<Action>) (ce) dt.b;

  // Registers the default instance with the message base class.
  static {
    bk.ag_2.put(ReportRequest.class, DEFAULT_INSTANCE);
  }

  private ReportRequest() {
  }

  // Generated-message operations, selected by a 1-based index.
  @java.lang.Override
  protected final Object a(int method, Object arg) {
    Object result = null;
    int index = method - 1;
    // Method 0 throws NullPointerException here, and negative numbers give a negative index that
    // falls to default.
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
        Object[] objects = {
          "", ReportItem.class, "", Feedback.class, "", ReportContext.class, "", Action.class
        };
        result = new du(DEFAULT_INSTANCE, "", objects);
        break;
      }
      case 3:
        result = new ReportRequest();
        break;
      case 4:
        result = new ReportRequestBuilder();
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        result = PARSER;
        if (result == null) {
          synchronized (ReportRequest.class) {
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
