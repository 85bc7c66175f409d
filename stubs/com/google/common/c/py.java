// Stand-in for the maker's utility library: a table, values keyed by a row and a column.
package com.google.common.c;

public interface py<R, C, V> {
  /** Whether a value is held for the row and column. */
  boolean a(Object rowKey, Object columnKey);

  /** The value held for the row and column, or null. */
  V b(Object rowKey, Object columnKey);

  /** Holds the value for the row and column; gives the value it replaces, or null. */
  V a(R rowKey, C columnKey, V value);
}
