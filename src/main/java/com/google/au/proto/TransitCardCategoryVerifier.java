/*
 * Passes a number exactly when TransitCardCategory.forNumber returns a non-null result for it,
 * through the single shared INSTANCE.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class TransitCardCategoryVerifier implements bx {
	public static final bx INSTANCE = new TransitCardCategoryVerifier();

	private TransitCardCategoryVerifier() {
	}


	@Override
	public final boolean a(int i) {
		return TransitCardCategory.forNumber(i) != null;
	}
}
