/*
 * Defines a message type with two string and four int fields, whose method a serves numbered
 * requests: new instances, new builders, the shared default instance and a lazily built parser.
 * The static block builds the default instance and registers it in bk.ag_2 by class.
 */
package com.google.maps.feedback;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.entity.CategoryLookup;

public final class FeedbackDetail extends bk<FeedbackDetail, FeedbackDetailBuilder>
    implements dh {
  public static final FeedbackDetail DEFAULT_INSTANCE;
  private static volatile dp<FeedbackDetail> PARSER;

  public String title_ = "";
  public String body_ = "";
  public int rank_;
  public int code_;
  public int priority_;
  public int level_;

  private FeedbackDetail() {}

  /** Dispatches the generated-message operations selected by {@code method}. */
  @Override
  protected final Object a(int method, Object arg) {
    // Shifting by one sends method 7 to case 6, the parser; 0 or any value above 7 matches no case
    // and throws.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        {
          Object[] objects = new Object[] {
            "",
            "",
            "",
            "",
            "",
            "",
            CategoryLookup.getVerifier()
          };
          return new du(DEFAULT_INSTANCE, "",
              objects);
        }
      case 3:
        return new FeedbackDetail();
      case 4:
        return new FeedbackDetailBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          dp<FeedbackDetail> parser = PARSER;
          if (parser == null) {
            // Reading the volatile PARSER again under the class lock means at most one bm is
            // created, even when threads race here.
            synchronized (FeedbackDetail.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new bm<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
    }
    throw new UnsupportedOperationException();
  }

  static {
    DEFAULT_INSTANCE = new FeedbackDetail();

    // Registration comes after the assignment, so the map never receives null for this class.
    bk.ag_2.put(FeedbackDetail.class, DEFAULT_INSTANCE);
  }
}
