/*
 * Maps zero-based numbers to four level constants and exposes their verifier.
 */
package com.google.maps.proto;

import com.google.ag.bx;

public final class Level4 {
	public static final int LEVEL_1 = 1;
	private static final int LEVEL_2 = 2, LEVEL_3 = 3, LEVEL_4 = 4;
	private static final int[] VALUES =  { LEVEL_1, LEVEL_2, LEVEL_3, LEVEL_4};
	public static bx getVerifier(){
		return LevelVerifier.INSTANCE;
	}
	/**
	 * 0 to 3 give 1 to 4, e.g. 2 gives 3; any other input gives 0, which no constant uses.
	 */
	public static int forNumber(int param){
		switch(param){
		
		case 0:
		return LEVEL_1;
		case 1:
		return LEVEL_2;
		case 2:
		return LEVEL_3;
		case 3:
		return LEVEL_4;
	default:
		return 0;
	}
	}
}
