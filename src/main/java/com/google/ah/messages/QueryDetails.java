/*
 * Defines a query message combining a kind, an ItemList range, text, location, header, a Label and
 * two ResultGroup values, plus bitField0 and dqId. All access goes through dispatch method a,
 * which memoizes an initialization byte, builds an eight-entry schema over DEFAULT_INSTANCE,
 * creates instances or QueryDetailsBuilder, and hands out one lazily created parser.
 */
package com.google.ah.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class QueryDetails extends bk<QueryDetails, QueryDetailsBuilder> implements dh {
  private static volatile dp<QueryDetails> PARSER;
  public static final QueryDetails DEFAULT_INSTANCE = new QueryDetails();
  static {
    bk.ag_2.put(QueryDetails.class, DEFAULT_INSTANCE);
  }

  public int kind;
  public ItemList range;
  public String text;
  public SyncDetails location;
  public ViewportSettings header;
  public Label label;
  public ResultGroup secondary;
  public ResultGroup primary;
  public int bitField0;
  /**
   * Set by its field initializer, which runs before the constructor body, unlike text which the
   * constructor sets.
   */
  public String dqId = "";
  private byte memoizedInitialized;

  private QueryDetails() {
    // Case 0 reports 2 until case 1 stores 1 for a non-null argument or 0 for null.
    this.memoizedInitialized = (byte) 2;
    this.text = "";
  }

  // Dispatches the generated-message operation selected by methodToInvoke.
  @Override // com.google.ag.bk
  protected final Object a(int methodToInvoke, Object arg0) {
    switch (methodToInvoke - 1) {
      case 0:
        return Byte.valueOf(this.memoizedInitialized);
      case 1:
        this.memoizedInitialized = arg0 != null ? (byte) 1 : (byte) 0;
        return null;
      case 2:
        Object[] objects = new Object[8];
        objects[0] = "";
        objects[1] = "";
        objects[2] = "";
        objects[3] = "";
        objects[4] = "";
        objects[5] = "";
        objects[6] = "";
        objects[7] = "";
        return new du(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new QueryDetails();
      case 4:
        return new QueryDetailsBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<QueryDetails> parser = PARSER;
        if (parser != null) {
          return parser;
        }
        // Re-check under the class lock so concurrent first callers share one parser.
        synchronized (QueryDetails.class) {
          dp<QueryDetails> parser2 = PARSER;
          if (parser2 != null) {
            return parser2;
          }
          bm newParser = new bm(DEFAULT_INSTANCE);
          PARSER = newParser;
          return newParser;
        }
      default:
        throw new UnsupportedOperationException();
    }
  }
}
