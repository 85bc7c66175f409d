// Stand-in for the maker's utility library: the parts of a sequence as a splitter splits them,
// to iterate over.
package com.google.common.a;

import java.util.Iterator;

public final class ch implements Iterable<String> {
  private final cc splitter;
  private final CharSequence sequence;

  public ch(cc splitter, CharSequence sequence) {
    this.splitter = splitter;
    this.sequence = sequence;
  }

  @Override
  public Iterator<String> iterator() {
    return splitter.b(sequence);
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("[");
    boolean first = true;
    for (String part : this) {
      if (!first) {
        builder.append(", ");
      }
      builder.append(part);
      first = false;
    }
    return builder.append(']').toString();
  }
}
