/*
 * Feedback holds a priority, a flagged_ flag, title_, body_ and a tags_ list, and bitField0
 * records which strings FeedbackBuilder has set. a(int, Object) maps a 1-based method number to
 * one of these results: the byte 1, null, a du over DEFAULT_INSTANCE with a six-entry array, a new
 * Feedback or FeedbackBuilder, the default instance, or a bm created on first use.
 */
package com.google.abuse.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Feedback extends bk<Feedback, FeedbackBuilder> implements dh {
  private static volatile dp<Feedback> PARSER;
  public static final Feedback DEFAULT_INSTANCE = new Feedback();
  /**
   * FeedbackBuilder ORs in 1 when it sets title_ and 4 when it sets body_, so setting both leaves
   * the value 5.
   */
  public int bitField0;
  public int priority;
  public boolean flagged_;
  public String title_ = "";
  /**
   * Starts as the static dt.b reference, so every fresh Feedback shares that one object until the
   * field is replaced.
   */
  public ce<String> tags_ = (ce<String>) (ce) dt.b;
  public String body_ = "";

  // Registers the default instance with the message base class.
  static {
    bk.ag_2.put(Feedback.class, DEFAULT_INSTANCE);
  }

  private Feedback() {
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
        Object[] objects = {"", "", "", "", "", ""};
        result = new du(DEFAULT_INSTANCE, "", objects);
        break;
      }
      case 3:
        result = new Feedback();
        break;
      case 4:
        result = new FeedbackBuilder();
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        result = PARSER;
        if (result == null) {
          synchronized (Feedback.class) {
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
