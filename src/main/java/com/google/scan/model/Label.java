/*
 * Label carries a bitField and a text string. One DEFAULT_INSTANCE is made when the class loads
 * and LabelBuilder starts from it. Method a hands out, by op, that default, new Labels, builders
 * or a parser that is made lazily.
 */
package com.google.scan.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Label extends bk<Label, LabelBuilder> implements dh {
  public int bitField;
  public String text = "";

  private Label() {}

  public static final Label DEFAULT_INSTANCE;
  private static volatile dp<Label> PARSER;

  static {
    DEFAULT_INSTANCE = new Label();
    bk.ag_2.put(Label.class, DEFAULT_INSTANCE);
  }

  // Answers the message runtime's requests; op selects which one.
  @Override
  protected final Object a(int op, Object arg) {
    Object result;
    // op 1 to 7 select cases 0 to 6. op 0 throws NullPointerException, and values such as 8 or -1
    // fall to the default branch.
    int callType = op - 1;
    if (op == 0) throw null;
    switch (callType) {
      case 0:
        result = (byte) 1;
        break;
      case 1:
        result = null;
        break;
      case 2:
        Object[] objects = {"", ""};
        Label message = DEFAULT_INSTANCE;
        result = new du(message, "", objects);
        break;
      case 3:
        result = new Label();
        break;
      case 4:
        result = new LabelBuilder();
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        result = PARSER;
        // PARSER is volatile, so once it is set, later calls skip the lock. The recheck inside the
        // lock keeps two threads from each making a separate parser.
        if (result == null) {
          synchronized (Label.class) {
            result = PARSER;
            if (result == null) {
              result = new bm(DEFAULT_INSTANCE);
              PARSER = (dp<Label>) result;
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
