// Stand-in for the maker's utility library: joins parts with a separator.
package com.google.common.a;

import java.io.IOException;
import java.util.Iterator;

public class at {
  final String separator;

  public at(String separator) {
    if (separator == null) {
      throw new NullPointerException();
    }
    this.separator = separator;
  }

  at(at prototype) {
    this.separator = prototype.separator;
  }

  /** A joiner like this one that leaves out null parts. */
  public at a() {
    return new at(this) {
      @Override
      public <A extends Appendable> A a(A appendable, Iterator<?> parts) throws IOException {
        while (parts.hasNext()) {
          Object part = parts.next();
          if (part != null) {
            appendable.append(a(part));
            break;
          }
        }
        while (parts.hasNext()) {
          Object part = parts.next();
          if (part != null) {
            appendable.append(separator);
            appendable.append(a(part));
          }
        }
        return appendable;
      }
    };
  }

  /** Appends the parts, separated, to the appendable. */
  public <A extends Appendable> A a(A appendable, Iterator<?> parts) throws IOException {
    if (parts.hasNext()) {
      appendable.append(a(parts.next()));
      while (parts.hasNext()) {
        appendable.append(separator);
        appendable.append(a(parts.next()));
      }
    }
    return appendable;
  }

  /** Appends the parts, separated, to the builder. */
  public final StringBuilder a(StringBuilder builder, Iterator<?> parts) {
    try {
      a((Appendable) builder, parts);
    } catch (IOException impossible) {
      throw new AssertionError(impossible);
    }
    return builder;
  }

  /** The parts joined. */
  public final String a(Iterable<?> parts) {
    return a(new StringBuilder(), parts.iterator()).toString();
  }

  CharSequence a(Object part) {
    if (part == null) {
      throw new NullPointerException();
    }
    return part instanceof CharSequence ? (CharSequence) part : part.toString();
  }
}
