/*
 * A message with int fields kind and count that keeps no initialized flag: case 0 always gives 1
 * and case 1 returns the constant null. The third du entry is ValueType's verifier, and the parser
 * is made once under the class lock.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TypedValue2 extends bk<TypedValue2, TypedValueBuilder> implements dh {
  private static volatile dp<TypedValue2> parser;
  public static final TypedValue2 defaultInstance = new TypedValue2();
  public int kind;
  public int count;

  static {
    bk.ag_2.put(TypedValue2.class, defaultInstance);
  }

  private TypedValue2() {}

  @Override
  protected final Object a(int method, Object params) {
    final Object data = null;
	// Method 2 lands in case 1; method 0 gives -1 and throws.
	switch(method - 1) {
		
		case 0:
		return (byte) 1;
		
		case 1:
		return data;
		
		case 2:
		String field = "";
		return new du(defaultInstance, "" , new Object[] { field, field, ValueType.getVerifier()});
		case 3:
		return new TypedValue2();
		case 4:
		return new TypedValueBuilder();
		case 5:
		return defaultInstance;
		case 6:
		Object field2 = parser;
		if (field2 == null) {
			synchronized(TypedValue2.class) {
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
