/*
 * Accepts an int only when ValueType.forNumber maps it to nonzero, so 0 through 5 pass and 6
 * fails.
 */
package com.google.maps.proto;

import com.google.ag.bx;

final class ValueTypeVerifier implements bx {
	public static final bx INSTANCE = new ValueTypeVerifier();

	private ValueTypeVerifier() {}

	@Override
	public final boolean a(int paramInt){
		if(ValueType.forNumber(paramInt) != 0){
			return true;
		
		}
	
		return false;
	}
}
