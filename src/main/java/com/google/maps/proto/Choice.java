/*
 * Holds flags_ plus a choiceCase_/value_ pair for one object and answers numbered requests through
 * a(), including new instances, ChoiceBuilder objects, the class-load default instance and a
 * lazily created PARSER.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;

public final class Choice extends bk<Choice, ChoiceBuilder> implements dh {
  private static volatile dp<Choice> PARSER;
  public int flags_;
  /**
   * Starts at 0 with value_ null, so a new instance, the default one included, holds nothing in
   * the pair.
   */
  public int choiceCase_ = 0;
  public Object value_;
  private Choice() {
  }
  public static final Choice defaultInstance;
  static {
    Choice instance = new Choice();
    bk.ag_2.put(Choice.class, instance);
    defaultInstance = instance;
  }
  // Generated message operations, selected by index.
  @Override
  protected final Object a(int method, Object arg) {
    switch (method-1) {
    case 0:
      return (byte) 1;
    case 1:
      return null;
    case 2:
      {
        Object[] info = new Object[] {
            "",
            "",
            "",
            com.google.maps.proto.Point3.class,
            EmptyMessage3.class,
        };
        // A new du object is made on every call from defaultInstance and the info array, which
        // also names the Point3 and EmptyMessage3 classes.
        return new com.google.ag.du(defaultInstance, 
            "", info);
      }
    case 3:
      return new Choice();
    case 4:
      return new ChoiceBuilder();
    case 5:
      return defaultInstance;
    case 6:
      dp<Choice> parser = PARSER;
      if (parser == null) {
        synchronized (Choice.class) {
          parser = PARSER;
          if (parser == null) {
            PARSER = parser = new bm<>(defaultInstance);
          }
        }
      }
      return parser;
    }
    throw new UnsupportedOperationException();
  }

    /** The default instance under the other name that callers use. */
    public static final Choice DEFAULT_INSTANCE = defaultInstance;
}
