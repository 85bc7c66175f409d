/*
 * Defines a message type with two int fields, pageSize and total, whose default instance is
 * created and stored through bk.ag_2.put when the class loads. Its dispatch method a returns
 * instances, a CountMessageBuilder2, a description object or a shared parser created on first use.
 * Each result is chosen by the argument minus one.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class CountMessage2 extends bk<CountMessage2, CountMessageBuilder2> implements dh {
	public static final CountMessage2 defaultInstance;
	private static volatile dp<CountMessage2> parser;
	public int pageSize;
	public int total;

	static {
		defaultInstance = new CountMessage2();
		bk.ag_2.put(CountMessage2.class, defaultInstance);
	}

	private CountMessage2() {
		// pageSize starts at 1, not Java's 0, so the default instance and every fresh one from
		// case 3 report 1; total stays 0.
		this.pageSize = 1;
	}

	// 0: init state, 1: set init state, 2: message info, 3: new message, 4: new builder, 5: default instance, 6: parser
	@Override
	protected final Object a(final int methodToInvoke, final Object arg) {
		Object o = null;
		final int n2 = methodToInvoke - 1;
		// Argument 0 throws a NullPointerException; negatives and values above 7 reach the default
		// branch.
		if (methodToInvoke == 0) {
			throw null;
		}
		switch (n2) {
		case 0: {
			o = (byte) 1;
			break;
		}
		case 1: {
			o = null;
			break;
		}
		case 2: {
			o = new du(CountMessage2.defaultInstance, "", new Object[] { "", "" });
			break;
		}
		case 3: {
			o = new CountMessage2();
			break;
		}
		case 4: {
			o = new CountMessageBuilder2();
			break;
		}
		case 5: {
			o = CountMessage2.defaultInstance;
			break;
		}
		case 6: {
			// Created once under the class lock; later calls return the same parser.
			if (CountMessage2.parser == null) {
				synchronized (CountMessage2.class) {
					if (CountMessage2.parser == null) {
						CountMessage2.parser = new bm(CountMessage2.defaultInstance);
					}
				}
			}
			o = CountMessage2.parser;
			break;
		}
		default: {
			throw new UnsupportedOperationException();
		}
		}
		return o;
	}
}
