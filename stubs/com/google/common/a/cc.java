// Stand-in for the maker's utility library: the string splitter (splits a sequence on a
// separator, optionally trimming the parts, dropping empty ones and capping their count).
package com.google.common.a;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class cc {
  /** The largest number of parts (the last part holds the rest). */
  public final int a;
  /** Whether empty parts are dropped. */
  public final boolean b;
  /** Where the separators are. */
  public final Strategy c;
  /** The characters trimmed from each part's ends. */
  public final m d;

  /** Finds the separators in a sequence. */
  public abstract static class Strategy {
    /** The index at or after start where the next separator begins, or -1 when none is left. */
    public abstract int a(CharSequence sequence, int start);

    /** The index just past the separator that begins at separatorStart. */
    public abstract int b(CharSequence sequence, int separatorStart);
  }

  public cc(Strategy strategy) {
    this(strategy, false, m.a(""), Integer.MAX_VALUE);
  }

  public cc(Strategy strategy, boolean omitEmptyStrings, m trimmer, int limit) {
    this.c = strategy;
    this.b = omitEmptyStrings;
    this.d = trimmer;
    this.a = limit;
  }

  /** A splitter on the given literal separator. */
  public static cc a(final String separator) {
    if (separator.isEmpty()) {
      throw new IllegalArgumentException("The separator may not be the empty string.");
    }
    return new cc(
        new Strategy() {
          @Override
          public int a(CharSequence sequence, int start) {
            return sequence.toString().indexOf(separator, start);
          }

          @Override
          public int b(CharSequence sequence, int separatorStart) {
            return separatorStart + separator.length();
          }
        });
  }

  /** The parts of the sequence, in order. */
  public List<String> a(CharSequence sequence) {
    List<String> parts = new ArrayList<>();
    Iterator<String> it = b(sequence);
    while (it.hasNext()) {
      parts.add(it.next());
    }
    return Collections.unmodifiableList(parts);
  }

  /** An iterator over the parts of the sequence. */
  public Iterator<String> b(final CharSequence sequence) {
    return new Iterator<String>() {
      private int offset = 0;
      private int limit = a;
      private String next;
      private boolean done;

      private String computeNext() {
        int nextStart = offset;
        while (offset != -1) {
          int start = nextStart;
          int end;
          int separatorPosition = c.a(sequence, offset);
          if (separatorPosition == -1) {
            end = sequence.length();
            offset = -1;
          } else {
            end = separatorPosition;
            offset = c.b(sequence, separatorPosition);
          }
          if (offset == nextStart) {
            // An empty separator match: step forward so the loop ends.
            offset++;
            if (offset > sequence.length()) {
              offset = -1;
            }
            continue;
          }
          while (start < end && d.a(sequence.charAt(start))) {
            start++;
          }
          while (end > start && d.a(sequence.charAt(end - 1))) {
            end--;
          }
          if (b && start == end) {
            nextStart = offset;
            continue;
          }
          if (limit == 1) {
            // The last allowed part runs to the end of the sequence.
            end = sequence.length();
            offset = -1;
            while (end > start && d.a(sequence.charAt(end - 1))) {
              end--;
            }
          } else {
            limit--;
          }
          return sequence.subSequence(start, end).toString();
        }
        return null;
      }

      @Override
      public boolean hasNext() {
        if (next == null && !done) {
          next = computeNext();
          done = next == null;
        }
        return next != null;
      }

      @Override
      public String next() {
        if (!hasNext()) {
          throw new NoSuchElementException();
        }
        String result = next;
        next = null;
        return result;
      }

      @Override
      public void remove() {
        throw new UnsupportedOperationException();
      }
    };
  }
}
