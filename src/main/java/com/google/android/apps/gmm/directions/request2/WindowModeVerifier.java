/*
 * Accepts an int only when WindowModeEnum.forNumber maps it to a non-zero constant, that is, 0, 1
 * or 2.
 */
package com.google.android.apps.gmm.directions.request2;

import com.google.ag.bx;

final class WindowModeVerifier
implements bx
{
	public static final bx instance = new WindowModeVerifier();
	
	private WindowModeVerifier()
	{
		
	}
	
	@Override
	public final boolean a(int verify)
	{
		return (WindowModeEnum.forNumber(verify) != 0);
	}
}
