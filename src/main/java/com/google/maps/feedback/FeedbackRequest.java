/*
 * Defines a message type that holds a ce list of FeedbackItem entries. Method a handles the
 * numbered requests shared by its sibling types: instances, builders, the default instance and one
 * lazily built parser. The static block registers the default instance in bk.ag_2 by class.
 */
package com.google.maps.feedback;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class FeedbackRequest extends bk<FeedbackRequest, FeedbackRequestBuilder>
    implements dh {
  public static final FeedbackRequest DEFAULT_INSTANCE;
  private static volatile dp<FeedbackRequest> PARSER;

  /**
   * Every new instance starts with the same static dt.b object, and the cast goes through the raw
   * ce type so it fits the FeedbackItem-typed field.
   */
  public ce<FeedbackItem> items = (ce<FeedbackItem>) (ce) dt.b;

  private FeedbackRequest() {}

  /** Dispatches the generated-message operations selected by {@code method}. */
  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        {
          Object[] objects = new Object[] {
            "",
            FeedbackItem.class
          };
          return new du(DEFAULT_INSTANCE, "", objects);
        }
      case 3:
        return new FeedbackRequest();
      case 4:
        return new FeedbackRequestBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          dp<FeedbackRequest> parser = PARSER;
          if (parser == null) {
            synchronized (FeedbackRequest.class) {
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
    // The instance is created before registration, so the map entry is never null.
    DEFAULT_INSTANCE = new FeedbackRequest();

    bk.ag_2.put(FeedbackRequest.class, DEFAULT_INSTANCE);
  }
}
