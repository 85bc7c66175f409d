/*
 * Holds a name string and an integer priority, answering numbered operations through a. EditEntry
 * refers to a Label, and LabelList holds a list of them. Operation 1 always reports 1, operation 2
 * ignores its argument, and operation 3's du carries two strings.
 */
package com.google.maps.gmm.proto;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Label extends
    com.google.ag.bk<
        Label, LabelBuilder> implements dh {
  private Label() {
    // name_ starts empty rather than null; priority_ keeps its Java default of 0.
    name_ = "";
  }
  public java.lang.String name_;
  public int priority_;

  // Dispatches on the operation index; index 0 is invalid.
  @java.lang.Override
  protected final java.lang.Object a(int method, java.lang.Object arg0) {
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "",
            "",
          };
          return new du(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new Label();
      }
      case 4: {
        return new LabelBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        dp<Label> parser = PARSER;
        if (parser == null) {
          synchronized (Label.class) {
            parser = PARSER;
            if (parser == null) {
              // Assigning the new bm to both PARSER and the local in one expression lets the
              // method return it without a second volatile read.
              PARSER =
                  parser =
                      new com.google.ag.bm<Label>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }



  public static final Label DEFAULT_INSTANCE;
  static {
    Label defaultInstance = new Label();
    com.google.ag.bk.ag_2.put(Label.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;

  }

  private static volatile dp<Label> PARSER;


}
