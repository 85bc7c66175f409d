/*
 * Defines a message type with one string and three int fields, using the same dispatch as its
 * sibling types: method a creates instances and builders, returns the default instance and lazily
 * builds one parser. Its schema array carries the verifiers of FeedbackTypeFlags and
 * ExtendedFlagSet.
 */
package com.google.maps.feedback;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.moderation.ExtendedFlagSet;

public final class FeedbackItem extends bk<FeedbackItem, FeedbackItemBuilder> implements dh {
  public static final FeedbackItem DEFAULT_INSTANCE;
  private static volatile dp<FeedbackItem> PARSER;

  public int kind_;
  public String label_ = "";
  public int count_;
  public int weight_;

  private FeedbackItem() {}

  /** Dispatches the generated-message operations selected by {@code method}. */
  @Override
  protected final Object a(int method, Object arg) {
    // Method 1 returns byte 1 and method 2 returns null without touching any state; only methods 1
    // through 7 are handled.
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
            FeedbackTypeFlags.getVerifier(),
            "",
            ExtendedFlagSet.getVerifier()
          };
          return new du(DEFAULT_INSTANCE, "", objects);
        }
      case 3:
        return new FeedbackItem();
      case 4:
        return new FeedbackItemBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          dp<FeedbackItem> parser = PARSER;
          if (parser == null) {
            // The second read under the lock keeps two racing threads from each publishing their
            // own bm.
            synchronized (FeedbackItem.class) {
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
    DEFAULT_INSTANCE = new FeedbackItem();

    bk.ag_2.put(FeedbackItem.class, DEFAULT_INSTANCE);
  }
}
