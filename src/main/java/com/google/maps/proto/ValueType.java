/*
 * Maps zero-based numbers to six kind constants and exposes their verifier.
 */
package com.google.maps.proto;

import com.google.ag.bx;

public final class ValueType {
	public static final  int KIND_1 = 1;
	private static final int KIND_2 = 2, KIND_3 = 3, KIND_4 = 4,
								KIND_5 = 5, KIND_6 = 6;
	private static final int[] VALUES =   {KIND_1, KIND_2, KIND_3, KIND_4, KIND_5, KIND_6
	};
	public static bx getVerifier(){
		return ValueTypeVerifier.INSTANCE;
	}
	/**
	 * 0 to 5 give 1 to 6, e.g. 4 gives 5; anything else, such as 6 or -1, gives 0.
	 */
	public static int forNumber(int paramInt){
		switch(paramInt){
		case 0:
		return KIND_1;
		case 1:
		return KIND_2;
		case 2:
		return KIND_3;
		case 3:
		return KIND_4;
		case 4:
		return KIND_5;
		case 5:
		return KIND_6;
	default:
		return 0;
	
		}
	}
	}
