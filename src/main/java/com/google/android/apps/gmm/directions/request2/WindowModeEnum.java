/*
 * Maps the zero-based numbers 0, 1 and 2 to the constants 1, 2 and 3 through forNumber, and
 * returns 0 for any other input. WindowModeVerifier uses that 0 to reject numbers, so forNumber(3)
 * fails.
 */
package com.google.android.apps.gmm.directions.request2;

import com.google.ag.bx;

public final class WindowModeEnum {
	public static final int modeOne = 1;
	public static final int modeTwo = 2;
	public static final int modeThree = 3;
	private static final int[] modeValues = {modeOne, modeTwo, modeThree};
	
	public static bx getModeVerifier()
	{
		return WindowModeVerifier.instance;
	}
	
	public static int forNumber(int i)
	{
		switch(i) {
			case 0:
				return modeOne;
			case 1:
				return modeTwo;
			case 2:
				return modeThree;
		}
		return 0;
	}
}
