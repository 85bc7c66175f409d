// Stand-in for the maker's utility library: a test of single characters.
package com.google.common.a;

public abstract class m {
  protected m() {}

  /** Whether the character matches. */
  public abstract boolean a(char c);

  /** A matcher for any of the given characters. */
  public static m a(final CharSequence sequence) {
    final String chars = sequence.toString();
    return new m() {
      @Override
      public boolean a(char c) {
        return chars.indexOf(c) >= 0;
      }
    };
  }

  /** A matcher for characters this or the other matches. */
  public m a(final m other) {
    final m self = this;
    return new m() {
      @Override
      public boolean a(char c) {
        return self.a(c) || other.a(c);
      }
    };
  }

  /** This matcher, ready for repeated use. */
  public m b() {
    return this;
  }

  /** The sequence without its matching characters. */
  public String f(CharSequence sequence) {
    StringBuilder builder = new StringBuilder(sequence.length());
    for (int i = 0; i < sequence.length(); i++) {
      char c = sequence.charAt(i);
      if (!a(c)) {
        builder.append(c);
      }
    }
    return builder.toString();
  }

  /** The number of matching characters in the sequence. */
  public int e(CharSequence sequence) {
    int count = 0;
    for (int i = 0; i < sequence.length(); i++) {
      if (a(sequence.charAt(i))) {
        count++;
      }
    }
    return count;
  }

  /** The sequence without matching characters at its start and end. */
  public String h(CharSequence sequence) {
    int len = sequence.length();
    int first = 0;
    while (first < len && a(sequence.charAt(first))) {
      first++;
    }
    int last = len - 1;
    while (last > first && a(sequence.charAt(last))) {
      last--;
    }
    return sequence.subSequence(first, last + 1).toString();
  }
}
