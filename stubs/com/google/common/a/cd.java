// Stand-in for the maker's utility library: the splitter's strategy that splits at each single
// character the matcher accepts.
package com.google.common.a;

public final class cd extends cc.Strategy {
  /** The separator characters. */
  private final m separatorMatcher;

  public cd(m separatorMatcher) {
    if (separatorMatcher == null) {
      throw new NullPointerException();
    }
    this.separatorMatcher = separatorMatcher;
  }

  @Override
  public int a(CharSequence sequence, int start) {
    int length = sequence.length();
    for (int i = start; i < length; i++) {
      if (separatorMatcher.a(sequence.charAt(i))) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public int b(CharSequence sequence, int separatorStart) {
    return separatorStart + 1;
  }
}
