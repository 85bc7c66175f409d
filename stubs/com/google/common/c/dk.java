// Stand-in for the maker's utility library: a table held as a map of rows, each row a map of columns.
package com.google.common.c;

import com.google.common.a.cu;
import java.util.Map;

public class dk<R, C, V> implements py<R, C, V> {
  private final Map<R, Map<C, V>> backingMap;
  private final cu<? extends Map<C, V>> factory;

  public dk(Map<R, Map<C, V>> backingMap, cu<? extends Map<C, V>> factory) {
    this.backingMap = backingMap;
    this.factory = factory;
  }

  @Override
  public boolean a(Object rowKey, Object columnKey) {
    if (rowKey == null || columnKey == null) {
      return false;
    }
    Map<C, V> row = backingMap.get(rowKey);
    return row != null && row.containsKey(columnKey);
  }

  @Override
  public V b(Object rowKey, Object columnKey) {
    if (rowKey == null || columnKey == null) {
      return null;
    }
    Map<C, V> row = backingMap.get(rowKey);
    return row == null ? null : row.get(columnKey);
  }

  @Override
  public V a(R rowKey, C columnKey, V value) {
    if (rowKey == null || columnKey == null || value == null) {
      throw new NullPointerException();
    }
    Map<C, V> row = backingMap.get(rowKey);
    if (row == null) {
      row = factory.a();
      backingMap.put(rowKey, row);
    }
    return row.put(columnKey, value);
  }
}
