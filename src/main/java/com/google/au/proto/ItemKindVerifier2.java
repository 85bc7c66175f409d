/*
 * Answers whether an int is a known ItemKind number by testing ItemKind.fromNumber for null; 3
 * passes, 4 fails.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class ItemKindVerifier2 implements bx {
	public static final bx INSTANCE;

	static {
		INSTANCE = new ItemKindVerifier2();
	}

	private ItemKindVerifier2() {
	}

	@Override
	public final boolean a(final int n) {
		return ItemKind.fromNumber(n) != null;
	}
}
