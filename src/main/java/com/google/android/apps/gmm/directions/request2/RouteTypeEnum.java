/*
 * Maps the zero-based numbers 0, 1 and 2 to the constants 1, 2 and 3 through forNumber, and
 * returns 0 for anything else. RouteTypeVerifier treats that 0 as a rejection, so forNumber(3)
 * fails.
 */
package com.google.android.apps.gmm.directions.request2;

import com.google.ag.bx;

public final class RouteTypeEnum
{
	private static final int typeOne = 1;
	private static final int typeTwo = 2;
	public static final int typeThree = 3;
	private static final int[] typeValues = {typeOne, typeTwo, typeThree};
	
	public static bx getTypeVerifier()
	{
		return RouteTypeVerifier.instance;
	}
	
	public static int forNumber(int i)
	{
		switch(i) {
			case 0:
				return typeOne;
			case 1:
				return typeTwo;
			case 2:
				return typeThree;
		}
		return 0;
	}
}
