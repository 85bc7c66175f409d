/*
 * Holds a single label string plus bitField0, and answers numbered requests through a(int,
 * Object): a fixed initialization byte of 1, a du built from DEFAULT_INSTANCE, new instances and
 * builders, the default instance, and a PARSER created once. The static block records
 * DEFAULT_INSTANCE in bk.ag_2 keyed by Label.class.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Label extends bk<Label, LabelBuilder> implements dh {
  private Label() {
    // label starts non-null, so code reading DEFAULT_INSTANCE.label gets a String rather than
    // null.
    this.label = "";
  }

  // Generated-message operations, selected by index starting at 1.
  @Override
  protected final Object a(int method, Object arg0) {
    int index = method - 1;
    if (method == 0) {
      throw null;
    }
    switch (index) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
          {
            Object[] objects = new Object[] {
      "",
      "",
            };
            return new du(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new Label();
      case 4:
        return new LabelBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        dp<Label> parser = PARSER;
        // Reads the volatile PARSER into a local once, then checks again under the class lock so
        // that only one parser is ever stored.
        if (parser == null) {
          synchronized (Label.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new bm<Label>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }

  public int bitField0;
  public String label;

  // Implementation details
  public static final Label DEFAULT_INSTANCE;
  static {
    Label defaultInstance = new Label();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(Label.class, defaultInstance);
  }

  private static volatile dp<Label> PARSER;
}
