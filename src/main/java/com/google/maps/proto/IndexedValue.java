/*
 * A message with two int fields, kind and count, that keeps no initialized flag: case 0 always
 * reports 1 and case 1 stores nothing. Its du array ends with Level4's verifier, and the parser is
 * created once under the class lock.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class IndexedValue extends bk<IndexedValue, IndexedValueBuilder> implements dh {
  private static volatile dp<IndexedValue> parser;
  public static final IndexedValue defaultInstance = new IndexedValue();
  public int kind;
  public int count;

  static {
    bk.ag_2.put(IndexedValue.class, defaultInstance);
  }

  private IndexedValue() {}

  @Override
  protected final Object a(int method, Object params) {
	switch(method - 1) {
		case 0:
		return (byte) 1;
		case 1:
		return null;
		case 2:
		String field = "";
		// Three entries: the same empty-string reference twice, then Level4.getVerifier().
		return new du(defaultInstance, "" , new Object[] { field, field, Level4.getVerifier()});
		case 3:
		return new IndexedValue();
		case 4:
		return new IndexedValueBuilder();
		case 5:
		return defaultInstance;
		case 6:
		Object field2 = parser;
		if (field2 == null) {
			synchronized(IndexedValue.class) {
				field2 = parser;
				if (field2 == null) {
					bm newParser = new bm<>(defaultInstance);
					field2 = newParser;
					parser = newParser;
				}
			}
		}
		return field2;
	}
	throw new UnsupportedOperationException();
  }
}
