/*
 * Defines a message with a title, a SyncDetails location and a rank, driven through the numbered
 * operations of dispatch method a. Case 0 always reports 1 and case 1 does nothing, as the class
 * keeps no initialization state; the remaining cases build the schema, new instances, the shared
 * default and a lazily created parser.
 */
package com.google.ah.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Label extends bk<Label, LabelBuilder> implements dh {
  private static volatile dp<Label> PARSER;
  public static final Label DEFAULT_INSTANCE = new Label();
  static {
    bk.ag_2.put(Label.class, DEFAULT_INSTANCE);
  }

  public String title;
  public SyncDetails location;
  public int rank;

  private Label() {
    // Only title needs setting here; location stays null and rank 0 by Java defaults.
    this.title = "";
  }

  // Dispatches the generated-message operation selected by methodToInvoke.
  @Override // com.google.ag.bk
  protected final Object a(int methodToInvoke, Object arg0) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = new Object[3];
        objects[0] = "";
        objects[1] = "";
        objects[2] = "";
        return new du(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new Label();
      case 4:
        return new LabelBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<Label> parser = PARSER;
        if (parser != null) {
          return parser;
        }
        synchronized (Label.class) {
          dp<Label> parser2 = PARSER;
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
