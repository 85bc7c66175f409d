package com.google.android.libraries.curvular;

/**
 * The verbs of relative layout rules: a verb is the index of a RelativeLayout rule (CENTER_VERTICAL,
 * ALIGN_PARENT_START ...), which {@link Rule} keeps as its kind.
 */
public class RuleVerbs {
  protected RuleVerbs() {}

  /** The verb for the RelativeLayout rule of the given index. */
  public static int of(int rule) {
    return rule;
  }

  /** Same as {@link #of}. */
  public static int verb(int rule) {
    return of(rule);
  }

  /** Same as {@link #of}. */
  public static int resolve(int rule) {
    return of(rule);
  }
}
