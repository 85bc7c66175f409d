// Stand-in for Guava's com.google.common.base.Joiner (the maker's utility library, full name).
package com.google.common.base;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public class Joiner {
  private final String separator;
  private final boolean skipNulls;

  private Joiner(String separator, boolean skipNulls) {
    this.separator = Preconditions.checkNotNull(separator);
    this.skipNulls = skipNulls;
  }

  public static Joiner on(String separator) {
    return new Joiner(separator, false);
  }

  public static Joiner on(char separator) {
    return new Joiner(String.valueOf(separator), false);
  }

  public Joiner skipNulls() {
    return new Joiner(separator, true);
  }

  public <A extends Appendable> A appendTo(A appendable, Iterator<?> parts) throws IOException {
    Preconditions.checkNotNull(appendable);
    boolean first = true;
    while (parts.hasNext()) {
      Object part = parts.next();
      if (part == null && skipNulls) {
        continue;
      }
      if (!first) {
        appendable.append(separator);
      }
      first = false;
      appendable.append(toString(part));
    }
    return appendable;
  }

  public final StringBuilder appendTo(StringBuilder builder, Iterator<?> parts) {
    try {
      appendTo((Appendable) builder, parts);
    } catch (IOException impossible) {
      throw new AssertionError(impossible);
    }
    return builder;
  }

  public final StringBuilder appendTo(StringBuilder builder, Iterable<?> parts) {
    return appendTo(builder, parts.iterator());
  }

  public final String join(Iterable<?> parts) {
    return appendTo(new StringBuilder(), parts.iterator()).toString();
  }

  public final String join(Iterator<?> parts) {
    return appendTo(new StringBuilder(), parts).toString();
  }

  public final String join(Object[] parts) {
    return join(Arrays.asList(parts));
  }

  private CharSequence toString(Object part) {
    Preconditions.checkNotNull(part);
    return part instanceof CharSequence ? (CharSequence) part : part.toString();
  }
}
