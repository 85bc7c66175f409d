/*
 * Declares no fields and uses ProtoBuilder as its builder; the single default instance is created
 * and put into bk.ag_2 under EmptyMessage2.class when the class initializes, and a(int, Object)
 * returns what is asked for by number.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class EmptyMessage2 extends bk<EmptyMessage2, ProtoBuilder> implements dh {
	public static final EmptyMessage2 DEFAULT_INSTANCE;
	private static volatile dp<EmptyMessage2> PARSER;

	static {
		DEFAULT_INSTANCE = new EmptyMessage2();
		bk.ag_2.put(EmptyMessage2.class, EmptyMessage2.DEFAULT_INSTANCE);
	}

	private EmptyMessage2() {
	}

	@Override
	protected final Object a(final int n, final Object o) {
		final int n2 = n - 1;
		if (n == 0) {
			throw null;
		}
		switch (n2) {
			case 0: {
				return (byte) 1;
			}
			case 1: {
				return null;
			}
			// With no fields declared, the du gets an empty Object array.
			case 2: {
				return new du(EmptyMessage2.DEFAULT_INSTANCE, "", new Object[0]);
			}
			case 3: {
				return new EmptyMessage2();
			}
			case 4: {
				return new ProtoBuilder();
			}
			case 5: {
				return EmptyMessage2.DEFAULT_INSTANCE;
			}
			case 6: {
				// Double-checked locking: once PARSER is set, the volatile read skips the lock,
				// and the second read inside the lock stops two threads from each building a bm.
				dp<EmptyMessage2> parser = EmptyMessage2.PARSER;
				if (parser == null) {
					synchronized (EmptyMessage2.class) {
						parser = EmptyMessage2.PARSER;
						if (parser == null) {
							parser = new bm(EmptyMessage2.DEFAULT_INSTANCE);
							EmptyMessage2.PARSER = parser;
						}
					}
				}
				return parser;
			}
			default: {
				throw new UnsupportedOperationException();
			}
		}
	}
}
