/*
 * Choice carries an int priority_ and two Strings, title_ and description_, which are zero or
 * empty by default. a(int, Object) shifts the 1-based method number down by one before switching.
 * For example, method 7 becomes index 6 and returns the cached bm, while method 2 becomes index 1
 * and returns null. Its du array holds only strings, with no verifier.
 */
package com.google.abuse.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Choice extends bk<Choice, ChoiceBuilder> implements dh {
  private static volatile dp<Choice> PARSER;
  /**
   * Declared before the static block, so it is already non-null when that block stores it.
   */
  public static final Choice DEFAULT_INSTANCE = new Choice();
  public int priority_;
  public String title_ = "";
  public String description_ = "";

  // Registers the default instance with the message base class.
  static {
    bk.ag_2.put(Choice.class, DEFAULT_INSTANCE);
  }

  private Choice() {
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
        Object[] objects = {"", "", ""};
        result = new du(DEFAULT_INSTANCE, "", objects);
        break;
      }
      case 3:
        result = new Choice();
        break;
      case 4:
        result = new ChoiceBuilder();
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        result = PARSER;
        // PARSER is read once outside the lock and again inside it, so racing threads store at
        // most one bm.
        if (result == null) {
          synchronized (Choice.class) {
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
